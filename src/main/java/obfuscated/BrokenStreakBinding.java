/*
 * Abstract data binding of the broken streak popup. The constructor sets its reward, count and
 * message views once as final fields. Its two bindable variables, the streak info and the action
 * listener, are public fields. They have getters here, and their setters are left to the subclass.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.trellcash.UserStreakInfo;

/**
 * Binding of the broken streak popup (layout_streak_broken), inflated from a view stub of the streak dialog: it shows
 * the streakInfo and sends its action button to the listener.
 */
public abstract class BrokenStreakBinding extends ViewDataBinding {
    /**
     * Public, so it can be read without getStreakInfo. setStreakInfo is the subclass's way of
     * supplying a new value.
     */
    @Bindable
    public UserStreakInfo streakInfo;
    @Bindable
    public StreakPopupActions clickListener;

    @NonNull
    public final ImageView rewardOne;
    @NonNull
    public final ImageView rewardTwo;
    @NonNull
    public final ImageView rewardThree;
    @NonNull
    public final TextView streakCount;
    @NonNull
    public final AppCompatTextView textReminderMessage;
    @NonNull
    public final TextView rewardAmountLabel;

    public BrokenStreakBinding(Object obj, View view, ImageView rewardOne, ImageView rewardTwo, ImageView rewardThree,
            TextView streakCount, AppCompatTextView textReminderMessage, TextView rewardAmountLabel) {
        // The 0 tells ViewDataBinding that this binding tracks no observable fields.
        super(obj, view, 0);
        this.rewardOne = rewardOne;
        this.rewardTwo = rewardTwo;
        this.rewardThree = rewardThree;
        this.streakCount = streakCount;
        this.textReminderMessage = textReminderMessage;
        this.rewardAmountLabel = rewardAmountLabel;
    }

    @Nullable
    public UserStreakInfo getStreakInfo() {
        return streakInfo;
    }

    public abstract void setStreakInfo(@Nullable UserStreakInfo streakInfo);

    /**
     * The getter and setter are named listener while the field is clickListener, and both refer to
     * the same StreakPopupActions.
     */
    @Nullable
    public StreakPopupActions getListener() {
        return clickListener;
    }

    public abstract void setListener(@Nullable StreakPopupActions listener);
}
