/*
 * Binds the comment bottom sheet and wires its close image to the click callbacks. The constructor
 * maps fifteen views, by binding tag or by id through sViewsWithIds, and creates one click
 * listener with id 1. The setters record bits in mDirtyFlags under a lock. c() takes a snapshot of
 * those bits, clears them, and attaches the listener only when bit 0x4 is set, which m() sets. j()
 * reports whether any bit is still pending. The click handler reads both variables when the click
 * happens, so changing them needs no rebinding of the listener.
 */
package app.lanravo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.lanravo.R;

public class CommentBottomSheetFragmentBindingImpl extends CommentBottomSheetFragmentBinding implements app.lanravo.generated.callback.OnClickListener.Listener {

    /**
     * Maps view ids to slots 2 to 14 of the bindings array. Slots 0 and 1, the root layout and
     * closeImageView, are found by binding tag instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dialogHeader, 2);
        sViewsWithIds.put(R.id.noOfCommentTV, 3);
        sViewsWithIds.put(R.id.commentsContainer, 4);
        sViewsWithIds.put(R.id.commentRecyclerView, 5);
        sViewsWithIds.put(R.id.centerProgressBar, 6);
        sViewsWithIds.put(R.id.layoutNoComments, 7);
        sViewsWithIds.put(R.id.imgEmptyData, 8);
        sViewsWithIds.put(R.id.textEmptyData, 9);
        sViewsWithIds.put(R.id.rvSuggestedUsers, 10);
        sViewsWithIds.put(R.id.loadMoreProgressBar, 11);
        sViewsWithIds.put(R.id.chatRelativeLayout, 12);
        sViewsWithIds.put(R.id.commentEditText, 13);
        sViewsWithIds.put(R.id.sendImageView, 14);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public CommentBottomSheetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen is the array size: one slot for each mapped view, indexes 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private CommentBottomSheetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.rahatarmanahmed.cpv.CircularProgressView) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[9]
            );
        // Only the two tag-mapped views get their tags cleared.
        this.closeImageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback1 = new app.lanravo.generated.callback.OnClickListener(this, 1);
        // m() replaces the all-ones initial flags with 0x4 alone, so the first pass of c()
        // attaches the close listener.
        m();
    }

    @Override
    public void m() {
        synchronized(this) {
                // Assignment rather than OR discards pending variable bits, which c() never reads.
                mDirtyFlags = 0x4L;
        }
        u();
    }

    @Override
    public boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable app.lanravo.scene.comment.CommentContract.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The view model is notified under id 16 and the callbacks under id 4. Their bits 0x2 and
        // 0x1 trigger no work in c().
        notifyPropertyChanged(16);
        super.u();
    }
    @Override
    public void setCallbacks(@Nullable app.lanravo.scene.comment.CommentClickCallbacks Callbacks) {
        this.mCallbacks = Callbacks;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.u();
    }

    @Override
    public boolean r(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void c() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When 0x4 is clear, as after setter-only changes, the listener already attached stays in
        // place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.closeImageView.setOnClickListener(mCallback1);
        }
    }

    /**
     * Every click here comes from mCallback1 (id 1), so sourceId is not checked. With no callbacks
     * set, the click is dropped. A null view model is still passed through to the callbacks.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        app.lanravo.scene.comment.CommentContract.ViewModel viewModel = mViewModel;
        app.lanravo.scene.comment.CommentClickCallbacks callbacks = mCallbacks;

        // callbacks != null
        boolean callbacksJavaLangObjectNull = (callbacks) != (null);
        if (callbacksJavaLangObjectNull) {
            callbacks.onDismissRequested(viewModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callbacks
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
