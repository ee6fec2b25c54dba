/*
 * Declares the data binding for the streak's final-day item: every inflate overload and bind
 * resolve the same layout through ViewDataBinding, and the generated subclass supplies
 * setRewardText while this class keeps the bindable value and its getter.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.selravo.R;

/**
 * Binding of the last streak day (item_day_streak_end), the sign-up reward; its rewardText variable is not shown by the layout.
 */
public abstract class EndDayBinding extends ViewDataBinding {
    /**
     * Null until a value is set; getRewardText reads it back.
     */
    @Bindable
    @Nullable
    protected String rewardText;

    protected EndDayBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setRewardText(@Nullable String rewardText);

    @Nullable
    public String getRewardText() {
        return rewardText;
    }

    @NonNull
    public static EndDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null when the app sets none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EndDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EndDayBinding>inflateInternal(inflater, R.layout.item_day_streak_end, root, attachToRoot, component);
    }

    @NonNull
    public static EndDayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params until added.
        return ViewDataBinding.<EndDayBinding>inflateInternal(inflater, R.layout.item_day_streak_end, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static EndDayBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of creating a new one.
        return (EndDayBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_day_streak_end);
    }
}
