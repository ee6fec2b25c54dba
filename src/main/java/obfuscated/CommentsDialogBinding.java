/*
 * Binds a comments layout to a CommentsViewModel and a CommentView, and wires one click handler
 * onto actionImageView. The static table feeds mapBindings, and the constructor hands the views it
 * finds to CommentsBinding. mDirtyFlags tracks changes: bit 1 for the view model, bit 2 for the
 * comment, and bit 4 from invalidateAll. executeBindings acts only on bit 4, so the listener is
 * attached on the first pass and later setter calls only request a rebind. The click handler reads
 * the current viewModel and comment at tap time rather than at bind time.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.selravo.R;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

public final class CommentsDialogBinding extends CommentsBinding implements ClickCallback.Listener {
    /**
     * Maps layout ids to slots in the 18-entry array built by mapBindings. Slots 0 and 1 are not
     * listed here; the constructor casts them to rootLayout and actionImageView and clears their
     * tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ClickCallback mCallback;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.dialogHeader, 2);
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
        sViewsWithIds.put(R.id.profileImageLayout, 13);
        sViewsWithIds.put(R.id.profileImageView, 14);
        sViewsWithIds.put(R.id.oval_bg, 15);
        sViewsWithIds.put(R.id.commentEditText, 16);
        sViewsWithIds.put(R.id.sendImageView, 17);
    }

    public CommentsDialogBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 18, null, sViewsWithIds));
    }

    private CommentsDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The casts depend on the slot numbers in the table; for example, slot 16 must be the
        // AppCompatEditText. Changing the table without changing this list gives a
        // ClassCastException or a wrong field.
        super(dataBindingComponent, view, (CircularProgressView) objArr[6], (ImageView) objArr[1], (AppCompatEditText) objArr[16], (RecyclerView) objArr[5], (RelativeLayout) objArr[7], (ProgressBar) objArr[11], (TextView) objArr[3], (View) objArr[15], (ImageView) objArr[14], (ConstraintLayout) objArr[0], (RecyclerView) objArr[10], (ImageView) objArr[17]);
        this.mDirtyFlags = -1L;
        this.actionImageView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Callback id 1 comes back as i on click, and the handler ignores it because this is the
        // only callback.
        this.mCallback = new ClickCallback(this, 1);
        // Sets the dirty mask to 4, replacing the -1 assigned above, and requests a rebind.
        invalidateAll();
    }

    @Override // obfuscated.ClickCallback.Listener
    public final void _internalCallbackOnClick(int i, View view) {
        CommentView commentView = this.comment;
        CommentsViewModel commentsViewModel = this.viewModel;
        // With no view model set, the tap is dropped; the comment is passed as is and may be null.
        if (!(commentsViewModel != null)) {
            return;
        }
        commentsViewModel.dismissSheet(commentView);
    }

    @Override // obfuscated.CommentsBinding
    public final void setViewModel(@Nullable CommentsViewModel commentsViewModel) {
        this.viewModel = commentsViewModel;
        // Flags are changed under the lock because executeBindings reads and clears them under the
        // same lock.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // The same id 21 is matched in setVariable, so changing one without the other breaks
        // setVariable.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override // obfuscated.CommentsBinding
    public final void setComment(@Nullable CommentView commentView) {
        this.comment = commentView;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bits 1 and 2 are never tested here, so setting a view model or comment after the first
        // bind changes no views.
        if ((j & 4) != 0) {
            this.actionImageView.setOnClickListener(this.mCallback);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Returns false for any other id, which tells the caller that the variable does not belong
        // to this layout.
        if (21 == i) {
            setViewModel((CommentsViewModel) obj);
        } else if (98 != i) {
            return false;
        } else {
            setComment((CommentView) obj);
        }
        return true;
    }
}
