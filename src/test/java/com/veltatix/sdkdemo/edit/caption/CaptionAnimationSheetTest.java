package com.veltatix.sdkdemo.edit.caption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.veltatix.sdkdemo.ModuleInstalled;
import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.edit.data.AssetItem;
import com.veltatix.sdkdemo.utils.asset.NvAsset;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

/**
 * The caption editor's animation sheet, opened as the editor opens it (newInstance with its in-animation
 * rows, the caption's saved row, show under FRAGMENT_TAG). The rows are the assets' names, the "none" row (asset
 * mode 1) marked as such, the caption's row selected. (The editor itself needs the Meishe streaming context, which
 * the refused licence never creates, so the sheet is opened over a plain host.)
 */
@RunWith(RobolectricTestRunner.class)
public class CaptionAnimationSheetTest {
    private static AssetItem item(String name, int mode) {
        NvAsset asset = new NvAsset();
        asset.name = name;
        asset.uuid = name.toLowerCase();
        asset.animationDuration = 500_000;
        AssetItem item = new AssetItem();
        item.setAsset(asset);
        item.setAssetMode(mode);
        return item;
    }

    @Test
    public void animationSheetListsTheAnimationsWithTheCaptionsOneSelected() throws Exception {
        // caption editor (the animation sheet)
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        ModuleInstalled.into(controller.get());
        FragmentActivity host = controller.setup().get();
        ArrayList<AssetItem> inAnimations = new ArrayList<>();
        inAnimations.add(item("None", 1));
        inAnimations.add(item("Fade", 2));
        inAnimations.add(item("Slide", 2));

        CaptionAnimationBottomSheetDialog.Companion.newInstance(inAnimations, 2, 5)
                .show(host.getSupportFragmentManager(), CaptionAnimationBottomSheetDialog.Companion.getFRAGMENT_TAG());
        shadowOf(Looper.getMainLooper()).idle();

        CaptionAnimationBottomSheetDialog sheet = (CaptionAnimationBottomSheetDialog) host.getSupportFragmentManager()
                .findFragmentByTag(CaptionAnimationBottomSheetDialog.Companion.getFRAGMENT_TAG());
        RecyclerView rows = sheet.requireDialog().findViewById(R.id.caption_in_rv);
        CaptionAnimationRvAdapter adapter = (CaptionAnimationRvAdapter) rows.getAdapter();
        assertEquals(3, adapter.getItemCount());
        assertEquals(2, adapter.getSelectedPosition());
        assertTrue(adapter.getAnimationList().get(0).isNone());
        assertFalse(adapter.getAnimationList().get(2).isNone());

        CaptionAnimationRvAdapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(host), 0);
        adapter.onBindViewHolder(row, 2);
        row.getBinding().executePendingBindings();
        TextView name = (TextView) ((ViewGroup) row.getBinding().getRoot()).getChildAt(1);
        assertEquals("Slide", name.getText().toString());
        assertEquals(View.GONE, row.getBinding().noneIV.getVisibility());
        controller.destroy();
    }
}
