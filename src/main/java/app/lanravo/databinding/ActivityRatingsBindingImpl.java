/*
 * Keeps a ratings screen's views in step with a RatingsVM view model. The constructors pull 21
 * views out of the inflated layout. executeBindings then copies the model's observable booleans,
 * strings and progress integer into visibility, text, image and progress setters. Each observable
 * is registered under a slot from 0 to 10, and a change in slot n sets bit 1<<n in mDirtyFlags;
 * bit 0x800 marks a new view model and 0x1000 a full rebind. executeBindings takes and clears
 * these flags under the object lock, so only views whose bits are set get touched. Clicks go
 * through numbered listeners into _internalCallbackOnClick, which forwards them to the current
 * model, and typing in the comment box is written back to the model's input text.
 */
package app.lanravo.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.lanravo.generated.callback.OnClickListener;
import app.lanravo.revamp.activity.RatingsVM;
import app.lanravo.ui.widgets.ripple.RipplePulseLayout;

public class ActivityRatingsBindingImpl extends ActivityRatingsBinding implements OnClickListener.Listener {

    /**
     * The static block leaves sIncludes null and lists three view ids with their slots 18, 19 and
     * 20 in the bindings array, so mapBindings can find those views by id. The card, rating bar
     * and ripple layout at those slots receive no values from this class.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The mboundView fields hold views from slots 0, 1, 10, 11, 12, 14, 15, 16 and 17 that the
     * superclass does not expose. executeBindings writes the title into 10, the audio row
     * visibility into 11, the play/stop image into 12, the caption into 14 and the options row
     * visibility into 15. Slots 1, 16 and 17 only carry click listeners.
     */
    @NonNull
    public final ScrollView mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final LinearLayout mboundView11;
    @NonNull
    public final ImageView mboundView12;
    @NonNull
    public final TextView mboundView14;
    @NonNull
    public final LinearLayout mboundView15;
    @NonNull
    public final Button mboundView16;
    @NonNull
    public final Button mboundView17;
    /**
     * Each callback wraps this binding with a source id from 1 to 8 that _internalCallbackOnClick
     * switches on. The numbers in the field names differ from those ids; for example, mCallback8
     * carries id 1 and mCallback16 carries id 8.
     */
    @Nullable
    public final View.OnClickListener mCallback11;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback14;
    @Nullable
    public final View.OnClickListener mCallback12;
    @Nullable
    public final View.OnClickListener mCallback16;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback8;
    // Writes the edited text back into the view model's input field.
    public InverseBindingListener editTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher that executeBindings installs on commentEditText. With no
        // model, or a null inputText field, the edit is dropped. Otherwise set() fires slot 4,
        // which marks 0x10 and makes executeBindings write the same text back;
        // TextViewBindingAdapter.setText skips text that has not changed, so the round trip stops
        // there.
        @Override
        public void onChange() {
            String callbackArg_0 = commentEditText.getText().toString();
            RatingsVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelInputText = viewModel.getInputText();
                if (viewModelInputText != null) {
                    viewModelInputText.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x1000. Bits 0x1 to 0x400 are observable slots 0 to 10,
     * 0x800 is a model change and 0x1000 is everything. All reads and writes happen under
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.selravo.R.id.parent_card_view, 18);
        sViewsWithIds.put(app.selravo.R.id.ratingBar, 19);
        sViewsWithIds.put(app.selravo.R.id.new_ripplePulseLayout, 20);
    }

    /**
     * mapBindings fills a 21-slot array from the root's binding tags and the id table. The private
     * constructor then casts each slot to its view type, so a view of another type at a slot
     * throws ClassCastException.
     */
    public ActivityRatingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityRatingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed to super is the number of observable slots. It matches registrations 0 to
        // 10 in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 11
                , (Button) bindings[6]
                , (LinearLayout) bindings[2]
                , (ProgressBar) bindings[13]
                , (RipplePulseLayout) bindings[20]
                , (CardView) bindings[18]
                , (RatingBar) bindings[19]
                , (LinearLayout) bindings[4]
                , (ConstraintLayout) bindings[8]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[5]
                , (Button) bindings[7]
                , (EditText) bindings[3]
                );
        // The tags mapBindings used to locate views are cleared, so the views' own tags are free
        // again; setRootTag then ties the root view to this binding.
        this.primaryButton.setTag(null);
        this.headerLayout.setTag(null);
        this.progressBar.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (Button) bindings[17];
        this.mboundView17.setTag(null);
        this.actionLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.actionImageView.setTag(null);
        this.infoLayout.setTag(null);
        this.secondaryButton.setTag(null);
        this.commentEditText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 6);
        mCallback5 = new OnClickListener(this, 2);
        mCallback14 = new OnClickListener(this, 7);
        mCallback12 = new OnClickListener(this, 3);
        mCallback16 = new OnClickListener(this, 8);
        mCallback6 = new OnClickListener(this, 4);
        mCallback7 = new OnClickListener(this, 5);
        mCallback8 = new OnClickListener(this, 1);
        // Called last so every view and listener field is assigned before a rebind is requested.
        // It sets 0x1000, so the first executeBindings wires the listeners and reads every
        // observable.
        invalidateAll();
    }

    /**
     * Any id other than 2 returns false, telling the caller the variable does not belong to this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 2 is the view model, the same id notified in setViewModel.
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((RatingsVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null model is allowed. executeBindings then drops all slot registrations, sets every bound
     * layout to GONE, shows the play icon, clears title, caption and input text, and sets progress
     * to 0. Bit 0x800 is in every field's mask (0x18xx), so swapping the model re-reads and
     * re-registers all observables. Click listeners are not rewired, because they fetch mViewModel
     * at click time.
     */
    @Override
    public void setViewModel(@Nullable RatingsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Reached from slot 9; sets 0x200 so the caption text is rebound. fieldId 0 is the whole-value
     * change an observable field reports; any other id marks nothing and returns false.
     */
    public final boolean onChangeViewModelCaption(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 7; sets 0x80 so progressBar.setProgress runs on the next rebind.
     */
    public final boolean onChangeViewModelProgress(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 8; sets 0x100, the bit for contentLayout's visibility.
     */
    public final boolean onChangeViewModelAudioFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 1; sets 0x2, the bit for headerLayout's visibility.
     */
    public final boolean onChangeViewModelEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 3; sets 0x8, the bit that picks the play or stop image for mboundView12.
     */
    public final boolean onChangeViewModelVisibleFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 0; sets 0x1, the bit for the audio row (mboundView11) visibility.
     */
    public final boolean onChangeViewModelPlaying(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 5; sets 0x20, the bit for actionLayout's visibility.
     */
    public final boolean onChangeViewModelSharedFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns instead of ORing. Earlier bits are still covered, because 0x1000 is part of every
     * test in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4096L;
        }
        requestRebind();
    }

    /**
     * Reached from slot 2; sets 0x4, the bit for the options row (mboundView15) visibility.
     */
    public final boolean onChangeViewModelRatingFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 4; sets 0x10 so the comment box text is rebound from the model.
     */
    public final boolean onChangeViewModelInputText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means a change arriving during the rest
        // of this method sets fresh bits and triggers another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RatingsVM viewModel = mViewModel;
        int audioLayoutVisibility;
        int headerVisibility;
        int optionsVisibility;
        Drawable audioDrawable;
        int actionVisibility;
        String title;
        int progress;
        int contentVisibility;
        String caption;
        int infoVisibility;
        String inputText;
        // 0x1fff covers every slot bit plus 0x800 and 0x1000. Each block below tests its own slot
        // bit together with those two; for slot 0 that is 0x1000 | 0x800 | 0x1 = 0x1801.
        if ((dirtyFlags & 0x1fffL) != 0L) {
            if ((dirtyFlags & 0x1801L) != 0L) {
                ObservableBoolean viewModelAudioLayoutVisible = null;
                if (viewModel != null) {
                    viewModelAudioLayoutVisible = viewModel.getAudioLayoutVisible();
                }
                // updateRegistration moves slot 0's listener to the current observable, or removes
                // it when the model or its field is null. A missing value reads as false and so
                // becomes GONE.
                updateRegistration(0, viewModelAudioLayoutVisible);
                boolean audioLayoutVisible = false;
                if (viewModelAudioLayoutVisible != null) {
                    audioLayoutVisible = viewModelAudioLayoutVisible.get();
                }
                if (audioLayoutVisible) {
                    // These bits mark only which branch ran, in the local copy; mDirtyFlags is not
                    // touched and no later test in this method reads them.
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
                audioLayoutVisibility = audioLayoutVisible ? View.VISIBLE : View.GONE;
            } else {
                // This 0 is never applied, because the matching setter below uses the same mask as
                // this block.
                audioLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0x1802L) != 0L) {
                ObservableBoolean viewModelHeaderVisible = null;
                if (viewModel != null) {
                    viewModelHeaderVisible = viewModel.getHeaderVisible();
                }
                updateRegistration(1, viewModelHeaderVisible);
                boolean headerVisible = false;
                if (viewModelHeaderVisible != null) {
                    headerVisible = viewModelHeaderVisible.get();
                }
                if (headerVisible) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
                headerVisibility = headerVisible ? View.VISIBLE : View.GONE;
            } else {
                headerVisibility = 0;
            }
            if ((dirtyFlags & 0x1804L) != 0L) {
                ObservableBoolean viewModelOptionsVisible = null;
                if (viewModel != null) {
                    viewModelOptionsVisible = viewModel.getOptionsVisible();
                }
                updateRegistration(2, viewModelOptionsVisible);
                boolean optionsVisible = false;
                if (viewModelOptionsVisible != null) {
                    optionsVisible = viewModelOptionsVisible.get();
                }
                if (optionsVisible) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
                optionsVisibility = optionsVisible ? View.VISIBLE : View.GONE;
            } else {
                optionsVisibility = 0;
            }
            if ((dirtyFlags & 0x1808L) != 0L) {
                ObservableBoolean viewModelAudioPlaying = null;
                if (viewModel != null) {
                    viewModelAudioPlaying = viewModel.getAudioPlaying();
                }
                // Slot 3's boolean chooses the drawable; with a null model it reads false, so the
                // play icon is loaded.
                updateRegistration(3, viewModelAudioPlaying);
                boolean audioPlaying = false;
                if (viewModelAudioPlaying != null) {
                    audioPlaying = viewModelAudioPlaying.get();
                }
                if (audioPlaying) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
                // stop icon while audio plays, play icon otherwise
                audioDrawable = ViewDataBinding.getDrawableFromResource(mboundView12,
                        audioPlaying ? app.lanravo.R.drawable.stop_audio : app.lanravo.R.drawable.play_audio);
            } else {
                audioDrawable = null;
            }
            if ((dirtyFlags & 0x1810L) != 0L) {
                ObservableField<String> viewModelInputText = null;
                if (viewModel != null) {
                    viewModelInputText = viewModel.getInputText();
                }
                // Slot 4 reads the same field the inverse listener writes, which keeps the box and
                // the model's text in step.
                updateRegistration(4, viewModelInputText);
                if (viewModelInputText != null) {
                    inputText = viewModelInputText.get();
                } else {
                    inputText = null;
                }
            } else {
                inputText = null;
            }
            if ((dirtyFlags & 0x1820L) != 0L) {
                ObservableBoolean viewModelActionVisible = null;
                if (viewModel != null) {
                    viewModelActionVisible = viewModel.getActionVisible();
                }
                updateRegistration(5, viewModelActionVisible);
                boolean actionVisible = false;
                if (viewModelActionVisible != null) {
                    actionVisible = viewModelActionVisible.get();
                }
                if (actionVisible) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
                actionVisibility = actionVisible ? View.VISIBLE : View.GONE;
            } else {
                actionVisibility = 0;
            }
            if ((dirtyFlags & 0x1840L) != 0L) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(6, viewModelTitle);
                if (viewModelTitle != null) {
                    title = viewModelTitle.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x1880L) != 0L) {
                ObservableInt viewModelProgress = null;
                if (viewModel != null) {
                    viewModelProgress = viewModel.getProgress();
                }
                // A missing model or field gives progress 0, which is then written to the bar.
                updateRegistration(7, viewModelProgress);
                if (viewModelProgress != null) {
                    progress = viewModelProgress.get();
                } else {
                    progress = 0;
                }
            } else {
                progress = 0;
            }
            if ((dirtyFlags & 0x1900L) != 0L) {
                ObservableBoolean viewModelContentVisible = null;
                if (viewModel != null) {
                    viewModelContentVisible = viewModel.getContentVisible();
                }
                updateRegistration(8, viewModelContentVisible);
                boolean contentVisible = false;
                if (viewModelContentVisible != null) {
                    contentVisible = viewModelContentVisible.get();
                }
                if (contentVisible) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
                contentVisibility = contentVisible ? View.VISIBLE : View.GONE;
            } else {
                contentVisibility = 0;
            }
            // 0x1a00 is 0x1000 | 0x800 | 0x200, the caption's slot 9 bit.
            if ((dirtyFlags & 0x1a00L) != 0L) {
                ObservableField<String> viewModelCaption = null;
                if (viewModel != null) {
                    viewModelCaption = viewModel.getCaption();
                }
                updateRegistration(9, viewModelCaption);
                if (viewModelCaption != null) {
                    caption = viewModelCaption.get();
                } else {
                    caption = null;
                }
            } else {
                caption = null;
            }
            // 0x1c00 is 0x1000 | 0x800 | 0x400, slot 10's bit, which drives infoLayout's
            // visibility.
            if ((dirtyFlags & 0x1c00L) != 0L) {
                ObservableBoolean viewModelInfoVisible = null;
                if (viewModel != null) {
                    viewModelInfoVisible = viewModel.getInfoVisible();
                }
                updateRegistration(10, viewModelInfoVisible);
                boolean infoVisible = false;
                if (viewModelInfoVisible != null) {
                    infoVisible = viewModelInfoVisible.get();
                }
                if (infoVisible) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
                infoVisibility = infoVisible ? View.VISIBLE : View.GONE;
            } else {
                infoVisibility = 0;
            }
        } else {
            // Reached only when no tracked bit is set, such as a call with nothing pending; none
            // of the setters below then run.
            infoVisibility = 0;
            caption = null;
            audioLayoutVisibility = 0;
            optionsVisibility = 0;
            audioDrawable = null;
            headerVisibility = 0;
            inputText = null;
            actionVisibility = 0;
            title = null;
            progress = 0;
            contentVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0L) {
            // Runs only on a full rebind (0x1000), from the constructor or invalidateAll, so the
            // listeners and the comment text watcher are installed once and not on each model
            // swap.
            this.primaryButton.setOnClickListener(mCallback12);
            this.mboundView1.setOnClickListener(mCallback8);
            this.mboundView12.setOnClickListener(mCallback11);
            this.mboundView16.setOnClickListener(mCallback14);
            this.mboundView17.setOnClickListener(mCallback16);
            this.actionLayout.setOnClickListener(mCallback5);
            this.actionImageView.setOnClickListener(mCallback7);
            this.secondaryButton.setOnClickListener(mCallback6);
            TextViewBindingAdapter.setTextWatcher(this.commentEditText, null, null, null, editTextAttrChanged);
        }
        // Each setter repeats its block's mask, so a view is touched only when its value was just
        // computed. For example, flags of only 0x80 call progressBar.setProgress and nothing else.
        if ((dirtyFlags & 0x1802L) != 0L) {
            this.headerLayout.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0x1880L) != 0L) {
            this.progressBar.setProgress(progress);
        }
        if ((dirtyFlags & 0x1840L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, title);
        }
        if ((dirtyFlags & 0x1801L) != 0L) {
            this.mboundView11.setVisibility(audioLayoutVisibility);
        }
        if ((dirtyFlags & 0x1808L) != 0L) {
            this.mboundView12.setImageDrawable(audioDrawable);
        }
        if ((dirtyFlags & 0x1a00L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView14, caption);
        }
        if ((dirtyFlags & 0x1804L) != 0L) {
            this.mboundView15.setVisibility(optionsVisibility);
        }
        if ((dirtyFlags & 0x1820L) != 0L) {
            this.actionLayout.setVisibility(actionVisibility);
        }
        if ((dirtyFlags & 0x1900L) != 0L) {
            this.contentLayout.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x1c00L) != 0L) {
            this.infoLayout.setVisibility(infoVisibility);
        }
        if ((dirtyFlags & 0x1810L) != 0L) {
            // Runs after a model swap or a slot 4 change, including the echo of the user's own
            // typing from the inverse listener.
            TextViewBindingAdapter.setText(this.commentEditText, inputText);
        }
    }

    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps a registration slot to the handler that sets that slot's bit. Returning true makes the
     * base binding schedule a rebind; slots above 10 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPlaying(fieldId);
            case 1:
                return onChangeViewModelEnabled(fieldId);
            case 2:
                return onChangeViewModelRatingFlag(fieldId);
            case 3:
                return onChangeViewModelVisibleFlag(fieldId);
            case 4:
                return onChangeViewModelInputText(fieldId);
            case 5:
                return onChangeViewModelSharedFlag(fieldId);
            case 6:
                return onChangeViewModelTitle(fieldId);
            case 7:
                return onChangeViewModelProgress(fieldId);
            case 8:
                return onChangeViewModelAudioFlag(fieldId);
            case 9:
                return onChangeViewModelCaption(fieldId);
            case 10:
                return onChangeViewModelLoading(fieldId);
            default:
                return false;
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The model is read at click time, so a click with no model does nothing. Ids 1
        // (mboundView1) and 3 (primaryButton) both call close(), and unknown ids are ignored.
        switch (sourceId) {
            case 1: {
                RatingsVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.close();
                }
                break;
            }
            // Id 2 comes from actionLayout and passes the clicked view on.
            case 2: {
                RatingsVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onActionClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                RatingsVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.close();
                }
                break;
            }
            // Id 4 comes from secondaryButton.
            case 4: {
                RatingsVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSecondaryButtonClick(callbackArg_0);
                }
                break;
            }
            // Id 5 comes from actionImageView.
            case 5: {
                RatingsVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onActionImageClick(callbackArg_0);
                }
                break;
            }
            // Id 6 comes from mboundView12, the image that shows the play or stop drawable.
            case 6: {
                RatingsVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onAudioClick(callbackArg_0);
                }
                break;
            }
            // Id 7 comes from mboundView16 in the options row.
            case 7: {
                RatingsVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onFirstOptionClick(callbackArg_0);
                }
                break;
            }
            // Id 8 comes from mboundView17, the second button in the options row.
            case 8: {
                RatingsVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSecondOptionClick(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
}
