package com.veltatix.sdkdemo.thumbnail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.veltatix.sdkdemo.ModuleInstalled;
import com.veltatix.sdkdemo.R;

import kotlin.UninitializedPropertyAccessException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The cover editor's picker screen: with the module installed, the thumbnail picker inflates its layout from the module's own resource package
 * (0x7c) and holds the fragment container under the module's id. Started, it shows its cover page
 * (fragment_thumbnail_picker) in that container, which then reads the timeline's length: the refused Meishe licence
 * builds none, so the page stops there, as its code does without a timeline.
 */
@RunWith(RobolectricTestRunner.class)
public class ThumbnailPickerActivityTest {
    @Test
    public void opensFromTheModulePackage() throws Exception {
        ActivityController<ThumbnailPickerActivity> controller = Robolectric.buildActivity(ThumbnailPickerActivity.class);
        ModuleInstalled.into(controller.get());
        ThumbnailPickerActivity activity = controller.create().get();

        assertEquals(0x7c0700c9, R.id.rootView);
        View root = activity.findViewById(R.id.rootView);
        assertNotNull(root);
        assertEquals(FrameLayout.class, root.getClass());

        UninitializedPropertyAccessException stop =
                assertThrows(UninitializedPropertyAccessException.class, controller::start);
        assertTrue(stop.getMessage(), stop.getMessage().contains("mTimeline"));
        assertNotNull(activity.findViewById(R.id.preview_seekBar));
        assertNotNull(activity.findViewById(R.id.thumbnail_submit_image));
        controller.destroy();
    }
}
