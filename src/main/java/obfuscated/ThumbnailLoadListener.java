package obfuscated;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import app.lanravo.scene.exitAds.ExitAdsViewModel;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * The exit ad's thumbnail load: once the image is ready, the time it took since the load started
 * is kept as the view model's ctaDisplayTime (sent as THUMBNAIL_LOAD_TIME_MS). Glide still shows
 * the image itself (both callbacks return false).
 */
public final class ThumbnailLoadListener implements RequestListener<Drawable> {
    public final ExitAdsViewModel viewModel;
    public final long startTime;

    public ThumbnailLoadListener(ExitAdsViewModel viewModel, long startTime) {
        this.viewModel = viewModel;
        this.startTime = startTime;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        viewModel.setCtaDisplayTime(System.currentTimeMillis() - startTime);
        return false;
    }
}
