/*
 * Resets the recording screen: it clears the storage helper, the progress markers, the elapsed
 * time and the clip paths, and leaves only the next button visible. It then registers the output
 * file in the external video media store and finally resets the helper's state.
 */
package obfuscated;

import android.content.ContentValues;
import android.net.Uri;
import android.view.View;

import app.lanravo.selravo.vlogging.activity.RecordedActivity;

import java.io.File;
import java.util.LinkedList;

public final class RecordedMediaInserter implements Runnable {
   public final RecordedActivity activity;

   public RecordedMediaInserter(RecordedActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      this.activity.storageHelper.cleanup();
      this.activity.recordProgress.markers.clear();
      this.activity.elapsedMillis = 0L;
      LinkedList<String> clipPaths = this.activity.clipPaths;
      if (clipPaths != null) {
         clipPaths.clear();
      }

      this.activity.nextButton.setVisibility(View.VISIBLE);
      this.activity.cancelButton.setVisibility(View.GONE);
      this.activity.saveButton.setVisibility(View.GONE);
      // The row uses the helper's content values plus _size taken from the output file, and
      // File.length gives 0 for a missing file. An insert failure is printed and not rethrown, so
      // resetState still runs.
      Uri url = Uri.parse("content://media/external/video/media");
      ContentValues contentValues = this.activity.storageHelper.toContentValues();
      contentValues.put("_size", (new File(this.activity.outputPath)).length());

      try {
         this.activity.getContentResolver().insert(url, contentValues);
      } catch (Throwable e) {
         e.printStackTrace();
      }

      this.activity.storageHelper.resetState();
   }
}
