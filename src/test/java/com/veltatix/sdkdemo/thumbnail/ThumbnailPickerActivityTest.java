package com.veltatix.sdkdemo.thumbnail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.FrameLayout;

import com.veltatix.sdkdemo.ModuleInstalled;
import com.veltatix.sdkdemo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * J50 (the picker screen): with the module installed, the thumbnail picker inflates its layout from the module's own resource package
 * (0x7c) and holds the fragment container under the module's id.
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
        controller.close();
    }
}
