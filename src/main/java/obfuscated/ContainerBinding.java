/*
 * Abstract data binding base that exposes the layout's LinearLayout container and declares no
 * observed local fields (the 0 count).
 */
package obfuscated;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    public ContainerBinding(Object obj, View view, LinearLayout linearLayout) {
        super(obj, view, 0);
        this.container = linearLayout;
    }
}
