/*
 * Loads an emoji drawable off the main thread and puts it into an ImageView afterwards. Weak
 * references let the view and its context be collected if they go away before the load finishes.
 */
package obfuscated;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import com.vanniktech.emoji.emoji.Emoji;

public final class AsyncImageLoadTask extends AsyncTask<Emoji, Void, Drawable> {
    public final WeakReference<Context> contextRef;
    public final WeakReference<ImageView> imageViewRef;

    /**
     * Constructs a new {@link AsyncImageLoadTask}.
     * @param targetView Target {@link ImageView} that the loaded image belongs to.
     */
    public AsyncImageLoadTask(ImageView targetView) {
        this.imageViewRef = new WeakReference<>(targetView);
        this.contextRef = new WeakReference<>(targetView.getContext());
    }

    @Override
    public final Drawable doInBackground(Emoji... emojis) {
        Context context = contextRef.get();
        if (isCancelled() || context == null) return null;

        // Only the first emoji is used; at least one must be passed, or the array index throws.
        return emojis[0].getDrawable(context);
    }

    @Override
    public final void onPostExecute(@Nullable Drawable drawable) {
        // Runs on the main thread; a cancelled task or a null drawable leaves the view unchanged.
        if (isCancelled() || drawable == null) return;

        ImageView imageView = imageViewRef.get();
        if (imageView != null) imageView.setImageDrawable(drawable);
    }
}
