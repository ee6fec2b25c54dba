/*
 * Data-binding base for a crop screen layout. It exposes the crop view, the controls row, the
 * footer and the overlay layout as non-null fields set in the constructor. The 0 passed to
 * ViewDataBinding says the binding observes no local fields.
 */
package obfuscated;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obsafen.photo.cropview.CropView;

public abstract class CropViewBinding extends ViewDataBinding {
    
    @NonNull
    public final CropView cropView;
    
    @NonNull
    public final LinearLayout controlsLayout;
    
    @NonNull
    public final RelativeLayout footerLayout;
    
    @NonNull
    public final RelativeLayout overlayLayout;
    
    public CropViewBinding(Object _bindingComponent, View _root, RelativeLayout overlayLayout, CropView cropView, LinearLayout controlsLayout, RelativeLayout footerLayout) {
        super(_bindingComponent, _root, 0);
        this.overlayLayout = overlayLayout;
        this.cropView = cropView;
        this.controlsLayout = controlsLayout;
        this.footerLayout = footerLayout;
    }
}
