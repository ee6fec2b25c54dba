/*
 * Checks that media shared from another app is routed into the app's creation flow and opens the
 * media picker. The helper `targets` resolves a share intent against the app's own manifest only,
 * so the first test counts how many of the app's activities accept each kind of share. The second
 * test starts the share receiver directly with a shared photo and runs the main looper until it is
 * idle. It then inspects the picker fragment and the pages its pager adapter holds. `Device.start`
 * runs before the activity is built, so the receiver starts with a user in place.
 */
package app.lanravo.revamp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import java.util.List;

import android.view.View;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import app.lanravo.revamp.fragment.SelectMediaFragment;
import app.lanravo.testing.Device;
import app.lanravo.ui.fragments.GalleryFragment;
import app.lanravo.ui.fragments.PhotosFragment;
import app.lanravo.ui.fragments.VideosFragment;
import obfuscated.LayoutGalleryBinding;
import org.robolectric.Robolectric;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A photo or video shared from another app (ACTION_SEND, ACTION_SEND_MULTIPLE) resolves to the app's share
 * target, which runs the creation flow; text shares do not. Opened, it shows the media picker, whose pages
 * bind the gallery layout (layout_gallery) as a list screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ExternalShareReceiverActivityTest {
    /**
     * `setPackage` changes the given intent so that it resolves only inside the app's own package,
     * which keeps other installed apps out of the count. `queryIntentActivities` with flags 0 then
     * returns one entry for each of the app's activities whose filter accepts the action and MIME
     * type.
     */
    private static List<ResolveInfo> targets(Intent share) {
        Application app = ApplicationProvider.getApplicationContext();
        return app.getPackageManager().queryIntentActivities(share.setPackage(app.getPackageName()), 0);
    }

    @Test
    public void sharedMediaReachesTheShareTarget() throws Exception {
        // share-into-app target
        Uri photo = Uri.parse("content://shared.photos/31");
        // Only the action and the MIME type decide the match; the `EXTRA_STREAM` URI does not
        // affect which activities are returned.
        List<ResolveInfo> image = targets(new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, photo));
        assertEquals(1, image.size());
        assertEquals(ExternalShareReceiverActivity.class.getName(), image.get(0).activityInfo.name);
        // `Class.forName` loads the resolved class, so this checks that the receiver inherits from
        // `CreateGenericActivity` and therefore runs the creation flow.
        assertTrue(CreateGenericActivity.class.isAssignableFrom(Class.forName(image.get(0).activityInfo.name)));
        // A multiple-item video share must also reach exactly one activity, while a plain-text
        // share must reach none.
        assertEquals(1, targets(new Intent(Intent.ACTION_SEND_MULTIPLE).setType("video/mp4")).size());
        assertEquals(0, targets(new Intent(Intent.ACTION_SEND).setType("text/plain")).size());
    }

    @Test
    public void sharedPhotoOpensThePickerPages() {
        // share-into-app -> the picker's pages
        Device.start("u1");
        Application app = ApplicationProvider.getApplicationContext();
        Intent share = new Intent(Intent.ACTION_SEND).setClass(app, ExternalShareReceiverActivity.class)
                .setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, Uri.parse("content://shared.photos/31"));
        // `setup()` takes the activity through create, start, post-create, resume and visible
        // before any fragment is looked up.
        ActivityController<ExternalShareReceiverActivity> controller = Robolectric.buildActivity(ExternalShareReceiverActivity.class, share).setup();
        ExternalShareReceiverActivity activity = controller.get();
        // Running the main looper until idle lets posted fragment transactions commit; without it,
        // the picker may not yet be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        SelectMediaFragment picker = (SelectMediaFragment) activity.getSupportFragmentManager().findFragmentByTag("SelectMediaFragment");
        assertNotNull("the share opened no picker", picker);
        // The pages the pager has created bind layout_gallery as a list screen; with no media on the device, each
        // keeps its empty header showing.
        int bound = 0;
        // Three pages are checked, indices 0 to 2, and each must be a videos, photos or gallery
        // page.
        for (int i = 0; i < 3; i++) {
            Fragment page = picker.pagerAdapter.getItem(i);
            // A page that has no view yet has not been created by the pager; it is skipped rather
            // than failing the test.
            if (page.getView() == null) continue;
            // Each page type keeps its own `binding` field, so the `instanceof` chain picks the
            // matching one. Any page that is neither videos nor photos is cast to
            // `GalleryFragment`.
            LayoutGalleryBinding binding = (LayoutGalleryBinding) (page instanceof VideosFragment ? ((VideosFragment) page).binding
                    : page instanceof PhotosFragment ? ((PhotosFragment) page).binding : ((GalleryFragment) page).binding);
            assertEquals(View.VISIBLE, binding.includeHeader.loadingLayout.getVisibility());
            bound++;
        }
        // Requiring at least one bound page stops the loop from passing when every page was
        // skipped.
        assertTrue("no picker page was bound", bound >= 1);
        // Closing the controller destroys the activity so that it does not outlive the test.
        controller.close();
    }
}
