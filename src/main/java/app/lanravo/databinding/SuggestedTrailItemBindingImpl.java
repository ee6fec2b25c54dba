/*
 * Concrete binding for the suggested-trail item: it copies the vm's trail cover image, owner
 * avatar, owner name and trail title into the views, and forwards card clicks to the vm. The
 * shared state is the mDirtyFlags bit set. setVm, changes to the watched trail field and
 * invalidateAll each set a bit and request a rebind. executeBindings later snapshots and clears
 * the bits and redoes only the work those bits cover. The trail ObservableField is the single
 * watched observable, and it is re-registered on every rebind so a replaced field is still
 * tracked.
 */
package app.lanravo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.lanravo.R;
import app.lanravo.generated.callback.OnClickListener;
import app.lanravo.revamp.blog.GlideBindingAdapter;
import app.lanravo.revamp.watch.model.TrailDetailsModel;
import app.lanravo.revamp.watch.model.TrailModel;
import app.lanravo.revamp.watch.model.UserModel;
import app.lanravo.revamp.watch.vm.SuggestedTrailItemVM;
import app.lanravo.ui.widgets.CustomFontTextView;

public class SuggestedTrailItemBindingImpl extends SuggestedTrailItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots in the bindings array, 6
        // to 8, after the five tagged views in slots 0 to 4 and the title view in slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_details_rl, 6);
        sViewsWithIds.put(R.id.progress_fl, 7);
        sViewsWithIds.put(app.selravo.R.id.progress_bar, 8);
    }
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final CardView card;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final CustomFontTextView nameText;
    @Nullable
    public final View.OnClickListener cardClickListener;

    public SuggestedTrailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover every view this binding keeps, from index 0 (root) to index 8 (progress
        // bar).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SuggestedTrailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observable it watches, vm.trail, held in
        // registration slot 0.
        super(bindingComponent, root, 1
            , (ProgressBar) bindings[8]
            , (FrameLayout) bindings[7]
            , (CustomFontTextView) bindings[5]
            , (RelativeLayout) bindings[6]
            );
        this.root = (FrameLayout) bindings[0];
        // Each tagged view has its binding tag cleared once it has been mapped, so later lookups
        // do not treat it as unbound.
        this.root.setTag(null);
        this.card = (CardView) bindings[1];
        this.card.setTag(null);
        this.coverImage = (ImageView) bindings[2];
        this.coverImage.setTag(null);
        this.avatarImage = (ImageView) bindings[3];
        this.avatarImage.setTag(null);
        this.nameText = (CustomFontTextView) bindings[4];
        this.nameText.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Click source id 1 is the only callback, so every card click ends up in
        // _internalCallbackOnClick.
        cardClickListener = new OnClickListener(this, 1);
        // Runs after the field initializer, so it replaces the all-ones start value with 0x4 and
        // schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 falls inside every mask used in executeBindings, so
                // the other bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one this layout declares; any other id is rejected by
        // returning false, and no field changes.
        if (2 == variableId) {
            setVm((SuggestedTrailItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SuggestedTrailItemVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so the next rebind rereads the whole vm.trail
            // chain from the new vm.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding that the bindable vm property changed, then schedules
        // the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the vm.trail ObservableField registered in executeBindings; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTrailModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeTrailModel(int fieldId) {
        switch (fieldId) {
            // Field id 0 is the all-properties id that ObservableField sends from set(), so
            // replacing the trail marks bit 0x1 and a rebind follows.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change arriving during the bind
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String trailModelCoverImage = null;
        UserModel trailModelUserDetails = null;
        TrailModel trailModelGet = null;
        String trailModelUserDetailsAvatar = null;
        String trailModelUserDetailsName = null;
        String trailDetailsTitle = null;
        SuggestedTrailItemVM vm = this.vm;
        TrailDetailsModel trailModelTrailDetails = null;
        ObservableField<TrailModel> trailModel = null;

        // 0x7 means the trail field, the vm or a full invalidation changed; all three require
        // rereading the same chain of getters.
        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read vm.trail
                    trailModel = vm.getTrail();
                }
                // Moves the slot-0 listener onto the current trail field, or drops it when
                // trailModel is null, so a replaced field keeps being watched.
                updateRegistration(0, trailModel);

                if (trailModel != null) {
                    // read vm.trail.get()
                    trailModelGet = trailModel.get();
                }

                // Each step stops at the first null. For example, a null vm leaves all four
                // strings null, and the image adapters and text views then receive null.
                if (trailModelGet != null) {
                    // read vm.trail.get().userDetails
                    trailModelUserDetails = trailModelGet.getUserDetails();
                    // read vm.trail.get().trailDetails
                    trailModelTrailDetails = trailModelGet.getTrailDetails();
                }

                if (trailModelUserDetails != null) {
                    // read vm.trail.get().userDetails.avatar
                    trailModelUserDetailsAvatar = trailModelUserDetails.getAvatar();
                    // read vm.trail.get().userDetails.name
                    trailModelUserDetailsName = trailModelUserDetails.getName();
                }
                if (trailModelTrailDetails != null) {
                    // read vm.trail.get().trailDetails.coverImage
                    trailModelCoverImage = trailModelTrailDetails.getCoverImage();
                    // read vm.trail.get().trailDetails.title
                    trailDetailsTitle = trailModelTrailDetails.getTitle();
                }
        }
        // The click listener never changes, so it is attached only on a full invalidation such as
        // the first bind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.card.setOnClickListener(cardClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Cover and avatar URLs go through the app's Glide adapters, while the name and title
            // use the stock text adapter.
            GlideBindingAdapter.Companion.loadCoverImage(this.coverImage, trailModelCoverImage);
            GlideBindingAdapter.Companion.loadAvatar(this.avatarImage, trailModelUserDetailsAvatar);
            TextViewBindingAdapter.setText(this.nameText, trailModelUserDetailsName);
            TextViewBindingAdapter.setText(this.titleView, trailDetailsTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        SuggestedTrailItemVM vm = this.vm;
        if (vm != null) {
            vm.onTrailClick(view);
        }
    }
    // dirty flags: 0x1 vm.trail, 0x2 vm, 0x4 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
