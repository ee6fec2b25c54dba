/*
 * Takes a screenshot of the current window, blurs it off the UI thread and parks it in a static
 * cache, then opens SelectNewTrailActivity from the callback fragment's host activity. BlurTask
 * runs in AsyncTask order. onPreExecute captures the screenshot on the UI thread. doInBackground
 * blurs it or passes it through. onPostExecute releases the drawing cache and starts the next
 * screen. applyBlurredBackground reads the cache: it installs the cached bitmap as a window
 * background and then removes it, so each blur is applied at most once.
 */
package obfuscated;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.DisplayMetrics;
import android.util.LruCache;
import android.view.View;

import app.lanravo.revamp.activity.SelectNewTrailActivity;
import app.lanravo.revamp.fragment.VideoPreviewFragment;
import app.selravo.R;
import app.lanravo.revamp.model.beans.LanraVo;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class BlurredBackgroundManager {
    /**
     * Max size 1 with LruCache's default per-entry size of 1, so it holds at most one bitmap; a
     * new put under the key replaces the old one.
     */
    public static final LruCache<String, Bitmap> blurCache = new LruCache<>(1);
    public static BlurredBackgroundManager instance;
    /**
     * Drawable alpha on the 0–255 scale; 100 gives about 39% opacity.
     */
    public int alpha = 100;
    public int state = 1;
    /**
     * -1 means no tint; any other value is applied as a DST_ATOP color filter.
     */
    public int tintColor = -1;

    public final class BlurTask extends AsyncTask {
        public Activity activity;
        public TrailSelectionCallback callback;
        public View decorView;
        public Bitmap screenshot;
        /**
         * Set when the screenshot could not be taken; doInBackground then caches the placeholder
         * bitmap without blurring it.
         */
        public boolean useFallback;

        public BlurTask(Activity activity2, TrailSelectionCallback trailSelectionCallback) {
            this.activity = activity2;
            this.callback = trailSelectionCallback;
        }

        @Override
        public final Object doInBackground(Object[] objArr) {
            Void[] voidArr = (Void[]) objArr;
            if (this.useFallback) {
                BlurredBackgroundManager.blurCache.put("KEY_CACHE_BLURRED_BACKGROUND_IMAGE", this.screenshot);
            } else {
                Activity activity2 = this.activity;
                Bitmap source = this.screenshot;
                // Blur a half-size copy of the screenshot with RenderScript.
                Bitmap blurBitmap = Bitmap.createScaledBitmap(source, source.getWidth() / 2, source.getHeight() / 2, false);
                RenderScript renderScript = RenderScript.create(activity2);
                Allocation input = Allocation.createFromBitmap(renderScript, blurBitmap,
                        Allocation.MipmapControl.MIPMAP_NONE, 1);
                // The output has the input's type, and copyTo writes the blurred pixels back into
                // the same half-size bitmap; a 1080x2400 screenshot becomes 540x1200, a quarter of
                // the pixels to blur.
                Allocation output = Allocation.createTyped(renderScript, input.getType());
                ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
                blur.setRadius(20);
                blur.setInput(input);
                blur.forEach(output);
                output.copyTo(blurBitmap);
                renderScript.destroy();
                if (blurBitmap != null) {
                    BlurredBackgroundManager.blurCache.put("KEY_CACHE_BLURRED_BACKGROUND_IMAGE", blurBitmap);
                } else {
                    BlurredBackgroundManager.blurCache.put("KEY_CACHE_BLURRED_BACKGROUND_IMAGE", this.screenshot);
                }
            }
            return null;
        }

        @Override
        public final void onPostExecute(Object obj) {
            super.onPostExecute((Void) obj);
            // Releases the drawing cache that onPreExecute enabled, now that the screenshot has
            // been copied and processed.
            this.decorView.destroyDrawingCache();
            this.decorView.setDrawingCacheEnabled(false);
            this.activity = null;
            VideoPreviewFragment fragment = this.callback.fragment;
            int mode = VideoPreviewFragment.MODE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intent intent = new Intent(fragment.hostActivity, SelectNewTrailActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            ArrayList<LanraVo> lanraVoList = fragment.lanraVoList;
            // lanraVoList is a late-initialized property; if it was never set this throws before
            // any activity is started.
            if (lanraVoList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lanraVoList");
                throw null;
            }
            intent.putParcelableArrayListExtra("geo_chat_list", lanraVoList);
            // By this point doInBackground has finished, so the cache already holds the blurred or
            // fallback bitmap when the new screen starts.
            fragment.hostActivity.startActivityForResult(intent, 6);
            fragment.hostActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            BlurredBackgroundManager.this.state = 1;
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            try {
                this.useFallback = false;
                View decorView2 = this.activity.getWindow().getDecorView();
                this.decorView = decorView2;
                decorView2.setDrawingCacheQuality(524288);
                this.decorView.setDrawingCacheEnabled(true);
                this.decorView.buildDrawingCache();
                this.screenshot = Bitmap.createBitmap(this.decorView.getDrawingCache());
            } catch (OutOfMemoryError unused) {
                this.useFallback = true;
                DisplayMetrics displayMetrics = new DisplayMetrics();
                this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                Bitmap createBitmap = Bitmap.createBitmap(displayMetrics.widthPixels, displayMetrics.heightPixels, Bitmap.Config.ARGB_8888);
                this.screenshot = createBitmap;
                createBitmap.eraseColor(-1);
            } catch (Exception unused2) {
                this.useFallback = true;
                DisplayMetrics displayMetrics2 = new DisplayMetrics();
                this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics2);
                Bitmap createBitmap2 = Bitmap.createBitmap(displayMetrics2.widthPixels, displayMetrics2.heightPixels, Bitmap.Config.ARGB_8888);
                this.screenshot = createBitmap2;
                createBitmap2.eraseColor(-1);
            }
        }
    }

    public static BlurredBackgroundManager getInstance() {
        if (instance == null) {
            instance = new BlurredBackgroundManager();
        }
        return instance;
    }

    public final void applyBlurredBackground(Activity activity) {
        LruCache<String, Bitmap> lruCache2 = blurCache;
        // Does nothing when no bitmap is cached, so the window keeps its current background.
        if (lruCache2.size() != 0) {
            BitmapDrawable bitmapDrawable = new BitmapDrawable(activity.getResources(), lruCache2.get("KEY_CACHE_BLURRED_BACKGROUND_IMAGE"));
            bitmapDrawable.setAlpha(this.alpha);
            int i = this.tintColor;
            if (i != -1) {
                bitmapDrawable.setColorFilter(i, PorterDuff.Mode.DST_ATOP);
            }
            activity.getWindow().setBackgroundDrawable(bitmapDrawable);
            // Removing the entry after use means a second call without a new BlurTask leaves the
            // background unchanged.
            lruCache2.remove("KEY_CACHE_BLURRED_BACKGROUND_IMAGE");
        }
    }
}
