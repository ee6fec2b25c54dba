package obfuscated;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;

import app.selravo.R;

/**
 * The binding base of VeltatixLoaderBinding's layout: the views it binds, as fields named after their ids.
 */
public abstract class CameraStartBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView closeIv;

    @NonNull
    public final TextView downloadProgressPercent;

    protected CameraStartBinding(@Nullable Object bindingComponent, @NonNull View root, AppCompatImageView closeIv, TextView downloadProgressPercent) {
        super(bindingComponent, root, 0);
        this.closeIv = closeIv;
        this.downloadProgressPercent = downloadProgressPercent;
    }

    /** Inflates the camera start screen's layout (activity_camera_start) and binds it. */
    @NonNull
    public static CameraStartBinding inflate(@NonNull LayoutInflater inflater) {
        return new VeltatixLoaderBinding(null, inflater.inflate(R.layout.activity_camera_start, null, false));
    }
}
