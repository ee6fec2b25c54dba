/*
 * Background task that writes the source's preview bitmap to filePath as a JPEG at quality 90,
 * then posts an ImageViewUpdater to the target view. Work happens only when the task is not
 * cancelled and both the path and the source are present.
 */
package obfuscated;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.FileOutputStream;
import java.io.OutputStream;

public final class SaveBitmapTask extends BackgroundTask
{
    /**
     * Must be set before execute runs; if it is left null, the task does nothing.
     */
    @Nullable public String filePath = null;

    @Override public void execute()
    {
        final BitmapOperation.BitmapSource image = getSource();

        try
        {
            if (! isCancelled() && this.filePath != null && image != null)
            {
                // try-with-resources closes the stream even when compress throws.
                try (final OutputStream os = new FileOutputStream(this.filePath))
                {
                    if (image.getPreview() != null)
                    {
                        image.getPreview().compress(Bitmap.CompressFormat.JPEG, 90, os);

                        final ImageViewUpdater updater = new ImageViewUpdater(this);
                        final View view = this.targetView;
                        // The updater is posted only when a target view exists, so it runs on that
                        // view's UI thread.
                        if (view != null)
                        {
                            view.post(updater);
                        }
                    }
                }
            }
        } catch (final Exception e) {
            // Saving failures are ignored.
        }
    }

    @Override public String getTaskName()
    {
        return SaveBitmapTask.class.getName();
    }

    @NonNull @Override public int getPriority()
    {
        return 1;
    }

    @NonNull @Override public int getTimeout()
    {
        return 10;
    }
}
