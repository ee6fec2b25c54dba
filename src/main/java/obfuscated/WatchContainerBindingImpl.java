/*
 * Binds a watch container layout to its view model and callback: five view-model observables drive
 * the tab layout, the creation button, the language switch and a guided-UI overlay stub. Setters
 * and observable changes OR bits into dirtyFlags under the object's lock and request a rebind;
 * executeBindings snapshots and clears the bits, recomputes only values whose masks are hit and
 * applies only matching view updates. Bits 0x1 to 0x10 are the observables with local ids 0 to 4,
 * 0x20 a new view model, 0x40 a new callback and 0x80 a full invalidation, which every mask
 * includes.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import app.lanravo.revamp.features.watchcontainer.WatchContainerCallback;
import app.lanravo.revamp.features.watchcontainer.WatchContainerViewModel;
import app.selravo.R;

import com.google.android.material.tabs.TabLayout;
import kotlin.jvm.internal.Intrinsics;

public final class WatchContainerBindingImpl extends WatchContainerBinding implements ClickCallback.Listener {
    
    @Nullable
    public static final SparseIntArray VIEW_INDEXES;
    @Nullable
    public final ClickCallback languageSwitchListener;
    @Nullable
    public final ClickCallback creationButtonListener;
    /**
     * Guarded by this object's monitor. Bits 0x100 to 0x8000 are added only to the local copy
     * inside executeBindings, to record which branch a value took in the current pass.
     */
    public long dirtyFlags = -1L;
    
    public WatchContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 11-slot view array for the private constructor, which casts each slot to the
        // view type it expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_INDEXES));
    }
    
    private WatchContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2], new ViewStubProxy((ViewStub) bindings[3]), (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TabLayout) bindings[4], (ViewPager2) bindings[5]);
        final ImageView imageView = (ImageView) bindings[10];
        final RelativeLayout relativeLayout = (RelativeLayout) bindings[9];
        final AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[7];
        final Guideline guideline = (Guideline) bindings[8];
        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[6];
        // Clears the binding tags that were used to find these views during mapping.
        this.creationButton.setTag((Object) null);
        // The proxy needs its containing binding to create the overlay's own binding when the stub
        // inflates; executeBindings later runs that binding.
        this.guidedUiOverlayStub.setContainingBinding(this);
        this.languageSwitch.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        this.tabLayout.setTag((Object) null);
        this.setRootTag(root);
        // Source ids 1 and 2 come back through _internalCallbackOnClick as the language switch and
        // creation button clicks.
        this.languageSwitchListener = new ClickCallback(this, 1);
        this.creationButtonListener = new ClickCallback(this, 2);
        // Sets only bit 0x80, which every apply mask contains, so the first executeBindings binds
        // every view and registers all observables.
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: a change arriving during the pass sets fresh bits
        // that survive for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final WatchContainerViewModel viewModel = this.viewModel;
        final int goneVisibility = View.GONE;
        NudgeType nudgeType;
        int overlayVisibility;
        boolean shouldShowLanguageSwitchValue;
        int selectedTabTextColorValue;
        int unselectedTabTextColorValue;
        ObservableBoolean selravoTvPageEnabled;
        boolean selravoTvPageEnabledValue;
        int creationButtonVisibility;
        // 0xbf is every input bit except 0x40, so a callback change alone skips all recomputing
        // and only reaches the nested overlay binding at the end.
        if ((0xbfL & dirtyFlags) != 0L) {
            // 0xa1 covers a nudge-type change, a new view model or a full invalidation.
            final long nudgeTypeFlags = dirtyFlags & 0xa1L;
            if (nudgeTypeFlags != 0L) {
                ObservableField<NudgeType> guidedUiNudgeType;
                if (viewModel != null) {
                    guidedUiNudgeType = viewModel.getGuidedUiNudgeType();
                } else {
                    guidedUiNudgeType = null;
                }
                // Registering under local id 0 routes later changes of this field to
                // onFieldChange, which sets bit 0x1; with a null view model the slot gets null.
                this.updateRegistration(0, guidedUiNudgeType);
                if (guidedUiNudgeType != null) {
                    nudgeType = guidedUiNudgeType.get();
                } else {
                    nudgeType = null;
                }
                final boolean nudgeTypeNone = nudgeType == NudgeType.NONE;
                if (nudgeTypeFlags != 0L) {
                    dirtyFlags |= nudgeTypeNone ? 32768L : 16384L;
                }
                // A null nudge type is not NONE, so with no view model the overlay stub is made
                // VISIBLE; only NONE hides it.
                if (nudgeTypeNone) {
                    overlayVisibility = View.GONE;
                } else {
                    overlayVisibility = View.VISIBLE;
                }
            } else {
                // Placeholder: the 0xa1 gate below is false whenever this branch runs, because no
                // bit added later overlaps 0xa1, so the value is never applied.
                nudgeType = null;
                overlayVisibility = 0;
            }
            // 0xb2 covers the switch flag, the TV-page flag, a new view model or a full
            // invalidation, every input of the switch's visibility.
            final long languageSwitchFlags = dirtyFlags & 0xb2L;
            if (languageSwitchFlags != 0L) {
                ObservableBoolean shouldShowLanguageSwitch;
                if (viewModel != null) {
                    shouldShowLanguageSwitch = viewModel.getShouldShowLanguageSwitch();
                } else {
                    shouldShowLanguageSwitch = null;
                }
                this.updateRegistration(1, shouldShowLanguageSwitch);
                if (shouldShowLanguageSwitch != null) {
                    shouldShowLanguageSwitchValue = shouldShowLanguageSwitch.get();
                } else {
                    shouldShowLanguageSwitchValue = false;
                }
                if (languageSwitchFlags != 0L) {
                    // Bit 0x800 records a true flag for this pass; it makes the TV value be read
                    // below even when the TV block here was skipped.
                    if (shouldShowLanguageSwitchValue) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                shouldShowLanguageSwitchValue = false;
            }
            // Both colours are re-read and both observables re-registered even if only one of bits
            // 0x4 and 0x8 is set.
            if ((dirtyFlags & 0xacL) != 0L) {
                ObservableInt selectedTabTextColor;
                ObservableInt unselectedTabTextColor;
                if (viewModel != null) {
                    selectedTabTextColor = viewModel.getSelectedTabTextColor();
                    unselectedTabTextColor = viewModel.getUnselectedTabTextColor();
                } else {
                    selectedTabTextColor = null;
                    unselectedTabTextColor = null;
                }
                this.updateRegistration(2, selectedTabTextColor);
                this.updateRegistration(3, unselectedTabTextColor);
                if (selectedTabTextColor != null) {
                    selectedTabTextColorValue = selectedTabTextColor.get();
                } else {
                    selectedTabTextColorValue = 0;
                }
                if (unselectedTabTextColor != null) {
                    unselectedTabTextColorValue = unselectedTabTextColor.get();
                } else {
                    unselectedTabTextColorValue = 0;
                }
            } else {
                // Zero placeholders; colours are applied only under 0xa4 or 0xac, and 0xa4 lies
                // inside the 0xac bits tested here, so these values are never applied.
                selectedTabTextColorValue = 0;
                unselectedTabTextColorValue = 0;
            }
            // 0xb0 covers the TV-page flag, a new view model or a full invalidation; it also gates
            // the creation button's visibility below.
            final long selravoTvFlags = dirtyFlags & 0xb0L;
            if (selravoTvFlags != 0L) {
                if (viewModel != null) {
                    selravoTvPageEnabled = viewModel.isSelravoTvPageEnabled();
                } else {
                    selravoTvPageEnabled = null;
                }
                this.updateRegistration(4, selravoTvPageEnabled);
                if (selravoTvPageEnabled != null) {
                    selravoTvPageEnabledValue = selravoTvPageEnabled.get();
                } else {
                    selravoTvPageEnabledValue = false;
                }
                if (selravoTvFlags != 0L) {
                    if (selravoTvPageEnabledValue) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // The creation button is shown only while the TV page is enabled.
                creationButtonVisibility = selravoTvPageEnabledValue ? View.VISIBLE : View.GONE;
            } else {
                selravoTvPageEnabled = null;
                selravoTvPageEnabledValue = false;
                creationButtonVisibility = 0;
            }
        } else {
            nudgeType = null;
            overlayVisibility = 0;
            selectedTabTextColorValue = 0;
            unselectedTabTextColorValue = 0;
            shouldShowLanguageSwitchValue = false;
            selravoTvPageEnabled = null;
            selravoTvPageEnabledValue = false;
            creationButtonVisibility = 0;
        }
        // The language switch is only shown while the Selravo TV page is disabled
        boolean showLanguageSwitch;
        // Example: dirty bits 0x2 with the switch flag true set 0x800, while the TV block above
        // was skipped because 0x2 is outside 0xb0, so the TV observable is read and registered
        // here instead.
        if ((0x800L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                selravoTvPageEnabled = viewModel.isSelravoTvPageEnabled();
            }
            this.updateRegistration(4, selravoTvPageEnabled);
            if (selravoTvPageEnabled != null) {
                selravoTvPageEnabledValue = selravoTvPageEnabled.get();
            }
            if ((dirtyFlags & 0xb0L) != 0L) {
                if (selravoTvPageEnabledValue) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            showLanguageSwitch = !selravoTvPageEnabledValue;
        } else {
            showLanguageSwitch = false;
        }
        // Result is flag && !tvEnabled. For example, flag true with TV enabled gives GONE, and
        // flag false always gives GONE.
        final long languageSwitchFlags = dirtyFlags & 0xb2L;
        int languageSwitchVisibility;
        if (languageSwitchFlags != 0L) {
            if (!shouldShowLanguageSwitchValue) {
                showLanguageSwitch = false;
            }
            if (languageSwitchFlags != 0L) {
                dirtyFlags |= showLanguageSwitch ? 512L : 256L;
            }
            languageSwitchVisibility = showLanguageSwitch ? View.VISIBLE : goneVisibility;
        } else {
            languageSwitchVisibility = 0;
        }
        // Click listeners are set only on full invalidation; they read the current callback at
        // click time, so later setCallback calls need no rebind.
        if ((0x80L & dirtyFlags) != 0L) {
            this.creationButton.setOnClickListener(this.creationButtonListener);
            this.languageSwitch.setOnClickListener(this.languageSwitchListener);
        }
        // With no view model the TV value falls back to false, so the creation button is GONE.
        if ((0xb0L & dirtyFlags) != 0L) {
            this.creationButton.setVisibility(creationButtonVisibility);
        }
        if ((0xa1L & dirtyFlags) != 0L) {
            // ViewStubProxy drops its stub once inflated, so the visibility is pushed to the stub
            // only before inflation.
            if (!this.guidedUiOverlayStub.isInflated()) {
                this.guidedUiOverlayStub.getViewStub().setVisibility(overlayVisibility);
            }
            final TabLayout tabLayout = this.tabLayout;
            final TabLayoutBindings.TabOverlayHelper companion = TabLayoutBindings.TabOverlayHelper;
            Intrinsics.checkNotNullParameter(tabLayout, "tabLayout");
            // FOLLOWING passes tab 0 and DISCOVER tab 2, both with false; NONE passes -1 with
            // true; null and any other value pass -1 with false.
            if (nudgeType == null) {
                companion.applyTabOverlay(tabLayout, -1, false);
            } else {
                switch (nudgeType) {
                    case FOLLOWING:
                        companion.applyTabOverlay(tabLayout, 0, false);
                        break;
                    case DISCOVER:
                        companion.applyTabOverlay(tabLayout, 2, false);
                        break;
                    case NONE:
                        companion.applyTabOverlay(tabLayout, -1, true);
                        break;
                    default:
                        companion.applyTabOverlay(tabLayout, -1, false);
                        break;
                }
            }
        }
        if ((dirtyFlags & 0xb2L) != 0L) {
            this.languageSwitch.setVisibility(languageSwitchVisibility);
        }
        // Only the selected colour feeds the divider, so of the two colour bits just 0x4 triggers
        // it.
        if ((0xa4L & dirtyFlags) != 0L) {
            final TabLayout tabLayout = this.tabLayout;
            TabLayoutBindings.setTabDividerColor(tabLayout, selectedTabTextColorValue);
        }
        if ((dirtyFlags & 0xacL) != 0L) {
            final TabLayout tabLayout = this.tabLayout;
            Intrinsics.checkNotNullParameter(tabLayout, "tabLayout");
            final int tabCount = tabLayout.getTabCount();
            // The loop runs index 0 to tabCount inclusive; TabLayout.getTabAt returns null for the
            // out-of-range last index, which the null check skips. With 3 tabs, indexes 0 to 2 are
            // coloured and 3 is passed over.
            if (tabCount >= 0) {
                int index = 0;
                while (true) {
                    final TabLayout.Tab tab = tabLayout.getTabAt(index);
                    if (tab != null) {
                        if (tab.isSelected()) {
                            final View customView = tab.getCustomView();
                            TextView title;
                            if (customView != null) {
                                title = (TextView) customView.findViewById(R.id.tab_title);
                            } else {
                                title = null;
                            }
                            if (title != null) {
                                // The colour ints go to ContextCompat.getColor, so they are used
                                // as colour resource ids resolved against the title's context, not
                                // as ARGB values.
                                title.setTextColor(ContextCompat.getColor(title.getContext(), selectedTabTextColorValue));
                            }
                        } else {
                            final View customView = tab.getCustomView();
                            TextView title;
                            if (customView != null) {
                                title = (TextView) customView.findViewById(R.id.tab_title);
                            } else {
                                title = null;
                            }
                            if (title != null) {
                                title.setTextColor(ContextCompat.getColor(title.getContext(), unselectedTabTextColorValue));
                            }
                        }
                    }
                    if (index == tabCount) {
                        break;
                    }
                    index++;
                }
            }
        }
        // Runs the overlay's own binding on every pass, callback-only passes included, once the
        // stub has inflated; before inflation getBinding returns null.
        final ViewDataBinding overlayBinding = this.guidedUiOverlayStub.getBinding();
        if (overlayBinding != null) {
            ViewDataBinding.executeBindingsOn(overlayBinding);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any change bit has been recorded since the last executeBindings snapshot.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x80 alone stands for every other input bit, since each
            // mask contains it.
            this.dirtyFlags = 128L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Each local id maps to bit 1 << id: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4 to 0x10.
        // Only fieldId 0 dirties the bit; other field ids and unknown local ids return false, and
        // the caller then requests no rebind.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        final ObservableBoolean selravoTvPageEnabled = (ObservableBoolean) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 0x10L;
                                changed = true;
                            }
                        }
                        return changed;
                    }
                    final ObservableInt unselectedTabTextColor = (ObservableInt) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                final ObservableInt selectedTabTextColor = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            final ObservableBoolean shouldShowLanguageSwitch = (ObservableBoolean) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        final ObservableField guidedUiNudgeType = (ObservableField) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
    
    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        // 98 routes to setViewModel and 8 to setCallback; any other id returns false so the caller
        // can tell the variable is not handled here.
        if (98 == variableId) {
            this.setViewModel((WatchContainerViewModel) variable);
        } else {
            if (8 != variableId) {
                return false;
            }
            this.setCallback((WatchContainerCallback) variable);
        }
        return true;
    }
    
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        // Source 1 is the language switch and 2 the creation button, matching the constructor; a
        // null callback or any other id makes the click do nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                final WatchContainerCallback callback = this.callback;
                if (callback != null) {
                    callback.onCreationButtonClicked();
                }
            }
        } else {
            final WatchContainerCallback callback = this.callback;
            if (callback != null) {
                callback.onLanguageSwitchClicked();
            }
        }
    }
    
    @Override
    public final void setCallback(@Nullable final WatchContainerCallback callback) {
        this.callback = callback;
        synchronized (this) {
            // Bit 0x40 is outside every recompute mask, so a new callback changes no view state;
            // clicks pick it up directly.
            this.dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }
    
    @Override
    public final void setViewModel(@Nullable final WatchContainerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 is in every recompute mask, so the next pass re-reads and re-registers all
            // five observables of the new model, or falls back to defaults when it is null.
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(98);
        super.requestRebind();
    }
    
    static {
        // Slots 3 and 5 to 10 are found by view id; slots 0, 1, 2 and 4, absent here, are found
        // through their binding tags.
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.guidedUiOverlay, 3);
        VIEW_INDEXES.put(R.id.vp_container, 5);
        VIEW_INDEXES.put(R.id.view_loader, 6);
        VIEW_INDEXES.put(R.id.image_progress_loader, 7);
        VIEW_INDEXES.put(R.id.overlayGuide, 8);
        VIEW_INDEXES.put(R.id.animatedCoinLl, 9);
        VIEW_INDEXES.put(R.id.animatedCoinIv, 10);
    }
}
