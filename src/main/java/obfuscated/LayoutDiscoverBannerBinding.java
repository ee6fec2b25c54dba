/*
 * Binding for the discover page's banner section. It looks up the container and the ViewPager by
 * id and tags the root with itself. Every binding hook is empty or returns a constant, so the
 * class only hands out the two view references.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lanravo.R;

/**
 * The discover page's banner section (layout_discover_banner): the auto-scrolling banner pager in its container. No variables.
 */
public class LayoutDiscoverBannerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clBanner;
    @NonNull
    public final ViewPager bannerViewpager;

    /**
     * The trailing 0 means no observable fields are tracked.
     */
    public LayoutDiscoverBannerBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        this.clBanner = root.findViewById(R.id.clBanner);
        this.bannerViewpager = root.findViewById(R.id.bannerViewpager);
        // Lets the binding be found again from the root view.
        setRootTag(root);
    }

    @NonNull
    public static LayoutDiscoverBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the caller adds the returned root to the parent.
        return new LayoutDiscoverBannerBinding(null, inflater.inflate(R.layout.layout_discover_banner, parent, attachToParent));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Unlike the other bindings here, this does not even request a rebind.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, because no variable exists to set.
        return false;
    }
}
