package app.lanravo.revamp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.testing.Device;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * J33: the image filter screen, opened for a picked photo as the emotion step opens it (extra "geo_chat"), shows the
 * photo and offers the eleven filters; "apply" with no filter chosen hands the entry back unchanged (result 315).
 * Drawing a chosen filter renders through OpenGL ES (GPUImage's EGL pixel buffer), which the Robolectric host does
 * not provide, so the screen is not laid out here (its filter strip renders the previews through GPUImage).
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyImageFilterTest {
    @Test
    public void thePickedPhotoIsShownAndGoesBackUnfiltered() throws Exception {
        // J33: video / image filter
        Device.start("u33");
        Application app = ApplicationProvider.getApplicationContext();
        File photo = new File(app.getCacheDir(), "pick33.jpg");
        Bitmap red = Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            red.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        LanraVo picked = new LanraVo();
        picked.file = photo.getAbsolutePath();
        picked.type = "image/jpeg";

        Intent open = new Intent(app, ApplyImageFilter.class).putExtra("geo_chat", (android.os.Parcelable) picked);
        // The manifest declares the screen the emotion step starts.
        assertNotNull(app.getPackageManager().resolveActivity(open, 0));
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
        assertEquals(photo.getAbsolutePath(), back.file);
    }
}
