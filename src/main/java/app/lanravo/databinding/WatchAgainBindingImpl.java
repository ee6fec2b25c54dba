/*
 * Binds a TrailItemVM to the trail-end layout: it fills the like, comment and save texts, the love
 * and saved icons and the last post's placeholder image, and routes five click targets to view
 * model handlers. invalidateAll, setViewModel and the observed trail field record changes as bits
 * in mDirtyFlags. executeBindings later takes and clears those bits and reapplies only the parts
 * they cover. The constructor must call invalidateAll so the first pass wires the click listeners,
 * which are attached only when bit 0x4 is present. Clicks go through OnClickListener objects that
 * call back into _internalCallbackOnClick with a source id.
 */
package app.lanravo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.generated.callback.OnClickListener;
import app.lanravo.revamp.blog.GlideBindingAdapter;
import app.lanravo.revamp.watch.model.PostModel;
import app.lanravo.revamp.watch.model.TrailDetailsModel;
import app.lanravo.revamp.watch.model.TrailModel;
import app.lanravo.revamp.watch.vm.TrailItemVM;
import app.lanravo.ui.widgets.CustomFontTextView;

import java.util.List;

public class WatchAgainBindingImpl extends WatchAgainBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views reachable only by id go to slots 12 to 14 of the bindings array, after the bound
        // views in slots 0 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trail_action_ll, 12);
        sViewsWithIds.put(R.id.suggested_ll, 13);
        sViewsWithIds.put(R.id.suggestedRvContainer, 14);
    }

    // views
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final RelativeLayout mboundView10;
    @NonNull
    public final TextView mboundView11;
    @NonNull
    public final RelativeLayout trailActionLayout;
    @NonNull
    public final ImageView mboundView3;
    @NonNull
    public final CustomFontTextView likesText;
    @NonNull
    public final RelativeLayout commentsLayout;
    @NonNull
    public final CustomFontTextView commentsText;
    @NonNull
    public final RelativeLayout likesLayout;
    @NonNull
    public final ImageView savedIcon;
    @NonNull
    public final CustomFontTextView savedText;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback2;
    // bit flags of the bindings that still have to be re-evaluated
    public long mDirtyFlags = -1;

    public WatchAgainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indices 0 to 14. The array is built once and handed to the private
        // constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private WatchAgainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, the slot that updateRegistration
        // fills with the trail field and that onFieldChange answers for. Slot 0 is the root, kept
        // as suggestedContainer.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[13]
                , (RecyclerView) bindings[14]
                , (LinearLayout) bindings[12]
                , (RelativeLayout) bindings[0]
        );
        this.mboundView1 = (ImageView) bindings[1];
        // Clearing each tag removes the binding tag that mapBindings read, so the views can carry
        // ordinary tags afterwards.
        this.mboundView1.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        trailActionLayout = (RelativeLayout) bindings[2];
        trailActionLayout.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        likesText = (CustomFontTextView) bindings[4];
        likesText.setTag(null);
        commentsLayout = (RelativeLayout) bindings[5];
        commentsLayout.setTag(null);
        commentsText = (CustomFontTextView) bindings[6];
        commentsText.setTag(null);
        likesLayout = (RelativeLayout) bindings[7];
        likesLayout.setTag(null);
        savedIcon = (ImageView) bindings[8];
        savedIcon.setTag(null);
        savedText = (CustomFontTextView) bindings[9];
        savedText.setTag(null);
        suggestedContainer.setTag(null);
        setRootTag(root);
        // The number given to each listener is its source id in _internalCallbackOnClick and does
        // not match the field's suffix: mCallback3 is id 5 (replay), mCallback1 is 3 (save),
        // mCallback4 is 1 (love), mCallback5 is 4 (share) and mCallback2 is 2 (comment).
        mCallback3 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        // Sets bit 0x4 so the first executeBindings both fills every value and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing loses nothing, because 0x4 already falls inside the 0x7
            // mask that recomputes every value.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while a change recorded by invalidateAll, setViewModel or the trail field has
            // not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TrailItemVM ViewModel) {
        // The field is written before bit 0x2 is set, so a pass that sees the bit reads the new
        // model and registers on its trail field.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the trail ObservableField registered in executeBindings. Any
                // other id reports no change.
                return onChangeViewModelTrail(fieldId);
        }
        return false;
    }

    // a field id of 0 means that all properties of the observed object changed
    public final boolean onChangeViewModelTrail(int fieldId) {
        // Only a whole-object change sets bit 0x1. A change to a single named property returns
        // false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags inside the lock means a change arriving during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrailItemVM viewModel = mViewModel;
        TrailDetailsModel viewModelTrailTrailDetails = null;
        int viewModelTrailTrailDetailsPostSizeInt1 = 0;
        boolean viewModelTrailIsSaved = false;
        List<PostModel> viewModelTrailTrailDetailsPost = null;
        PostModel viewModelTrailTrailDetailsPostGetViewModelTrailTrailDetailsPostSizeInt1 = null;
        TrailModel viewModelTrailGet = null;
        ObservableField<TrailModel> viewModelTrail = null;
        Long viewModelTrailTrailDetailsUserLoves = null;
        String savedString = null;
        Long viewModelTrailTrailDetailsCommentCount = null;
        String commentsString = null;
        boolean postIsNull = false;
        String placeholderUrl = null;
        long viewModelTrailTrailDetailsLoveCount = 0;
        long userLovesValue = 0;
        String likesString = null;

        // Any of bits 0x1, 0x2 or 0x4 recomputes every value along viewModel, trail and
        // trailDetails. A null at any step leaves the later values at their defaults, so the views
        // show zero counts, the unsaved icon and the save text.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.trail
                viewModelTrail = viewModel.getTrail();
            }
            // Runs even when viewModel or its trail is null, so the observer always follows the
            // current trail field and a replaced field stops triggering passes.
            updateRegistration(0, viewModelTrail);

            if (viewModelTrail != null) {
                // read viewModel.trail.get()
                viewModelTrailGet = viewModelTrail.get();
            }

            if (viewModelTrailGet != null) {
                // read viewModel.trail.get().trailDetails
                viewModelTrailTrailDetails = viewModelTrailGet.getTrailDetails();
            }

            if (viewModelTrailTrailDetails != null) {
                // read viewModel.trail.get().trailDetails.commentCount
                viewModelTrailTrailDetailsCommentCount = viewModelTrailTrailDetails.getCommentCount();
                // read viewModel.trail.get().trailDetails.post
                viewModelTrailTrailDetailsPost = viewModelTrailTrailDetails.getPost();
                // read viewModel.trail.get().trailDetails.isSaved
                viewModelTrailIsSaved = viewModelTrailTrailDetails.isSaved();
                // read viewModel.trail.get().trailDetails.userLoves
                viewModelTrailTrailDetailsUserLoves = viewModelTrailTrailDetails.getUserLoves();
                // read viewModel.trail.get().trailDetails.loveCount
                viewModelTrailTrailDetailsLoveCount = viewModelTrailTrailDetails.getLoveCount();
            }

            if (viewModelTrailIsSaved) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }

            // A null comment count prints as 0. For example, 12 gives "12 " followed by the
            // comments_text string, and null gives "0 " followed by it.
            String commentsPrefix = (viewModelTrailTrailDetailsCommentCount == null ? 0L : viewModelTrailTrailDetailsCommentCount.longValue()) + " ";

            postIsNull = viewModelTrailTrailDetailsPost == null;

            if (viewModelTrailIsSaved) {
                savedString = savedText.getResources().getString(R.string.saved);
            } else {
                savedString = savedText.getResources().getString(R.string.save);
            }

            userLovesValue = viewModelTrailTrailDetailsUserLoves == null ? 0L : viewModelTrailTrailDetailsUserLoves.longValue();

            // loveCount is a primitive and is printed as it is, so 5 gives "5 " plus the
            // likes_text string. A null userLoves above reaches setIconCount as 0.
            String likesPrefix = viewModelTrailTrailDetailsLoveCount + " ";

            // Bit 0x20 is set only here, so the last-post lookup below runs only in a pass that
            // read a non-null post list.
            if (postIsNull) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }

            commentsString = new StringBuilder(commentsPrefix).append(commentsText.getResources().getString(R.string.comments_text)).toString();
            likesString = new StringBuilder(likesPrefix).append(likesText.getResources().getString(R.string.likes_text)).toString();
        }

        if ((dirtyFlags & 0x20L) != 0) {
            if (viewModelTrailTrailDetailsPost != null) {
                // read viewModel.trail.get().trailDetails.post.size()
                viewModelTrailTrailDetailsPostSizeInt1 = viewModelTrailTrailDetailsPost.size();
            }

            // Index of the last post: a list of 3 gives index 2, whose placeholder URL is used. An
            // empty list gives -1, the get is skipped and placeholderUrl stays null.
            viewModelTrailTrailDetailsPostSizeInt1 = viewModelTrailTrailDetailsPostSizeInt1 - 1;

            if (viewModelTrailTrailDetailsPost != null && viewModelTrailTrailDetailsPostSizeInt1 >= 0) {
                // read viewModel.trail.get().trailDetails.post.get(viewModel.trail.get().trailDetails.post.size() - 1)
                viewModelTrailTrailDetailsPostGetViewModelTrailTrailDetailsPostSizeInt1 = viewModelTrailTrailDetailsPost.get(viewModelTrailTrailDetailsPostSizeInt1);
            }

            if (viewModelTrailTrailDetailsPostGetViewModelTrailTrailDetailsPostSizeInt1 != null) {
                // read the placeholder url of the last post
                placeholderUrl = viewModelTrailTrailDetailsPostGetViewModelTrailTrailDetailsPostSizeInt1.getPlaceholderUrl();
            }
        }

        // A missing post list becomes an empty URL for loadImage, whereas an empty list leaves the
        // URL null. With none of bits 0x1, 0x2 or 0x4 set, the value is reset to null and the
        // block below does not run.
        if ((dirtyFlags & 0x7L) != 0) {
            if (postIsNull) {
                placeholderUrl = "";
            }
        } else {
            placeholderUrl = null;
        }

        // All six view updates are pushed together from the values computed above, and only when
        // one of the three change bits is set.
        if ((dirtyFlags & 0x7L) != 0) {
            GlideBindingAdapter.Companion.loadImage(this.mboundView1, placeholderUrl);
            TrailItemVM.Companion.setIconCount(this.mboundView3, userLovesValue);
            TextViewBindingAdapter.setText(this.likesText, likesString);
            TextViewBindingAdapter.setText(this.commentsText, commentsString);
            TrailItemVM.Companion.setIconSaved(this.savedIcon, viewModelTrailIsSaved);
            TextViewBindingAdapter.setText(this.savedText, savedString);
        }
        // Listeners are attached only on an invalidateAll pass. They read mViewModel at click
        // time, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            // mboundView10 gets share, mboundView11 gets replay, trailActionLayout gets love,
            // commentsLayout gets comment and likesLayout gets the save handler.
            this.mboundView10.setOnClickListener(mCallback5);
            this.mboundView11.setOnClickListener(mCallback3);
            this.trailActionLayout.setOnClickListener(mCallback4);
            this.commentsLayout.setOnClickListener(mCallback2);
            this.likesLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case copies mViewModel to a local before the null check, so the handler runs on the
        // model that was checked. With no model, the click is ignored.
        switch (sourceId) {
            case 5: {
                // localize variables for thread safety
                TrailItemVM viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onReplayClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                TrailItemVM viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSaveClicked(callbackArg_0, true);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                TrailItemVM viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLoveClicked(callbackArg_0, 1, true);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                TrailItemVM viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTrailEndShareClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                TrailItemVM viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCommentClicked(callbackArg_0, true);
                }
                break;
            }
        }
    }
}
