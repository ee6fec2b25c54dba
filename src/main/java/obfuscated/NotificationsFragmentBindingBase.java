/*
 * Typed access to the notifications page's views. The abstract class holds them as final fields,
 * set once in the constructor, and the inflate and bind overloads return the concrete binding that
 * the data-binding runtime creates for fragment_notification. The overloads without a component
 * use the app-wide default one.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.selravo.R;

/**
 * Binding of the notifications page (fragment_notification): the no-notification state (included), the root, the progress bar, the notification list and its swipe-to-refresh.
 */
public abstract class NotificationsFragmentBindingBase extends ViewDataBinding {
    /**
     * The included layout is exposed as its own binding, so its views are reached through this
     * field.
     */
    @NonNull
    public final ConstraintLayoutBinding noNotificationLayout;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvNotifications;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    protected NotificationsFragmentBindingBase(Object bindingComponent, View root, ConstraintLayoutBinding noNotificationLayout, FrameLayout rootLayout, ProgressBar progressBar, RecyclerView rvNotifications, SwipeRefreshLayout swipeRefreshLayout) {
        // The 0 means this binding tracks no observable local fields.
        super(bindingComponent, root, 0);
        this.noNotificationLayout = noNotificationLayout;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.rvNotifications = rvNotifications;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static NotificationsFragmentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless the app set one with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationsFragmentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A fragment's onCreateView passes attachToRoot false, because the fragment manager adds
        // the returned view itself; passing true would add it twice.
        return ViewDataBinding.<NotificationsFragmentBindingBase>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
    }

    @NonNull
    public static NotificationsFragmentBindingBase inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the layout's root element are not resolved
        // against any container.
        return ViewDataBinding.<NotificationsFragmentBindingBase>inflateInternal(inflater, R.layout.fragment_notification, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static NotificationsFragmentBindingBase bind(@NonNull View view) {
        // Wraps a view that was already inflated from fragment_notification instead of inflating a
        // new one.
        return (NotificationsFragmentBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_notification);
    }
}
