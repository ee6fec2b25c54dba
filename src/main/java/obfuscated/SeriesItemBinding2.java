/*
 * Binds a series view model to a card layout that includes three sub-layouts: a watch-now footer,
 * a notify-me header and a subscribed body. Each observable of the view model is registered under
 * a local field id, and a change to it sets one bit in dirtyFlags through onFieldChange. A new
 * view model sets bit 16 and an invalidate sets bit 17. executeBindings takes and clears the
 * flags, re-reads only the groups whose bits are set, and derives visibilities from the released,
 * subscribed and all-episodes-out flags. It then pushes the results into the views and the
 * included bindings, while clicks reach the view model through four callback ids.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.lanravo.revamp.features.discover.trelltv.SeriesItemVM;
import app.selravo.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SeriesItemBinding2 extends SeriesItemBinding implements ClickCallback.Listener {

    @Nullable
    public final ClickCallback itemClickCallback;
    @Nullable
    public final ClickCallback watchNowClickCallback;
    @Nullable
    public final ClickCallback notifyMeClickCallback;
    @Nullable
    public final ClickCallback unsubscribeClickCallback;
    /**
     * Bits 0 to 15 follow the observables and included layouts by local field id, bit 16 a new
     * view model and bit 17 a full invalidate. Bits from 18 upward are only set on a local copy
     * inside executeBindings, to record which branch a derived value took.
     */
    public long dirtyFlags;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ors, leaving only bit 17. Every value mask in executeBindings
            // contains that bit, except the subscribed one, which is reached through the
            // not-released branch, so the next pass rebuilds every view.
            this.dirtyFlags = 131072L;
        }
        // The included layouts keep their own flags, so they must be invalidated separately.
        this.footer.invalidateAll();
        this.header.invalidateAll();
        this.body.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration in executeBindings, and it
        // doubles as the bit index set by each handler. For example, 0 is release hour and 15 is
        // subscribed. Ids 1, 9 and 12 belong to the included header, body and footer.
        switch (localFieldId) {
            case 0:
                return this.onChangeReleaseHour((ObservableField) object, fieldId);
            case 1:
                return this.onChangeNotifyMeLayout((HeaderBinding) object, fieldId);
            case 2:
                return this.onChangeSeriesReleased((ObservableBoolean) object, fieldId);
            case 3:
                return this.onChangeAmPm((ObservableField) object, fieldId);
            case 4:
                return this.onChangeCategoryName((ObservableField) object, fieldId);
            case 5:
                return this.onChangeAllEpisodesOut((ObservableBoolean) object, fieldId);
            case 6:
                return this.onChangeReleaseDate((ObservableField) object, fieldId);
            case 7:
                return this.onChangeReleaseFrequency((ObservableField) object, fieldId);
            case 8:
                return this.onChangeViewCount((ObservableField) object, fieldId);
            case 9:
                return this.onChangeSubscribedLayout((BodyBinding) object, fieldId);
            case 10:
                return this.onChangeTitle((ObservableField) object, fieldId);
            case 11:
                return this.onChangeReleaseMonth((ObservableField) object, fieldId);
            case 12:
                return this.onChangeWatchNowLayout((FooterBinding) object, fieldId);
            case 13:
                return this.onChangeSubscriberCount((ObservableField) object, fieldId);
            case 14:
                return this.onChangeThumbnailUrl((ObservableField) object, fieldId);
            case 15:
                return this.onChangeSubscribed((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSubscribed(ObservableBoolean observable, int fieldId) {
        // Only a whole-object notification (field id 0) marks the bit. Notifications for a single
        // property id are ignored and reported as not handled, and every handler below follows the
        // same rule.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32768L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeSubscriberCount(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 13 is in the 0x32104 mask together with the view count bit 8, so a
                // subscriber-count change also redraws the third label.
                this.dirtyFlags |= 8192L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewCount(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeReleaseFrequency(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 7 re-reads the frequency together with the all-episodes-out flag, because
                // both are fetched in one group.
                this.dirtyFlags |= 128L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeThumbnailUrl(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 14 also refetches the image-load callback and reloads the image.
                this.dirtyFlags |= 16384L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeAllEpisodesOut(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 5 drives both the frequency label and the info container's visibility.
                this.dirtyFlags |= 32L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeReleaseDate(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeCategoryName(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeReleaseMonth(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 11 redraws the top label, which also uses release hour (bit 0) and the
                // released flag (bit 2).
                this.dirtyFlags |= 2048L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeTitle(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1024L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the same lock the handlers use. The included bindings
            // are only asked when no own bit is set.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.footer.hasPendingBindings()) {
            return true;
        } else if (this.header.hasPendingBindings()) {
            return true;
        } else {
            return this.body.hasPendingBindings();
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // 98 is the variable id for the view model. Returning false tells data binding that this
        // layout has no variable with that id.
        if (98 == variableId) {
            this.setViewModel((SeriesItemVM) value);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // Passed on so that each included binding shares the same lifecycle owner.
        super.setLifecycleOwner(owner);
        this.footer.setLifecycleOwner(owner);
        this.header.setLifecycleOwner(owner);
        this.body.setLifecycleOwner(owner);
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        SeriesItemVM currentViewModel;
        boolean hasViewModel = false;
        // Ids 1 to 4 are the ones given to the ClickCallback fields in the constructor: item card,
        // watch now, notify me and unsubscribe. A null view model or any other id does nothing.
        if (callbackId != 1) {
            if (callbackId != 2) {
                if (callbackId != 3) {
                    if (callbackId == 4) {
                        currentViewModel = this.viewModel;
                        if (currentViewModel != null) {
                            hasViewModel = true;
                        }

                        if (hasViewModel) {
                            currentViewModel.onUnSubscribeClick();
                        }
                    }
                } else {
                    currentViewModel = this.viewModel;
                    if (currentViewModel != null) {
                        hasViewModel = true;
                    }

                    if (hasViewModel) {
                        currentViewModel.onNotifyMeClick();
                    }
                }
            } else {
                currentViewModel = this.viewModel;
                if (currentViewModel != null) {
                    hasViewModel = true;
                }

                if (hasViewModel) {
                    currentViewModel.onWatchNowClick();
                }
            }
        } else {
            currentViewModel = this.viewModel;
            if (currentViewModel != null) {
                hasViewModel = true;
            }

            if (hasViewModel) {
                currentViewModel.onItemClick();
            }
        }

    }

    @Override
    public final void setViewModel(@Nullable SeriesItemVM seriesItemVM) {
        // Bit 16 is in every value mask except the subscribed one. The next pass therefore
        // re-reads the new model's fields and registers them in place of the old model's.
        this.viewModel = seriesItemVM;
        synchronized (this) {
            this.dirtyFlags |= 65536L;
        }

        this.notifyPropertyChanged(98);
        // requestRebind schedules executeBindings rather than running it immediately.
        super.requestRebind();
    }

    public SeriesItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of bound views, matching includedLayouts, and the tagged views come
        // back in the array by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, null));
    }

    private SeriesItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Index order decides which view fills each field: 11 is the notify-me layout (header), 12
        // the subscribed layout (body), 10 the watch-now layout (footer), and 0 the root
        // container.
        super(bindingComponent, root, (HeaderBinding) bindings[11], (BodyBinding) bindings[12], (FooterBinding) bindings[10], (CardView) bindings[1], (ImageView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[9], (ConstraintLayout) bindings[6], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[3]);
        // All bits are set until invalidateAll below narrows them to bit 17.
        this.dirtyFlags = -1L;
        // Marks the included bindings as contained in this one, so they are rebound and given a
        // lifecycle owner through it.
        setContainedBinding(this.header);
        setContainedBinding(this.body);
        setContainedBinding(this.footer);
        this.card.setTag(null);
        this.image.setTag(null);
        this.container.setTag(null);
        this.label1Text.setTag(null);
        this.captionText.setTag(null);
        this.label2Text.setTag(null);
        this.infoContainer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.label3Text.setTag(null);
        setRootTag(root);
        // Each callback carries the id that _internalCallbackOnClick switches on.
        this.itemClickCallback = new ClickCallback(this, 1);
        this.watchNowClickCallback = new ClickCallback(this, 2);
        this.notifyMeClickCallback = new ClickCallback(this, 3);
        this.unsubscribeClickCallback = new ClickCallback(this, 4);
        this.invalidateAll();
    }

    static {
        // Include slot 0 is the root container, which holds the three sub-layouts at binding
        // indices 10, 11 and 12.
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        includedLayouts.setIncludes(0, new String[]{"layout_watch_now", "layout_notify_me", "layout_subscribed"}, new int[]{10, 11, 12}, new int[]{R.layout.layout_watch_now, R.layout.layout_notify_me, R.layout.layout_subscribed});
    }

    private boolean onChangeAmPm(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeReleaseHour(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeNotifyMeLayout(HeaderBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bits 1, 9 and 12 stand for the notify-me, subscribed and watch-now included
                // layouts.
                this.dirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeSubscribedLayout(BodyBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 512L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeWatchNowLayout(FooterBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4096L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeSeriesReleased(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so the whole pass works from a single view model even if setViewModel runs
        // meanwhile.
        SeriesItemVM seriesItemVM = this.viewModel;
        boolean notReleased;
        String thumbnailUrlValue;
        String releaseMonthValue;
        String releaseFrequencyValue;
        String viewCountValue;
        String releaseHourValue;
        int watchNowVisibility;
        boolean seriesReleasedValue;
        String categoryNameValue;
        String releaseDateValue;
        int releaseFrequencyVisibility;
        String subscriberCountValue;
        String amPmValue;
        Function1<String, Unit> imageLoadComplete;
        String titleValue;
        int scheduleVisibility;
        boolean allEpisodesOutValue;
        // 0x3edfd is bits 16 and 17 plus every observable bit except the layout bits 1, 9 and 12.
        // When none of these is set, every value keeps its default, and the later masks skip the
        // matching view updates.
        if ((dirty & 0x3edfdL) != 0L) {
            if ((dirty & 0x30805L) != 0L) {
                ObservableField<String> releaseHour;
                ObservableField<String> releaseMonth;
                if (seriesItemVM != null) {
                    releaseHour = seriesItemVM.getReleaseHour();
                    releaseMonth = seriesItemVM.getReleaseMonth();
                } else {
                    releaseHour = null;
                    releaseMonth = null;
                }
                // Registering under a fixed id replaces any observable held from an earlier view
                // model. Passing null drops the old one when there is no model.
                updateRegistration(0, releaseHour);
                updateRegistration(11, releaseMonth);
                releaseHourValue = releaseHour != null ? releaseHour.get() : null;
                releaseMonthValue = releaseMonth != null ? releaseMonth.get() : null;
            } else {
                releaseHourValue = null;
                releaseMonthValue = null;
            }

            // 0x3a94d covers every group that needs the released flag: release hour and month,
            // am/pm and date, view and subscriber counts, subscribed, and the flag itself (bit 2).
            if ((dirty & 0x3a94dL) != 0L) {
                ObservableBoolean seriesReleased = seriesItemVM != null ? seriesItemVM.isSeriesReleased() : null;
                updateRegistration(2, seriesReleased);
                if (seriesReleased != null) {
                    seriesReleasedValue = seriesReleased.get();
                } else {
                    // A missing model or flag counts as not released.
                    seriesReleasedValue = false;
                }

                if ((dirty & 0x30004L) != 0L) {
                    if (seriesReleasedValue) {
                        dirty |= 0x2000000L | 0x8000000L;
                    } else {
                        dirty |= 0x1000000L | 0x4000000L;
                    }
                }

                if ((dirty & 0x30004L) != 0L) {
                    watchNowVisibility = seriesReleasedValue ? View.VISIBLE : View.GONE;
                    // Not released: the footer is GONE and takes no space, while the frequency
                    // label is INVISIBLE and keeps its space. Released: both are VISIBLE.
                    releaseFrequencyVisibility = seriesReleasedValue ? View.VISIBLE : View.INVISIBLE;
                } else {
                    watchNowVisibility = 0;
                    releaseFrequencyVisibility = 0;
                }

                // 0x38004 adds the subscribed bit 15, because the notify-me and subscribed views
                // depend on both flags.
                if ((dirty & 0x38004L) != 0L) {
                    notReleased = !seriesReleasedValue;
                    if (notReleased) {
                        // Bits 19 and 29 set here are what opens the subscribed block below. The
                        // subscribed observable is therefore only read and registered in a pass
                        // where the series is not released.
                        dirty |= 0x80000L | 0x20000000L;
                    } else {
                        dirty |= 0x40000L | 0x10000000L;
                    }
                } else {
                    notReleased = false;
                }
            } else {
                seriesReleasedValue = false;
                watchNowVisibility = 0;
                releaseFrequencyVisibility = 0;
                notReleased = false;
            }

            if ((dirty & 0x3004cL) != 0L) {
                ObservableField<String> amPm;
                ObservableField<String> releaseDate;
                if (seriesItemVM != null) {
                    amPm = seriesItemVM.getAmPm();
                    releaseDate = seriesItemVM.getReleaseDate();
                } else {
                    amPm = null;
                    releaseDate = null;
                }
                updateRegistration(3, amPm);
                updateRegistration(6, releaseDate);
                amPmValue = amPm != null ? amPm.get() : null;
                releaseDateValue = releaseDate != null ? releaseDate.get() : null;
            } else {
                amPmValue = null;
                releaseDateValue = null;
            }

            if ((dirty & 0x30010L) != 0L) {
                ObservableField<String> categoryName = seriesItemVM != null ? seriesItemVM.getCategoryName() : null;
                updateRegistration(4, categoryName);
                categoryNameValue = categoryName != null ? categoryName.get() : null;
            } else {
                categoryNameValue = null;
            }

            // The image-load callback is fetched with the URL, so the loader gets the callback
            // from the same model that supplied the URL.
            if ((dirty & 0x34000L) != 0L) {
                ObservableField<String> thumbnailUrl;
                if (seriesItemVM != null) {
                    imageLoadComplete = seriesItemVM.getImageLoadComplete();
                    thumbnailUrl = seriesItemVM.getThumbnailUrl();
                } else {
                    thumbnailUrl = null;
                    imageLoadComplete = null;
                }
                updateRegistration(14, thumbnailUrl);
                thumbnailUrlValue = thumbnailUrl != null ? thumbnailUrl.get() : null;
            } else {
                thumbnailUrlValue = null;
                imageLoadComplete = null;
            }

            if ((dirty & 0x300a0L) != 0L) {
                ObservableBoolean allEpisodesOut;
                ObservableField<String> releaseFrequency;
                if (seriesItemVM != null) {
                    allEpisodesOut = seriesItemVM.getAllEpisodesOut();
                    releaseFrequency = seriesItemVM.getReleaseFrequency();
                } else {
                    allEpisodesOut = null;
                    releaseFrequency = null;
                }
                updateRegistration(5, allEpisodesOut);
                updateRegistration(7, releaseFrequency);
                if (allEpisodesOut != null) {
                    allEpisodesOutValue = allEpisodesOut.get();
                } else {
                    allEpisodesOutValue = false;
                }

                if ((dirty & 0x30020L) != 0L) {
                    dirty |= allEpisodesOutValue ? 0x800000L : 0x400000L;
                }

                releaseFrequencyValue = releaseFrequency != null ? releaseFrequency.get() : null;

                // Uses INVISIBLE for the schedule row once all episodes are out; otherwise 0,
                // which is View.VISIBLE.
                if ((dirty & 0x30020L) != 0L && allEpisodesOutValue) {
                    scheduleVisibility = View.INVISIBLE;
                } else {
                    scheduleVisibility = 0;
                }
            } else {
                allEpisodesOutValue = false;
                releaseFrequencyValue = null;
                scheduleVisibility = 0;
            }

            // 0x32104 is the view count (bit 8), the subscriber count (bit 13) and the released
            // flag, because the third label is drawn from all three.
            if ((dirty & 0x32104L) != 0L) {
                ObservableField<String> viewCount;
                ObservableField<String> subscriberCount;
                if (seriesItemVM != null) {
                    viewCount = seriesItemVM.getViewCount();
                    subscriberCount = seriesItemVM.getSubscriberCount();
                } else {
                    viewCount = null;
                    subscriberCount = null;
                }
                updateRegistration(8, viewCount);
                updateRegistration(13, subscriberCount);
                viewCountValue = viewCount != null ? viewCount.get() : null;
                subscriberCountValue = subscriberCount != null ? subscriberCount.get() : null;
            } else {
                viewCountValue = null;
                subscriberCountValue = null;
            }

            if ((dirty & 0x30400L) != 0L) {
                ObservableField<String> title = seriesItemVM != null ? seriesItemVM.getTitle() : null;
                updateRegistration(10, title);
                titleValue = title != null ? title.get() : null;
            } else {
                titleValue = null;
            }
        } else {
            // With no relevant bit set, every value keeps a default, and the view updates below
            // skip it because their masks are not set either.
            titleValue = null;
            allEpisodesOutValue = false;
            watchNowVisibility = 0;
            releaseFrequencyValue = null;
            imageLoadComplete = null;
            scheduleVisibility = 0;
            amPmValue = null;
            thumbnailUrlValue = null;
            releaseFrequencyVisibility = 0;
            releaseDateValue = null;
            categoryNameValue = null;
            seriesReleasedValue = false;
            viewCountValue = null;
            subscriberCountValue = null;
            notReleased = false;
            releaseHourValue = null;
            releaseMonthValue = null;
        }

        boolean subscribedValue;
        boolean notSubscribed;
        if ((dirty & 0x20080000L) != 0L) {
            ObservableBoolean subscribed = seriesItemVM != null ? seriesItemVM.isSubscribed() : null;
            updateRegistration(15, subscribed);
            if (subscribed != null) {
                subscribedValue = subscribed.get();
            } else {
                subscribedValue = false;
            }

            // Bit 19 is always set together with bit 29, so whenever this block runs,
            // notSubscribed is the inverse of the subscribed flag.
            if ((dirty & 0x80000L) != 0L) {
                notSubscribed = !subscribedValue;
            } else {
                notSubscribed = false;
            }
        } else {
            subscribedValue = false;
            notSubscribed = false;
        }

        int notifyMeVisibility;
        int subscribedVisibility;
        // Example: not released and not subscribed gives notify-me VISIBLE and subscribed GONE;
        // not released and subscribed gives the reverse. Released hides both, whatever the
        // subscribed flag says.
        if ((dirty & 0x38004L) != 0L) {
            // Notify-me and subscribed states only apply while the series is not yet released
            if (!notReleased) {
                notSubscribed = false;
            }

            if (!notReleased) {
                subscribedValue = false;
            }

            dirty |= notSubscribed ? 0x200000L : 0x100000L;

            if ((dirty & 0x38004L) != 0L) {
                dirty |= subscribedValue ? 0x80000000L : 0x40000000L;
            }

            notifyMeVisibility = notSubscribed ? View.VISIBLE : View.GONE;
            subscribedVisibility = subscribedValue ? View.VISIBLE : View.GONE;
        } else {
            subscribedVisibility = 0;
            notifyMeVisibility = 0;
        }

        // Only a full invalidate (bit 17) attaches the click listeners. A new view model keeps
        // them, because each click reads this.viewModel at the moment it happens.
        if ((dirty & 0x20000L) != 0L) {
            this.header.getRoot().setOnClickListener(this.notifyMeClickCallback);
            this.body.getRoot().setOnClickListener(this.unsubscribeClickCallback);
            this.footer.getRoot().setOnClickListener(this.watchNowClickCallback);
            this.card.setOnClickListener(this.itemClickCallback);
        }

        if ((dirty & 0x38004L) != 0L) {
            this.header.getRoot().setVisibility(notifyMeVisibility);
            this.body.getRoot().setVisibility(subscribedVisibility);
        }

        if ((dirty & 0x30004L) != 0L) {
            this.footer.getRoot().setVisibility(watchNowVisibility);
            this.label2Text.setVisibility(releaseFrequencyVisibility);
        }

        if ((dirty & 0x34000L) != 0L) {
            ImageLoader2.loadImage(this.image, thumbnailUrlValue, null, imageLoadComplete);
        }

        if ((dirty & 0x3004cL) != 0L) {
            // The bottom label is built from the released flag, am/pm and date, which is why
            // 0x3004c holds bit 2 as well as bits 3 and 6.
            SeriesItemVM.setReleaseBottomField(this.label1Text, seriesReleasedValue, amPmValue, releaseDateValue);
        }

        if ((dirty & 0x30010L) != 0L) {
            TextAdapters.setText(this.captionText, categoryNameValue);
        }

        if ((dirty & 0x300a0L) != 0L) {
            SeriesItemVM.setSeriesFrequencyField(this.label2Text, releaseFrequencyValue, allEpisodesOutValue);
        }

        if ((dirty & 0x30020L) != 0L) {
            this.infoContainer.setVisibility(scheduleVisibility);
        }

        if ((dirty & 0x30400L) != 0L) {
            TextAdapters.setText(this.titleText, titleValue);
        }

        if ((dirty & 0x30805L) != 0L) {
            // The top label likewise combines the released flag with month and hour, matching mask
            // 0x30805.
            SeriesItemVM.setReleaseTopField(this.subtitleText, seriesReleasedValue, releaseMonthValue, releaseHourValue);
        }

        if ((dirty & 0x32104L) != 0L) {
            SeriesItemVM.setStringViewsOrWaiting(this.label3Text, viewCountValue, subscriberCountValue, seriesReleasedValue);
        }

        // Each included binding then applies its own pending changes.
        ViewDataBinding.executeBindingsOn(this.footer);
        ViewDataBinding.executeBindingsOn(this.header);
        ViewDataBinding.executeBindingsOn(this.body);
    }
}
