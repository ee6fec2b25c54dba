/*
 * Abstract data binding for a layout with one image view and a bindable observable nudge type,
 * which subclasses store through setNudge.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public abstract class ImageDataBinding extends ViewDataBinding {
   @NonNull
   public final ImageView imageView;
   @Bindable
   public ObservableField<NudgeType> nudge;

    public ImageDataBinding(Object obj, View view, ImageView imageView) {
        // The 1 reserves one observable local field slot in ViewDataBinding for this binding.
        super(obj, view, 1);
        this.imageView = imageView;
    }

    /**
     * Accepts null, as the annotation states.
     */
    public abstract void setNudge(@Nullable ObservableField<NudgeType> observableValue);
}
