package obfuscated;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.trellcash.UserStreakInfo;

/**
 * Binding of the completed streak popup (layout_streak_completion_popup), inflated from a view stub of the streak dialog: it shows
 * the streakInfo and sends its action button to the listener.
 */
public abstract class CompleteStreakBinding extends ViewDataBinding {
    @Bindable
    protected UserStreakInfo mStreakInfo;
    @Bindable
    protected StreakPopupActions mListener;

    public CompleteStreakBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }

    @Nullable
    public UserStreakInfo getStreakInfo() {
        return mStreakInfo;
    }

    public abstract void setStreakInfo(@Nullable UserStreakInfo streakInfo);

    @Nullable
    public StreakPopupActions getListener() {
        return mListener;
    }

    public abstract void setListener(@Nullable StreakPopupActions listener);
}
