/*
 * Binds two captions into the caption list adapter by hand, then checks how the selected and
 * unselected rows look and how a tap moves the selection. Holders are created and bound directly,
 * with no RecyclerView, so the checks read each holder's binding. Position 0 starts selected.
 * Tapping the second row's card reports position 1 to the listener and moves the adapter's
 * selection there.
 */
package com.veltatix.sdkdemo.edit.caption;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.veltatix.sdkdemo.ModuleInstalled;
import com.veltatix.sdkdemo.utils.dataInfo.CaptionInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The caption editor's list of the timeline's captions (item_caption through the module's mapper). The selected
 * caption shows white on the selection colour with its delete button; the others in their own colour on black; a tap
 * tells the listener and moves the selection.
 */
@RunWith(RobolectricTestRunner.class)
public class CaptionsAdapterTest {
    /**
     * Only text and colour are set, the two fields the rows show.
     */
    private static CaptionInfo caption(String text, String color) {
        CaptionInfo info = new CaptionInfo();
        info.setText(text);
        info.setCaptionColor(color);
        return info;
    }

    @Test
    public void captionsShowWithTheSelectedOneMarked() throws Exception {
        // caption editor (the caption list)
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).get();
        // The module is installed before the adapter inflates any row.
        ModuleInstalled.into(activity);
        ArrayList<CaptionInfo> captions = new ArrayList<>(List.of(caption("Hello", "#ff0000"), caption("World", "#00ff00")));
        CaptionsAdapter adapter = new CaptionsAdapter(activity, captions, new View(activity));
        List<Integer> tapped = new ArrayList<>();
        adapter.setOnItemClickListener(new CaptionsAdapter.OnItemClickListener() {
            @Override
            public void onCaptionItemClick(View view, int position) {
                tapped.add(position);
            }

            @Override
            public void onCaptionDeleteClick() {
            }
        });
        FrameLayout parent = new FrameLayout(activity);
        CaptionsAdapter.ViewHolder first = adapter.onCreateViewHolder(parent, 0);
        CaptionsAdapter.ViewHolder second = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(first, 0);
        adapter.onBindViewHolder(second, 1);

        assertEquals(2, adapter.getItemCount());
        assertEquals("Hello", first.getBinding().captionText.getText().toString());
        // The selected caption's own #ff0000 is not shown; it is white on 0xFFE91E63 while
        // selected.
        assertEquals(0xFFFFFFFF, first.getBinding().captionText.getCurrentTextColor());
        assertEquals(0xFFE91E63, ((ColorDrawable) first.getBinding().captionText.getBackground()).getColor());
        assertEquals(View.VISIBLE, first.getBinding().deleteCaption.getVisibility());
        assertEquals("World", second.getBinding().captionText.getText().toString());
        // The unselected caption keeps its own colour, with #00ff00 read as the opaque 0xFF00FF00.
        assertEquals(0xFF00FF00, second.getBinding().captionText.getCurrentTextColor());
        assertEquals(View.GONE, second.getBinding().deleteCaption.getVisibility());

        // The tap goes to the card view, which carries the row's click handling; the listener
        // receives the bound position.
        second.getBinding().textCardView.performClick();
        assertEquals(List.of(1), tapped);
        // The adapter's selection follows the tap from 0 to 1.
        assertEquals(1, adapter.getSelectClip());
    }
}
