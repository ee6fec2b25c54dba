/*
 * Data binding for a streak reward popup: it shows a reminder built from the total video count and
 * a reward amount formatted with the rupees_prefix string. It also sets the three reward images
 * and wires a click on the streakCount view to the listener. Setters set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the flags and updates only what the set bits
 * require. No observable fields are tracked, so onFieldChange never causes a rebind.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.trellcash.UserStreakInfo;
import app.selravo.R;

public final class StreakRewardCardBinding extends BrokenStreakBinding implements ClickCallback.Listener {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 for new streak info, 4 for a new listener, 8 for invalidateAll. It starts at -1
     * until the constructor's invalidateAll sets it to 8.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final ClickCallback mCallback4;

    static {
        sViewsWithIds.put(R.id.cvPopup, 7);
        sViewsWithIds.put(R.id.ivLights, 8);
        sViewsWithIds.put(R.id.tvMessage, 9);
        sViewsWithIds.put(R.id.shimmerAmount, 10);
        sViewsWithIds.put(R.id.selravoCashImg, 11);
    }

    public StreakRewardCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sViewsWithIds));
    }

    private StreakRewardCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (TextView) bindings[6], (AppCompatTextView) bindings[1], (TextView) bindings[2]);
        this.rewardOne.setTag(null);
        this.rewardThree.setTag(null);
        this.rewardTwo.setTag(null);
        this.streakCount.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textReminderMessage.setTag(null);
        this.rewardAmountLabel.setTag(null);
        setRootTag(view);
        // Must exist before invalidateAll so that the first bind can attach it.
        this.mCallback4 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // The listener is read when the click happens, not at bind time, so a listener set later
        // still receives clicks. While it is null, clicks do nothing.
        StreakPopupActions streakPopupActions = this.clickListener;
        if (streakPopupActions != null) {
            streakPopupActions.onActionClicked();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UserStreakInfo userStreakInfo = this.streakInfo;
        String reminderText = null;
        // Mask 9 is bits 1 and 8, so both new streak info and a full invalidate rebuild both
        // strings.
        long streakInfoDirty = dirtyFlags & 9L;
        String amountText;
        if (streakInfoDirty != 0L) {
            int totalVids;
            int rewardAmount;
            if (userStreakInfo != null) {
                totalVids = userStreakInfo.getTotalVids();
                rewardAmount = userStreakInfo.getRewardAmount();
            } else {
                // Without streak info both numbers fall back to 0, so the strings are still
                // formatted, with 0.
                rewardAmount = 0;
                totalVids = 0;
            }
            reminderText = this.textReminderMessage.getResources().getString(R.string.text_watch_reminder, Integer.valueOf(totalVids));
            amountText = this.rewardAmountLabel.getResources().getString(R.string.rupees_prefix, Integer.valueOf(rewardAmount));
        } else {
            amountText = null;
        }
        // Bit 8 is set only by invalidateAll, so images and the click adapter are set up on a full
        // rebind. A new listener (bit 4) needs no rebind here because the click handler reads
        // clickListener each time.
        if ((dirtyFlags & 8L) != 0L) {
            StreakViewModel.bindRewardImage(this.rewardOne);
            StreakViewModel.bindRewardImage(this.rewardThree);
            StreakViewModel.bindRewardImage(this.rewardTwo);
            this.streakCount.setOnClickListener(this.mCallback4);
        }
        if (streakInfoDirty != 0L) {
            TextAdapters.setText(this.textReminderMessage, reminderText);
            TextAdapters.setText(this.rewardAmountLabel, amountText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        boolean handled = true;
        // Ids 1 and 8 go to setStreakInfo and setListener. Returning false tells the caller the id
        // belongs to no variable here.
        if (1 == i) {
            setStreakInfo((UserStreakInfo) obj);
        } else if (98 == i) {
            StreakViewModel streakViewModel = (StreakViewModel) obj;
        } else if (8 == i) {
            setListener((StreakPopupActions) obj);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setListener(@Nullable StreakPopupActions streakPopupActions) {
        this.clickListener = streakPopupActions;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void setStreakInfo(@Nullable UserStreakInfo userStreakInfo) {
        this.streakInfo = userStreakInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
