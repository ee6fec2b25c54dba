/*
 * Runs the custom thumbnail screen at a 360 by 640 dp size, from opening through to upload. A 400
 * by 400 JPEG is written to the cache and handed back as the picker's result. The crop view then
 * holds the cropped bitmap, and a tap on the footer uploads it. The Apache HTTP client is shadowed
 * by ShadowApacheHttpClient, with its package instrumented, and the Backend's trailThumbnails list
 * is expected to gain one entry for the trail.
 */
package app.lanravo.revamp.activity.thumbnail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.testing.Device;
import app.lanravo.testing.ShadowApacheHttpClient;
import app.selravo.standin.Backend;

import com.obsafen.photo.matisse.ui.MatisseActivity;

import obfuscated.PermissionRequester2;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The custom thumbnail screen, opened for a trail as Navigator.openThumbnailEditor opens it (its fallback,
 * taken below API 24), opens the picker; the picked photo is cropped to 1:1.77 and uploaded as the trail's thumbnail.
 * Back opens the picker again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowApacheHttpClient.class, instrumentedPackages = "org.apache.http.impl.client")
public class UploadThumbnailTest {
    @SuppressWarnings("unchecked")
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aPickedPhotoIsCroppedAndUploadedForTheTrail() throws Exception {
        // custom thumbnail
        Backend backend = Device.start("u34");
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(PermissionRequester2.PERMISSION);
        File photo = new File(app.getCacheDir(), "cover34.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        List<Map<String, Object>> thumbnails = (List<Map<String, Object>>) backend.state.get("trailThumbnails");
        // Entries already in the list are counted so the new upload is found at index before.
        int before = thumbnails.size();

        // The extras Navigator.openThumbnailEditor sets for this screen.
        Bundle extras = new Bundle();
        extras.putString("extra_selection_trail", "trail-34");
        extras.putString("extra_selection_width", "1");
        extras.putString("extra_selection_height", "1");
        UploadThumbnail screen = Robolectric.buildActivity(UploadThumbnail.class,
                new Intent(app, UploadThumbnail.class).putExtras(extras)).setup().get();
        // Setup alone starts the picker, so it is the first activity the screen starts.
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(MatisseActivity.class.getName(), picker.getComponent().getClassName());
        // receiveResult delivers the photo's file URI as if the picker had returned RESULT_OK.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        Bitmap cropped = screen.binding.cropView.getOutput();
        // The full 400 px height is kept and the width is cut to height / 1.77: round(400 / 1.77)
        // = round(225.99) = 226.
        assertEquals(400, cropped.getHeight());
        assertEquals(Math.round(400 / 1.77), cropped.getWidth());
        // Back goes back to the picker; Save uploads the crop.
        Device.tap(screen.binding.overlayLayout);
        assertEquals(MatisseActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        Device.tap(screen.binding.footerLayout);
        // The screen finishes once the upload is done, so finishing is the signal, with ten
        // seconds allowed.
        assertTrue("the upload did not finish", Device.waitUntil(screen::isFinishing, 10_000));

        assertEquals(before + 1, thumbnails.size());
        Map<String, Object> sent = thumbnails.get(before);
        assertEquals("trail-34", sent.get("trailId"));
        // size is read as a Long, and a positive value shows the upload was not empty.
        assertTrue((Long) sent.get("size") > 0);
    }
}
