/*
 * Data binding for a quick-follow screen showing a follow-status title, a progress bar and two
 * clickable views backed by TopCreatorsListViewModel. Changes reach the views through dirtyFlags:
 * setViewModel, observable callbacks via onFieldChange and invalidateAll each set a bit, and
 * executeBindings snapshots and clears them, then refreshes only the views whose bits are set.
 * Clicks return through _internalCallbackOnClick with the position of the listener that fired.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.selravo.onboarding.R;
import app.selravo.onboarding.quickFollow.TopCreatorsListViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import kotlin.jvm.internal.Intrinsics;

public final class QuickFollowBinding extends TopCreatorsBinding implements PositionClickListener.Listener {
    /**
     * Id-to-slot map for mapBindings; slots 0 to 4, not listed here, hold the root and the frame,
     * image, title and progress-bar views the constructor casts, and slot 11 is the ViewStub
     * wrapped in ViewStubHolder.
     */
    @Nullable
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
    /**
     * Bit 1 marks a follow-status change, bit 2 a visibility change, bit 4 a new view model and
     * bit 8 a full refresh; the initial -1 keeps the binding pending until invalidateAll replaces
     * it with 8.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Both listeners call back into _internalCallbackOnClick with fixed positions, 2 for the image
     * view and 1 for the frame container.
     */
    @Nullable
    public final PositionClickListener onClickListener2;

    @Nullable
    public final PositionClickListener onClickListener1;

    static {
        VIEW_INDEX_MAP.put(R.id.main_appbar, 5);
        VIEW_INDEX_MAP.put(R.id.collapsing_toolbar, 6);
        VIEW_INDEX_MAP.put(R.id.ll, 7);
        VIEW_INDEX_MAP.put(R.id.toolbar, 8);
        VIEW_INDEX_MAP.put(R.id.nestedScrollView, 9);
        VIEW_INDEX_MAP.put(R.id.creatorsRv, 10);
        VIEW_INDEX_MAP.put(R.id.noDataLl, 11);
    }

    public QuickFollowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, VIEW_INDEX_MAP));
    }

    private QuickFollowBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, (FrameLayout) mapBindings[1], (RecyclerView) mapBindings[10],
                (ImageView) mapBindings[2], (TextView) mapBindings[3], (AppBarLayout) mapBindings[5],
                new ViewStubHolder((ViewStub) mapBindings[11]), (Toolbar) mapBindings[8]);
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) mapBindings[6];
        RelativeLayout headerLayout = (RelativeLayout) mapBindings[7];
        NestedScrollView scrollView = (NestedScrollView) mapBindings[9];
        this.frameContainer.setTag(null);
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.progressBar = (ProgressBar) mapBindings[4];
        this.progressBar.setTag(null);
        this.includedLayout.parentBinding = this;
        setRootTag(view);
        this.onClickListener2 = new PositionClickListener(this, 2);
        this.onClickListener1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable TopCreatorsListViewModel topCreatorsListViewModel) {
        this.viewModel = topCreatorsListViewModel;
        synchronized (this) {
            // Bit 4 lies inside both masks 13 and 14, so a new view model re-reads and
            // re-registers both observables on the next pass.
            this.dirtyFlags |= 4;
        }
        // Announces the change under 98, the same variable id setVariable accepts.
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags2;
        ObservableField<Integer> visibilityObservable;
        ObservableField<String> followStatusObservable;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set while views are updating stay set for
            // the next pass.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TopCreatorsListViewModel vm = this.viewModel;
        String textValue = null;
        int progressVisibility = 0;
        // Mask 15 is any of bits 1, 2, 4 and 8; 13 (8|4|1) covers the title text and 14 (8|4|2)
        // the progress visibility. For example a visibility change alone sets bit 2, so the title
        // is left untouched and only the progress bar is updated.
        if ((15 & dirtyFlags2) != 0) {
            if ((dirtyFlags2 & 13) != 0) {
                if (vm != null) {
                    followStatusObservable = vm.getFollowStatus();
                } else {
                    followStatusObservable = null;
                }
                // Re-registering under local field id 0 moves the listener to the current
                // observable, or drops it when the view model is null; onFieldChange reports
                // changes from this slot as bit 1.
                updateRegistration(0, followStatusObservable);
                if (followStatusObservable != null) {
                    textValue = followStatusObservable.get();
                }
            }
            if ((dirtyFlags2 & 14) != 0) {
                if (vm != null) {
                    visibilityObservable = vm.getVisibility();
                } else {
                    visibilityObservable = null;
                }
                // Slot 1 feeds bit 2 through onFieldChange; a null view model or value leaves
                // progressVisibility at 0, which is View.VISIBLE.
                updateRegistration(1, visibilityObservable);
                if (visibilityObservable != null) {
                    progressVisibility = ViewDataBinding.safeUnbox(visibilityObservable.get());
                }
            }
        }
        // Only a full refresh (bit 8) attaches the listeners, since they never change after
        // construction.
        if ((dirtyFlags2 & 8) != 0) {
            this.frameContainer.setOnClickListener(onClickListener1);
            this.imageView.setOnClickListener(onClickListener2);
        }
        if ((dirtyFlags2 & 13) != 0) {
            TextAdapters.setText(this.titleText, textValue);
        }
        if ((dirtyFlags2 & 14) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        ViewStubHolder includedLayout = this.includedLayout;
        ViewDataBinding binding = includedLayout.binding;
        if (binding != null) {
            ViewDataBinding.executeBindingsOn(binding);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the follow-status observable and 1 the visibility observable; only
        // notifications with field id 0 mark them dirty, setting bit 1 or bit 2 respectively.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ObservableField observableVar = (ObservableField) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            return false;
        }
        ObservableField observableVar2 = (ObservableField) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (98 != variableId) {
            return false;
        }
        setViewModel((TopCreatorsListViewModel) variable);
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int position, View clickListener) {
        // Position 1 is the frame container click: it logs a manual quick-follow popup dismissal,
        // choosing the first_time_onboarding key when the popup type matches onboarding name 1 and
        // the trellcash_first_milestone key otherwise, then posts a Success with the success
        // message to followResult. Without a view model nothing happens.
        if (position == 1) {
            TopCreatorsListViewModel topCreatorsListViewModel = this.viewModel;
            if (topCreatorsListViewModel != null) {
                if (Intrinsics.areEqual(topCreatorsListViewModel.getPopUpType(), ReportTransformer.getOnboardingName(1))) {
                    topCreatorsListViewModel.getAnalytics().logPopupDismissQuickFollow(AnalyticsKey.first_time_onboarding.name(), AnalyticsKey.quick_follow.name(), TrimPathTypeHelper.trackingName(3), ClickTrigger.manual);
                } else {
                    topCreatorsListViewModel.getAnalytics().logPopupDismissQuickFollow(AnalyticsKey.trellcash_first_milestone.name(), AnalyticsKey.quick_follow.name(), TrimPathTypeHelper.trackingName(3), ClickTrigger.manual);
                }
                topCreatorsListViewModel.getFollowResult().setValue(new Resource2.Success<>(topCreatorsListViewModel.getSuccessMessage()));
            }
        } else if (position == 2) {
            TopCreatorsListViewModel topCreatorsListViewModel2 = this.viewModel;
            if (topCreatorsListViewModel2 != null) {
                if (Intrinsics.areEqual(topCreatorsListViewModel2.getPopUpType(), ReportTransformer.getOnboardingName(2))) {
                    topCreatorsListViewModel2.getVisibility().set(0);
                }
                topCreatorsListViewModel2.followSelectedCreators(ClickTrigger.manual);
            }
        }
    }
}
