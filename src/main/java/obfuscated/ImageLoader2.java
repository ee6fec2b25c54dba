package obfuscated;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The image binding adapter of the generated bindings: loads url into the view with Glide, showing placeholder
 * (when given) until it arrives, and tells onLoaded the url once the image is ready (the callers time the load).
 */
public final class ImageLoader2 {
    private ImageLoader2() {
    }

    public static void loadImage(@NonNull ImageView imageView, @Nullable String url, @Nullable Drawable placeholder,
                                 @Nullable Function1<String, Unit> onLoaded) {
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(placeholder)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (onLoaded != null) {
                            onLoaded.invoke(url);
                        }
                        return false;
                    }
                })
                .into(imageView);
    }

    /** As above, on a placeholder of one colour (the discover tiles' random colour). */
    public static void loadImage(@NonNull ImageView imageView, @Nullable String url, int placeholderColor,
                                 @Nullable Function1<String, Unit> onLoaded) {
        loadImage(imageView, url, new ColorDrawable(placeholderColor), onLoaded);
    }

    /** Loads url into the view with Glide, placeholder until it arrives, cropped to a circle when circle is true (avatars). */
    public static void load(@NonNull ImageView imageView, @Nullable String url, @Nullable Drawable placeholder, @Nullable Boolean circle) {
        RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).load(url).placeholder(placeholder);
        if (Boolean.TRUE.equals(circle)) {
            request = request.circleCrop();
        }
        request.into(imageView);
    }

    /** Loads the drawable resource resId into the view (the language cards' background and logo). */
    public static void loadImage(@NonNull ImageView imageView, int resId) {
        Glide.with(imageView.getContext()).load(resId).into(imageView);
    }
}
