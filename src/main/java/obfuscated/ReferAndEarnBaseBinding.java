package obfuscated;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.selravo.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding base of activity_refer_and_earn_base (ReferAndEarnBinding2 builds it): the header and
 * toolbar includes, the tabs and the pager of the refer-and-earn screen. Written from its callers
 * (ReferAndEarnBinding2, ReferAndEarnBaseActivity).
 */
public abstract class ReferAndEarnBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintDataBinding layoutHeader;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ImageAndTextBindingBase layoutToolbar;
    @NonNull
    public final ViewPager2 viewPager;

    public ReferAndEarnBaseBinding(Object component, View root, ConstraintDataBinding layoutHeader, TabLayout tabLayout,
                                   ImageAndTextBindingBase layoutToolbar, ViewPager2 viewPager) {
        // Two local fields: the header and toolbar includes.
        super(component, root, 2);
        this.layoutHeader = layoutHeader;
        this.tabLayout = tabLayout;
        this.layoutToolbar = layoutToolbar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ReferAndEarnBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return new ReferAndEarnBinding2(null, inflater.inflate(R.layout.activity_refer_and_earn_base, null, false));
    }
}
