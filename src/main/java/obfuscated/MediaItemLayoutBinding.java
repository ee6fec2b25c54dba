/*
 * Data-binding base for a layout with five LinearLayout sections: small, medium, large, header and
 * footer. The constructor stores them and passes a local field count of zero to ViewDataBinding.
 */
package obfuscated;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MediaItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout largeLayout;
    @NonNull
    public final LinearLayout mediumLayout;
    @NonNull
    public final LinearLayout smallLayout;

    /**
     * Argument order matters: small, medium and large come first, then header and footer, and a
     * subclass must pass them in exactly this order.
     */
    public MediaItemLayoutBinding(Object obj, View view, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5) {
        super(obj, view, 0);
        this.smallLayout = linearLayout;
        this.mediumLayout = linearLayout2;
        this.largeLayout = linearLayout3;
        this.headerLayout = linearLayout4;
        this.footerLayout = linearLayout5;
    }
}
