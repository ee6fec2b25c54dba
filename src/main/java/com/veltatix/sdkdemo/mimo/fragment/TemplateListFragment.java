/*
 * Shows one tappable text row per template and keeps the highlighted row in step with
 * NvTemplateContext's selection index. onCreateView builds the rows, each tap goes through
 * onItemClick, which either confirms the current pick or moves the selection, and showSelection
 * repaints the colours from mSelected. Each listener call is skipped while no listener is set.
 */
package com.veltatix.sdkdemo.mimo.fragment;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.mimo.interf.OnTemplateSelectListener;
import com.veltatix.sdkdemo.mimo.model.TemplateInfo;
import com.veltatix.sdkdemo.mimo.utils.NvTemplateContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Written from its caller (the Mimo story screen): the row of templates under the player. A tap on a template selects
 * it (the template context's selection; the listener rebuilds the preview); a tap on the selected one confirms it.
 */
public class TemplateListFragment extends Fragment {
    /**
     * Filled only by the list constructor, so a fragment made with the no-argument constructor
     * builds no rows.
     */
    private final List<TemplateInfo> mTemplates = new ArrayList<>();
    private OnTemplateSelectListener mListener;
    private LinearLayout mList;
    /**
     * Starts at 0, so the first row shows as selected before any tap.
     */
    private int mSelected;

    public TemplateListFragment() {
    }

    public TemplateListFragment(List<TemplateInfo> templates) {
        if (templates != null) {
            mTemplates.addAll(templates);
        }
    }

    public void setOnTemplateSelectListener(OnTemplateSelectListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_template_list, container, false);
        mList = view.findViewById(R.id.template_list_layout);
        for (int i = 0; i < mTemplates.size(); i++) {
            TextView item = new TextView(getActivity());
            item.setText(mTemplates.get(i).getName());
            item.setPadding(24, 24, 24, 24);
            final int position = i;
            // The row index is copied into a final local so each lambda keeps its own row rather
            // than the loop variable.
            item.setOnClickListener(v -> onItemClick(position));
            mList.addView(item);
        }
        // Reads mList, so it can only run once the layout has been inflated here.
        showSelection();
        return view;
    }

    private void onItemClick(int position) {
        // A second tap on the highlighted row confirms it instead of selecting again, and nothing
        // else changes.
        if (position == mSelected) {
            if (mListener != null) {
                mListener.onTemplateConfirm();
            }
            return;
        }
        // For example, tapping row 3 while row 0 is selected stores 3 here and in
        // NvTemplateContext before the listener hears of it, so the listener already finds
        // template 3 as the selected one.
        mSelected = position;
        NvTemplateContext.getInstance().setSelectListIndex(position);
        showSelection();
        if (mListener != null) {
            mListener.onTemplateSelected(position);
        }
    }

    private void showSelection() {
        // The cast holds because onCreateView adds only TextViews to this layout.
        for (int i = 0; i < mList.getChildCount(); i++) {
            ((TextView) mList.getChildAt(i)).setTextColor(i == mSelected ? Color.YELLOW : Color.WHITE);
        }
    }
}
