/*
 * Simulates another app sharing a photo. SharedPhotos answers the metadata query for the shared
 * content URI, the shadow resolver supplies five bytes as its stream, and CreateTaleActivity is
 * created from an ACTION_SEND intent. The test expects the screen to have started
 * TaleLocationActivity with one LanraVo. That item's latitude must come from the cursor, and its
 * image path must name a local file holding those five bytes.
 */
package app.lanravo.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.testing.Device;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A photo shared to the old create screen (ACTION_SEND) is copied and handed to the location step. */
@RunWith(RobolectricTestRunner.class)
public class CreateTaleActivityTest {
    /** The sharing app's provider: the MediaStore columns of one JPEG (its bytes are registered on the resolver). */
    public static class SharedPhotos extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * One row is returned whatever the URI. Its three values fill the requested columns by
         * position, so the projection must ask for exactly three columns, or addRow throws. The
         * latitude check below holds only if latitude is the second column requested.
         */
        @Override public Cursor query(Uri uri, String[] projection, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(projection);
            c.addRow(new Object[]{"image/jpeg", "12.97", "77.59"});
            return c;
        }
        /**
         * The resolver reports image/jpeg for the shared URI, matching the type set on the intent.
         */
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void aSharedPhotoGoesToTheLocationStep() {
        Device.start("u1");
        // Write access is granted as well as read, since the screen stores a copy of the shared
        // photo.
        shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The provider is registered under the shared URI's authority, so the screen's query of
        // that URI reaches it.
        Robolectric.setupContentProvider(SharedPhotos.class, "shared.photos");
        // Opening the URI's stream is answered by this registration. SharedPhotos serves only
        // queries and types.
        shadowOf(ApplicationProvider.getApplicationContext().getContentResolver()).registerInputStream(
                Uri.parse("content://shared.photos/7"), new java.io.ByteArrayInputStream(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3}));
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/jpeg")
                .setClass(ApplicationProvider.getApplicationContext(), CreateTaleActivity.class)
                .putExtra(Intent.EXTRA_STREAM, Uri.parse("content://shared.photos/7"));
        // The share is taken in onCreate (the picker tabs' pages bind through the app's data-binding mapper).
        ActivityController<CreateTaleActivity> controller = Robolectric.buildActivity(CreateTaleActivity.class, share).create();
        CreateTaleActivity create = controller.get();

        // No start or resume is needed here: the intent was recorded during create, and this pops
        // the first one started.
        Intent next = shadowOf(create).getNextStartedActivity();
        assertEquals(TaleLocationActivity.class.getName(), next.getComponent().getClassName());
        ArrayList<LanraVo> media = next.getParcelableArrayListExtra("geo_chat_list");
        assertEquals(1, media.size());
        assertEquals("12.97", media.get(0).getMediaLatitude());
        // A length of 5 shows that the file at the image path holds the five registered bytes.
        assertTrue(new File(media.get(0).getLanraVoImage()).length() == 5);
        // close takes the activity from its created state down through destroy.
        controller.close();
    }
}
