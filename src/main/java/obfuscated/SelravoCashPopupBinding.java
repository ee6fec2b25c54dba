/*
 * Data binding for a popup whose reminder and reward texts come from a UserStreakInfo and whose
 * close button sends clicks to a StreakPopupActions. The constructor maps 13 views once, passes
 * slots 1 to 6 to the base binding and keeps the rest as locals. Setters set bits in dirtyFlags
 * and request a rebind; executeBindings takes and clears those bits under the lock, then redoes
 * only the parts they select.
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

public final class SelravoCashPopupBinding extends CompleteStreakBinding implements ClickCallback.Listener {

    @Nullable
    public final ClickCallback clickCallback;

    /**
     * Maps layout ids to fixed slots 7 to 12 of the array built by mapBindings.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes;

    /**
     * Bit 1 marks a new streakInfo, bit 4 a new view model, and bit 8 the one-time setup of
     * effects and the click listener.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sCachedClassName = new SparseIntArray();
        viewIdIndexes = sCachedClassName;
        sCachedClassName.put(R.id.cvPopup, 7);
        viewIdIndexes.put(R.id.ivLights, 8);
        viewIdIndexes.put(R.id.tvHeader, 9);
        viewIdIndexes.put(R.id.tvMessage, 10);
        viewIdIndexes.put(R.id.shimmerAmount, 11);
        viewIdIndexes.put(R.id.selravoCashImg, 12);
    }

    public SelravoCashPopupBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, null, viewIdIndexes));
    }

    // Views are mapped once and then handed to the base binding.
    private SelravoCashPopupBinding(@Nullable DataBindingComponent component, @NonNull View view, Object[] bindings) {
        super(component, view, (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (TextView) bindings[6], (AppCompatTextView) bindings[1], (TextView) bindings[2]);
        CardView popupCard = (CardView) bindings[7];
        ImageView lightsImage = (ImageView) bindings[8];
        ShimmerFrameLayout amountShimmer = (ShimmerFrameLayout) bindings[11];
        ImageView selravoCashImage = (ImageView) bindings[12];
        TextView headerText = (TextView) bindings[9];
        TextView messageText = (TextView) bindings[10];
        // Every bit is set here first; invalidateAll at the end narrows the flags to the setup
        // bit.
        this.dirtyFlags = -1;
        firstImage.setTag(null);
        secondImage.setTag(null);
        thirdImage.setTag(null);
        closeButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        tvReminder.setTag(null);
        tvPrefixRupee.setTag(null);
        setRootTag(view);
        // Created once and attached to the close button during the setup pass.
        this.clickCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int num, View view) {
        StreakPopupActions viewModel = this.viewModel;
        if ((viewModel != null ? 1 : 0) != 0) {
            viewModel.onButtonClick();
        }
    }

    @Override
    public final void setViewModel(@Nullable StreakPopupActions model) {
        this.viewModel = model;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void setStreakInfo(@Nullable UserStreakInfo info) {
        this.streakInfo = info;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long currentFlags;
        synchronized (this) {
            currentFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        UserStreakInfo info = this.streakInfo;
        String str = null;
        String str2 = null;
        // Mask 9 selects bit 1 or bit 8, so texts are recomputed after setStreakInfo and on the
        // first pass; e.g. flags of 1 recompute the texts but skip the setup below.
        long j = currentFlags & 9;
        if (j != 0) {
            int rewardAmount = 0;
            int totalVids = 0;
            // A null info formats both strings with 0.
            if (info != null) {
                totalVids = info.getTotalVids();
                rewardAmount = info.getRewardAmount();
            }
            str = tvReminder.getResources().getString(R.string.text_watch_next_reminder, Integer.valueOf(totalVids));
            str2 = tvPrefixRupee.getResources().getString(R.string.rupees_prefix, Integer.valueOf(rewardAmount));
        }

        // Effects and the click listener are applied only when the setup bit is set, which
        // invalidateAll arranges.
        if ((currentFlags & 8) != 0) {
            StreakViewModel.bindViewEffect(firstImage);
            StreakViewModel.bindViewEffect(secondImage);
            StreakViewModel.bindViewEffect(thirdImage);
            StreakViewModel.bindClickEffect(closeButton, true);
            closeButton.setOnClickListener(this.clickCallback);
        }

        if (j != 0) {
            TextBindingAdapter.setText(tvReminder, str);
            TextBindingAdapter.setText(tvPrefixRupee, str2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending while any dirty bit is set; executeBindings clears all of them.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean hasExclusiveModel = true;
        if (1 == variableId) {
            setStreakInfo((UserStreakInfo) value);
        } else if (98 == variableId) {
            StreakViewModel streakViewModel = (StreakViewModel) value;
        } else if (8 == variableId) {
            setViewModel((StreakPopupActions) value);
        } else {
            hasExclusiveModel = false;
        }
        return hasExclusiveModel;
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int mode) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }
}
