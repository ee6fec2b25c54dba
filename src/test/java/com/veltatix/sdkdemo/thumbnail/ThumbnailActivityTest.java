package com.veltatix.sdkdemo.thumbnail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import app.lanravo.testing.Device;
import app.selravo.standin.Backend;

import com.veltatix.sdkdemo.ModuleInstalled;
import com.veltatix.sdkdemo.databinding.ActivityThumbnailBinding;
import com.veltatix.sdkdemo.databinding.FragmentAddTextBinding;
import com.veltatix.sdkdemo.edit.CreationUtils;

import obfuscated.Navigator;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Navigator.openThumbnailEditor, once Play lists the module, opens the cover editor for the trail. Unlicensed,
 * the live window gives no frame, so the cover is a gallery picture: it shows on the gallery button, hides the frame
 * strip, and done uploads it for the trail through ThumbnailApi.
 */
@RunWith(RobolectricTestRunner.class)
public class ThumbnailActivityTest {

    /**
     * Returns the intent the navigator started rather than an activity, so each test can build its
     * own controller from it.
     */
    private static Intent openedFor(String trailId) {
        Application app = ApplicationProvider.getApplicationContext();
        // Writes the module list straight into the package's mutable metadata. It is done before
        // the navigator call so the module already counts as listed when the call runs.
        Bundle meta = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
        meta.putString("com.android.dynamic.apk.fused.modules", "base,meishesdk");
        Activity profile = Robolectric.buildActivity(Activity.class).setup().get();
        // The source passed is "profile". The assertions below expect the started intent to carry
        // "userProfile" as sourceOfThumbnail, so the navigator translates it.
        Navigator.openThumbnailEditor(profile, trailId, "720", "1280", "profile");
        return shadowOf(profile).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    @Test
    public void aGalleryPictureIsUploadedAsTheTrailsCover() throws Exception {
        // thumbnail editor
        Backend backend = Device.start("thumb-u50");
        Application app = ApplicationProvider.getApplicationContext();
        // A real 300x200 JPEG (quality 90) is written so the picker result points at a decodable
        // file. Its size is checked again once it is shown.
        File photo = new File(app.getCacheDir(), "cover50.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The size is taken before any action, so the later before + 1 check counts only this
        // test's upload.
        List<Map<String, Object>> thumbnails = (List<Map<String, Object>>) backend.state.get("trailThumbnails");
        int before = thumbnails.size();

        Intent editor = openedFor("trail-50");
        assertEquals(ThumbnailActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("trail-50", editor.getStringExtra("trailId"));
        assertEquals("userProfile", editor.getStringExtra("sourceOfThumbnail"));

        ActivityController<ThumbnailActivity> controller = Robolectric.buildActivity(ThumbnailActivity.class, editor);
        // The module is installed before setup, because setup runs create and inflation and those
        // need the module already in place.
        ModuleInstalled.into(controller.get());
        ThumbnailActivity screen = controller.setup().get();
        try {
            ActivityThumbnailBinding binding = screen.getThumbnailBinding();
            assertEquals(View.VISIBLE, binding.sqLayout.getVisibility());
            binding.galleryIv.performClick();
            // The gallery button is expected to launch an ACTION_PICK intent. The test answers it
            // with the file's Uri and then idles the main looper so posted work runs before the
            // checks.
            Intent picker = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_PICK, picker.getAction());
            shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            shadowOf(Looper.getMainLooper()).idle();

            // The shown bitmap keeps the photo's 300x200 size. Picking a picture also hides the
            // frame strip (sqLayout), which was visible before.
            Bitmap shown = ((BitmapDrawable) binding.galleryIv.getDrawable()).getBitmap();
            assertEquals(300, shown.getWidth());
            assertEquals(200, shown.getHeight());
            assertEquals(View.GONE, binding.sqLayout.getVisibility());

            // Done shows the progress view and then finishes later. The test polls for up to 10 s
            // for the activity to finish rather than asserting right away.
            binding.doneIv.performClick();
            assertEquals(View.VISIBLE, binding.progressView.getVisibility());
            assertTrue("the upload did not finish", Device.waitUntil(screen::isFinishing, 10_000));
            assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
            assertEquals("Updated thumbnail", ShadowToast.getTextOfLatestToast());
            assertEquals(before + 1, thumbnails.size());
            // The new entry sits at index before. It must name the trail from the intent and carry
            // a positive byte size.
            Map<String, Object> sent = thumbnails.get(before);
            assertEquals("trail-50", sent.get("trailId"));
            assertTrue((Long) sent.get("size") > 0);
        } finally {
            controller.pause().stop().destroy();
        }
    }

    @SuppressWarnings("unchecked")
    @Test
    public void withoutAFrameOrPictureDoneReportsTheUploadFailedAndSendsNothing() throws Exception {
        // No gallery pick happens, so done has nothing to send. The expected outcome is a
        // cancelled result, an error toast and an unchanged upload count.
        Backend backend = Device.start("thumb-u50b");
        List<Map<String, Object>> thumbnails = (List<Map<String, Object>>) backend.state.get("trailThumbnails");
        int before = thumbnails.size();

        ActivityController<ThumbnailActivity> controller =
                Robolectric.buildActivity(ThumbnailActivity.class, openedFor("trail-50b"));
        ModuleInstalled.into(controller.get());
        ThumbnailActivity screen = controller.setup().get();
        try {
            screen.getThumbnailBinding().doneIv.performClick();
            assertTrue("the screen did not close", Device.waitUntil(screen::isFinishing, 10_000));
            assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
            assertEquals("Error uploading thumbnail", ShadowToast.getTextOfLatestToast());
            assertEquals(before, thumbnails.size());
        } finally {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void theTextEditorTakesAColourFromItsTrayAndBackClosesOnlyIt() throws Exception {
        ActivityController<ThumbnailActivity> controller =
                Robolectric.buildActivity(ThumbnailActivity.class, openedFor("trail-50c"));
        ModuleInstalled.into(controller.get());
        ThumbnailActivity screen = controller.setup().get();
        try {
            ActivityThumbnailBinding binding = screen.getThumbnailBinding();
            // The text button places AddTextFragment in thumbnailContainer and hides done while
            // the editor is open. The main looper is idled first so the fragment transaction has
            // run.
            binding.addTextIv.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            AddTextFragment editor = (AddTextFragment) screen.getSupportFragmentManager()
                    .findFragmentById(com.veltatix.sdkdemo.R.id.thumbnailContainer);
            assertNotNull(editor);
            assertEquals(View.GONE, binding.doneIv.getVisibility());

            // The fragment's binding is fetched from its root view, since the fragment exposes no
            // binding getter here.
            FragmentAddTextBinding text = DataBindingUtil.getBinding(editor.requireView());
            text.textColorButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The tray must offer one swatch per colour string. Tapping position 2 sets the
            // input's text colour to the parsed value of colors[2].
            String[] colors = new CreationUtils().getFontColors();
            assertEquals(colors.length, text.colorRecycler.getAdapter().getItemCount());
            ColorAdapter.ViewHolder third = (ColorAdapter.ViewHolder) text.colorRecycler.findViewHolderForAdapterPosition(2);
            third.getBinding().captionColorIV.performClick();
            assertEquals(Color.parseColor(colors[2]), text.textInputET.getCurrentTextColor());

            // Back pops only the fragment: the activity stays open, the container empties and done
            // becomes visible again.
            screen.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(screen.isFinishing());
            assertEquals(null, screen.getSupportFragmentManager().findFragmentById(com.veltatix.sdkdemo.R.id.thumbnailContainer));
            assertEquals(View.VISIBLE, binding.doneIv.getVisibility());
        } finally {
            controller.pause().stop().destroy();
        }
    }
}
