/*
 * Abstract data binding for the streak dialog. It holds one view stub proxy per popup kind, the
 * close image, and the bindable streakInfo and viewModel variables. inflate goes through the data
 * binding library, which picks the concrete binding for this layout; the result is cast to this
 * type. The start stub's content is bound by StartStreakBinding.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.lanravo.revamp.trellcash.UserStreakInfo;
import app.selravo.R;

/**
 * Holds the views of the streak dialog (layout_streak_dialog_popup): one view stub per popup kind
 * (start, complete, broken, progress) and the close image, with its streakInfo and viewModel
 * variables. StreakDialogBindingImpl supplies the bindings.
 */
public abstract class StreakDialogBinding extends ViewDataBinding {
    /**
     * A ViewStubProxy stands in for its stub until a caller inflates it, so a popup's views exist
     * only after that stub is inflated.
     */
    @NonNull
    public final ViewStubProxy brokenStreakVs;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ViewStubProxy completeStreakVs;
    @NonNull
    public final ViewStubProxy progressStreakVs;
    @NonNull
    public final ViewStubProxy startStreakVs;
    /**
     * These fields are protected: the getters return them, and the subclass's setters write them.
     */
    @Bindable
    protected UserStreakInfo mStreakInfo;
    @Bindable
    protected StreakViewModel mViewModel;

    public StreakDialogBinding(Object obj, View view, ViewStubProxy brokenStreakVs, ImageView closeButton, ViewStubProxy completeStreakVs, ViewStubProxy progressStreakVs, ViewStubProxy startStreakVs) {
        super(obj, view, 0);
        this.brokenStreakVs = brokenStreakVs;
        this.closeButton = closeButton;
        this.completeStreakVs = completeStreakVs;
        this.progressStreakVs = progressStreakVs;
        this.startStreakVs = startStreakVs;
    }

    @Nullable
    public UserStreakInfo getStreakInfo() {
        return mStreakInfo;
    }

    public abstract void setStreakInfo(@Nullable UserStreakInfo streakInfo);

    @Nullable
    public StreakViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable StreakViewModel viewModel);

    @NonNull
    public static StreakDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Unlike the hand-written inflate methods above, this one leaves attaching to the parent
        // to the library, passes a null binding component, and must cast the generic result.
        return (StreakDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_streak_dialog_popup, parent, attachToParent, null);
    }
}
