/*
 * Data binding for a streak popup. setStreakInfo and setListener store values and mark dirty bits.
 * executeBindings turns the streak info into seven day-marker visibilities and three text labels,
 * and the action button's click is routed back to the stored presenter. The dirty bits are read
 * and reset under the instance lock, and the views are updated afterwards outside it.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.trellcash.UserStreakInfo;
import app.selravo.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class StreakPopupBinding extends StartStreakBinding implements ClickCallback.Listener {
    @Nullable
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    /**
     * Bit 1 marks the listener, bit 2 the streak info and bit 4 a full rebind. Higher bits are
     * only set in a local copy during binding.
     */
    public long dirtyFlags;
    @Nullable
    public final ClickCallback clickCallback;

    static {
        idIndexMap.put(R.id.cvPopup, 12);
        idIndexMap.put(R.id.ivLights, 13);
        idIndexMap.put(R.id.ivLoading, 14);
        idIndexMap.put(R.id.coinsLl, 15);
        idIndexMap.put(R.id.clStreakStart, 16);
        idIndexMap.put(R.id.shimmerAmountStart, 17);
    }
    
    public StreakPopupBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Asks for 18 slots: the highest index used, 17, plus one.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 18, null, StreakPopupBinding.idIndexMap));
    }
    
    private StreakPopupBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slots 1 to 11 go to the superclass in the order its constructor declares; slot 0 is the
        // root layout.
        super(dataBindingComponent, view, (ImageView)array[2], (ImageView)array[3], (ImageView)array[4], (ImageView)array[5], (ImageView)array[6], (ImageView)array[7], (ImageView)array[8], (TextView)array[11], (AppCompatTextView)array[9], (TextView)array[10], (TextView)array[1]);
        final ConstraintLayout constraintLayout = (ConstraintLayout)array[16];
        final ConstraintLayout constraintLayout2 = (ConstraintLayout)array[15];
        final CardView cardView = (CardView)array[12];
        final ImageView imageView = (ImageView)array[13];
        final ImageView imageView2 = (ImageView)array[14];
        final ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout)array[17];
        // invalidateAll below replaces this with the full-rebind bit.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate these views.
        this.streakDay1.setTag((Object)null);
        this.streakDay2.setTag((Object)null);
        this.streakDay3.setTag((Object)null);
        this.streakDay4.setTag((Object)null);
        this.streakDay5.setTag((Object)null);
        this.streakDay6.setTag((Object)null);
        this.streakDay7.setTag((Object)null);
        this.actionButton.setTag((Object)null);
        ((ConstraintLayout)array[0]).setTag((Object)null);
        this.watchReminderText.setTag((Object)null);
        this.rewardAmountText.setTag((Object)null);
        this.watchCountText.setTag((Object)null);
        // Stores this binding on the root view so that it can later be found from the view.
        this.setRootTag(view);
        this.clickCallback = new ClickCallback(this, 1);
        // Schedules a first full binding pass.
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the bits under the lock means a setter that runs during this pass
            // marks bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final UserStreakInfo streakInfo = this.streakInfo;
        // Nonzero when the streak info changed or a full rebind was requested.
        final long streakInfoDirty = dirtyFlags & 0x6L;
        String rewardLabel;
        int day4Visibility;
        int day3Visibility;
        int day7Visibility;
        int day6Visibility;
        int day2Visibility;
        int day5Visibility;
        int day1Visibility;
        String countLabel;
        String reminderLabel;
        if (streakInfoDirty != 0x0L) {
            int totalStreakLength;
            int videosToday;
            int totalVids;
            int rewardAmount;
            if (streakInfo != null) {
                totalStreakLength = streakInfo.getTotalStreakLength();
                videosToday = streakInfo.getVideosToday();
                totalVids = streakInfo.getTotalVids();
                rewardAmount = streakInfo.getRewardAmount();
            }
            else {
                // Without streak info every count is zero, so all seven markers become GONE and
                // the labels show zeros.
                rewardAmount = 0;
                totalStreakLength = 0;
                videosToday = 0;
                totalVids = 0;
            }
            // Day N is shown once the streak is longer than N - 1 days.
            final boolean showDay3 = totalStreakLength > 2;
            final boolean showDay7 = totalStreakLength > 6;
            final boolean showDay6 = totalStreakLength > 5;
            final boolean showDay2 = totalStreakLength > 1;
            final boolean showDay5 = totalStreakLength > 4;
            final boolean showDay1 = totalStreakLength > 0;
            final boolean showDay4 = totalStreakLength > 3;
            // The count label is built from this prefix, today's video count, a slash separator
            // and the total video count.
            final String watchCount = ErrorConsumer.appendIndex("Watch count : ", videosToday);
            // Both strings are formatted from resources, with the total video count and the reward
            // amount as arguments.
            reminderLabel = this.watchReminderText.getResources().getString(R.string.text_watch_reminder, Integer.valueOf(totalVids));
            rewardLabel = this.rewardAmountText.getResources().getString(R.string.rupees_prefix, Integer.valueOf(rewardAmount));
            // These bits sit above the three request bits, so every following 0x6 check gives the
            // same result as the first.
            if (streakInfoDirty != 0x0L) {
                dirtyFlags |= showDay3 ? 64L : 32L;
            }
            if ((dirtyFlags & 0x6L) != 0x0L) {
                dirtyFlags |= showDay7 ? 16384L : 8192L;
            }
            if ((dirtyFlags & 0x6L) != 0x0L) {
                dirtyFlags |= showDay6 ? 65536L : 32768L;
            }
            if ((dirtyFlags & 0x6L) != 0x0L) {
                dirtyFlags |= showDay2 ? 4096L : 2048L;
            }
            if ((dirtyFlags & 0x6L) != 0x0L) {
                dirtyFlags |= showDay5 ? 16L : 8L;
            }
            if ((dirtyFlags & 0x6L) != 0x0L) {
                dirtyFlags |= showDay1 ? 1024L : 512L;
            }
            if ((0x6L & dirtyFlags) != 0x0L) {
                dirtyFlags |= showDay4 ? 256L : 128L;
            }
            // E.g. a total streak length of 3 makes days 1 to 3 VISIBLE and days 4 to 7 GONE; a
            // length of 7 or more shows all seven.
            day4Visibility = View.GONE;
            day3Visibility = showDay3 ? View.VISIBLE : View.GONE;
            day7Visibility = showDay7 ? View.VISIBLE : View.GONE;
            day6Visibility = showDay6 ? View.VISIBLE : View.GONE;
            day2Visibility = showDay2 ? View.VISIBLE : View.GONE;
            day5Visibility = showDay5 ? View.VISIBLE : View.GONE;
            day1Visibility = showDay1 ? View.VISIBLE : View.GONE;
            if (showDay4) {
                day4Visibility = View.VISIBLE;
            }
            countLabel = ErrorConsumer.appendIndex(StringUtils3.concat(watchCount, " / "), totalVids);
        }
        else {
            // These defaults are never applied, because the views are updated only under the same
            // 0x6 condition.
            rewardLabel = null;
            day4Visibility = 0;
            day3Visibility = 0;
            countLabel = null;
            reminderLabel = null;
            day7Visibility = 0;
            day6Visibility = 0;
            day2Visibility = 0;
            day5Visibility = 0;
            day1Visibility = 0;
        }
        if ((0x6L & dirtyFlags) != 0x0L) {
            this.streakDay1.setVisibility(day1Visibility);
            this.streakDay2.setVisibility(day2Visibility);
            this.streakDay3.setVisibility(day3Visibility);
            this.streakDay4.setVisibility(day4Visibility);
            this.streakDay5.setVisibility(day5Visibility);
            this.streakDay6.setVisibility(day6Visibility);
            this.streakDay7.setVisibility(day7Visibility);
            TextAdapters.setText(this.watchReminderText, reminderLabel);
            TextAdapters.setText(this.rewardAmountText, rewardLabel);
            TextAdapters.setText(this.watchCountText, countLabel);
        }
        // Only a full rebind restyles the day markers and the action button and attaches the click
        // callback. A new streak info alone leaves them as they are.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            StreakViewModel.bindStreakDay(this.streakDay1);
            StreakViewModel.bindStreakDay(this.streakDay2);
            StreakViewModel.bindStreakDay(this.streakDay3);
            StreakViewModel.bindStreakDay(this.streakDay4);
            StreakViewModel.bindStreakDay(this.streakDay5);
            StreakViewModel.bindStreakDay(this.streakDay6);
            StreakViewModel.bindStreakDay(this.streakDay7);
            StreakViewModel.bindActionButton(this.actionButton, false);
            this.actionButton.setOnClickListener(this.clickCallback);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true after a setter or invalidateAll until executeBindings takes the bits.
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside the 0x6 mask, so a full rebind also recomputes the values that
            // depend on the streak.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are bound, so field changes never request a rebind.
        return false;
    }
    
    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object value) {
        boolean handled = true;
        // Variable ids 8 and 1 match the ids that the two setters send through
        // notifyPropertyChanged. Any other id is reported as not handled.
        if (8 == variableId) {
            this.setListener((StreakPopupActions)value);
        }
        else if (1 == variableId) {
            this.setStreakInfo((UserStreakInfo)value);
        }
        else {
            handled = false;
        }
        return handled;
    }
    
    @Override
    public final void setListener(@Nullable final StreakPopupActions presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 1 is outside every mask that executeBindings checks, so a new listener alone
            // updates no views. The click handler reads the presenter when the click happens.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }
    
    @Override
    public final void setStreakInfo(@Nullable final UserStreakInfo streakInfo) {
        this.streakInfo = streakInfo;
        synchronized (this) {
            // Bit 2 falls inside 0x6, so the next pass recomputes the visibilities and labels.
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }
    
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        final StreakPopupActions presenter = this.presenter;
        // A click with no presenter set does nothing.
        final boolean hasPresenter = presenter != null;
        if (hasPresenter) {
            presenter.onActionClicked();
        }
    }
}
