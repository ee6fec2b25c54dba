/*
 * Applies the album at the activity's stored index: moves the cursor to that row, updates the
 * popup selection and the helper, builds an Album from the row and hands it to the activity. The
 * cursor must be moved first, because Album.d reads the current row.
 */
package obfuscated;

import android.database.Cursor;

import com.obsafen.photo.matisse.internal.entity.Album;
import com.obsafen.photo.matisse.ui.MatisseActivity;

public final class AlbumSelectionRunnable implements Runnable {
    public final MatisseActivity activity;
    public final Cursor cursor;

    public AlbumSelectionRunnable(MatisseActivity matisseActivity, Cursor cursor) {
        this.activity = matisseActivity;
        this.cursor = cursor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Cursor cursor = this.cursor;
        cursor.moveToPosition(this.activity.a.d);
        MatisseActivity matisseActivity = this.activity;
        MatisseSelectionHelper selectionHelper = matisseActivity.r;
        int i = matisseActivity.a.d;
        selectionHelper.popup.setSelection(i);
        selectionHelper.notifySelected(matisseActivity, i);
        Album album = Album.d(cursor);
        // Album.a() runs only when album.c() is true and the capture flag of the shared spec
        // instance is also set.
        if (album.c() && MediaSelectionSpec.SpecHolder.instance.capture) {
            album.a();
        }
        this.activity.p1(album);
    }
}
