package app.lanravo.revamp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J31: a photo or video shared from another app (ACTION_SEND, ACTION_SEND_MULTIPLE) resolves to the app's share
 * target, which runs the creation flow (J30); text shares do not. (Opening it stops where the media picker's pages
 * cast the mapper's LayoutGalleryBinding to ListScreenBinding.)
 */
@RunWith(RobolectricTestRunner.class)
public class ExternalShareReceiverActivityTest {
    private static List<ResolveInfo> targets(Intent share) {
        Application app = ApplicationProvider.getApplicationContext();
        return app.getPackageManager().queryIntentActivities(share.setPackage(app.getPackageName()), 0);
    }

    @Test
    public void sharedMediaReachesTheShareTarget() throws Exception {
        // J31: share-into-app target
        Uri photo = Uri.parse("content://shared.photos/31");
        List<ResolveInfo> image = targets(new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, photo));
        assertEquals(1, image.size());
        assertEquals(ExternalShareReceiverActivity.class.getName(), image.get(0).activityInfo.name);
        assertTrue(CreateGenericActivity.class.isAssignableFrom(Class.forName(image.get(0).activityInfo.name)));
        assertEquals(1, targets(new Intent(Intent.ACTION_SEND_MULTIPLE).setType("video/mp4")).size());
        assertEquals(0, targets(new Intent(Intent.ACTION_SEND).setType("text/plain")).size());
    }
}
