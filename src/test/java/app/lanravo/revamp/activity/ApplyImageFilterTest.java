package app.lanravo.revamp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import app.lanravo.revamp.fragment.SelectEmotionFragment;
import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.testing.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The details step that the picker's flow reaches (picker, preview, publish screen's trail) opens the image
 * filter screen for the picked photo (extra "geo_chat"); it shows the photo and offers the eleven filters, and "apply"
 * with no filter chosen hands the entry back unchanged (result 315). Drawing a chosen filter renders through OpenGL ES
 * (GPUImage's EGL pixel buffer), which the Robolectric host does not provide, so the screen is not laid out here (its
 * filter strip renders the previews through GPUImage).
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyImageFilterTest {
    @Test
    public void thePickedPhotoIsShownAndGoesBackUnfiltered() throws Exception {
        // video / image filter
        Device.start("u33");
        CreateFlow flow = CreateFlow.pickAPhotoAndLeaveThePreview();
        SelectEmotionFragment details = flow.detailsStepAfter(6, new Intent().putExtra("trailId", 33));
        details.mFilterLayout.performClick();
        Intent open = shadowOf(flow.create).getNextStartedActivity();
        assertEquals(ApplyImageFilter.class.getName(), open.getComponent().getClassName());
        ApplyImageFilter screen = Robolectric.buildActivity(ApplyImageFilter.class, open).create().get();
        assertEquals(11, screen.filterAdapter.getItemCount());
        Bitmap shown = ((BitmapDrawable) screen.binding.filterImageView.getDrawable()).getBitmap();
        assertEquals(60, shown.getWidth());
        assertEquals(90, shown.getHeight());
        screen.binding.applyButton.performClick();

        ShadowActivity shadow = shadowOf(screen);
        assertTrue(screen.isFinishing());
        assertEquals(315, shadow.getResultCode());
        LanraVo back = shadow.getResultIntent().getParcelableExtra("geo_chat");
        assertEquals(flow.photo.getAbsolutePath(), back.file);
    }
}
