/*
 * Abstract data binding for the start-streak popup. It keeps seven day images, the action button
 * and three texts, plus two bindable variables the layout reads: streakInfo and the presenter. The
 * getters return the stored fields, while the setters are abstract and the concrete subclass
 * implements them. The dialog's start view stub produces this binding.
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
 * Binding of the start streak popup (layout_streak_start_popup), inflated from a view stub of the streak dialog: it shows
 * the streakInfo and sends its action button to the listener.
 */
public abstract class StartStreakBinding extends ViewDataBinding {
    /**
     * The getters read these fields directly, and only the subclass's setters are declared to
     * change them.
     */
    @Bindable
    public UserStreakInfo streakInfo;
    @Bindable
    public StreakPopupActions presenter;

    /**
     * These are seven separate fields, one per streakDay image from 1 to 7, each passed in through
     * the constructor in the same order.
     */
    @NonNull
    public final ImageView streakDay1;
    @NonNull
    public final ImageView streakDay2;
    @NonNull
    public final ImageView streakDay3;
    @NonNull
    public final ImageView streakDay4;
    @NonNull
    public final ImageView streakDay5;
    @NonNull
    public final ImageView streakDay6;
    @NonNull
    public final ImageView streakDay7;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final AppCompatTextView watchReminderText;
    @NonNull
    public final TextView rewardAmountText;
    @NonNull
    public final TextView watchCountText;

    public StartStreakBinding(Object obj, View view, ImageView streakDay1, ImageView streakDay2, ImageView streakDay3,
            ImageView streakDay4, ImageView streakDay5, ImageView streakDay6, ImageView streakDay7, TextView actionButton,
            AppCompatTextView watchReminderText, TextView rewardAmountText, TextView watchCountText) {
        // The obj argument is handed to ViewDataBinding as its binding component; the 0 means no
        // local fields are observed.
        super(obj, view, 0);
        this.streakDay1 = streakDay1;
        this.streakDay2 = streakDay2;
        this.streakDay3 = streakDay3;
        this.streakDay4 = streakDay4;
        this.streakDay5 = streakDay5;
        this.streakDay6 = streakDay6;
        this.streakDay7 = streakDay7;
        this.actionButton = actionButton;
        this.watchReminderText = watchReminderText;
        this.rewardAmountText = rewardAmountText;
        this.watchCountText = watchCountText;
    }

    @Nullable
    public UserStreakInfo getStreakInfo() {
        return streakInfo;
    }

    public abstract void setStreakInfo(@Nullable UserStreakInfo streakInfo);

    /**
     * The accessor pair is named listener while the field is presenter. Both refer to the same
     * StreakPopupActions object, whose single onActionClicked method serves the popup's action
     * button.
     */
    @Nullable
    public StreakPopupActions getListener() {
        return presenter;
    }

    public abstract void setListener(@Nullable StreakPopupActions listener);
}
