/*
 * Connects CarouselViewPagerFragment to its layout by finding the ivCarousel image view by id,
 * which must exist as an ImageView. unbind nulls that field and the stored fragment, and throws if
 * called again after the bindings are cleared.
 */
package app.lanravo.revamp.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CarouselViewPagerFragment_ViewBinding implements Unbinder {
    public CarouselViewPagerFragment target;

    @UiThread
    public CarouselViewPagerFragment_ViewBinding(CarouselViewPagerFragment target, View source) {
        this.target = target;

        target.ivCarousel = Utils.findRequiredViewAsType(source, R.id.ivCarousel, "field 'ivCarousel'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarouselViewPagerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCarousel = null;
    }
}
