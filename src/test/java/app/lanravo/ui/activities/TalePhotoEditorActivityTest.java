/*
 * Both tests write a solid red JPEG of known size to the cache, open TalePhotoEditorActivity on
 * its path under the "ProfilePic" extra, and decode the file named by the result's
 * "EditedProfilePic" extra after Save. Comparing the decoded size tells an unedited save from a
 * cropped one.
 */
package app.lanravo.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.R;
import app.lanravo.testing.Device;

import java.io.File;
import java.io.FileOutputStream;

import obfuscated.CoordinateBounds;
import obfuscated.CropAspectRatioItem;
import obfuscated.CropTool;
import obfuscated.EditorToolRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The photo editor opened as the profile screens open it ("ProfilePic"), saving the edited JPEG. */
@RunWith(RobolectricTestRunner.class)
public class TalePhotoEditorActivityTest {
    /**
     * Writes a width × height red bitmap as a quality-90 JPEG to avatar.jpg in the cache
     * directory, replacing any earlier file of that name, and returns its path.
     */
    private static String photo(int width, int height) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File file = new File(context.getCacheDir(), "avatar.jpg");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    private static ActivityController<TalePhotoEditorActivity> open(String path) {
        Device.start("u1");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TalePhotoEditorActivity.class)
                .putExtra("ProfilePic", path);
        // visible() attaches the window so the views get measured and laid out. Idling the main
        // looper then runs the work the screen posted while loading the photo.
        ActivityController<TalePhotoEditorActivity> controller =
                Robolectric.buildActivity(TalePhotoEditorActivity.class, intent).setup().visible();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static Bitmap saved(TalePhotoEditorActivity activity) {
        // Idling the main looper runs whatever the click posted before the result is read. The
        // saved file is read only after the result code is RESULT_OK.
        activity.findViewById(R.id.saveLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return BitmapFactory.decodeFile(shadowOf(activity).getResultIntent().getStringExtra("EditedProfilePic"));
    }

    @Test
    public void showsThePhotoAndSavesItForTheProfile() throws Exception {
        try (ActivityController<TalePhotoEditorActivity> controller = open(photo(400, 300))) {
            TalePhotoEditorActivity activity = controller.get();
            assertNotNull(activity.editorPreview.getDrawable());
            Bitmap result = saved(activity);
            // With no edit, the saved photo keeps the source's 400 × 300 size.
            assertEquals(400, result.getWidth());
            assertEquals(300, result.getHeight());
        }
    }

    @Test
    public void aSquareCropAcceptedCropsTheSavedPhoto() throws Exception {
        try (ActivityController<TalePhotoEditorActivity> controller = open(photo(400, 300))) {
            TalePhotoEditorActivity activity = controller.get();
            // The first registered tool is taken as the crop tool, and passing it to onItemClick
            // selects it.
            CropTool crop = (CropTool) EditorToolRegistry.tools.get(0);
            activity.onItemClick(crop);
            // A 1:1 ratio on a 400 × 300 photo leaves a square as large as the shorter side, so
            // the accepted crop saves as 300 × 300.
            activity.editorPreview.cropOverlay.setAspectRatio(new CropAspectRatioItem(R.string.photopx_crop_name_1_1, R.color.photopx_transparent, 1f));
            activity.findViewById(R.id.acceptButton).performClick();
            Bitmap result = saved(activity);
            assertEquals(300, result.getWidth());
            assertEquals(300, result.getHeight());
        } finally {
            // The crop leaves its edges in these static coordinates. The left and right edges are
            // put back to 0 and 1 for the tests that follow, even when an assertion fails.
            CoordinateBounds.LEFT.setCoordinate(0f);
            CoordinateBounds.RIGHT.setCoordinate(1f);
        }
    }
}
