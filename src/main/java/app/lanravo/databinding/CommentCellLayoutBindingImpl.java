/*
 * Binds one comment row. It shows the author name and like count from the comment, and routes five
 * gestures to the callbacks object with the current CommentView model and position: row click, row
 * long press, avatar click, name click and options click. Each setter stores its variable, sets a
 * dirty bit and requests a rebind. executeBindings takes a snapshot of the bits under the lock and
 * clears them. It refreshes the texts when bit 0x8 or 0x10 is set, and attaches listeners only
 * under 0x10. Gesture handlers read the variables at the moment of the gesture.
 */
package app.lanravo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.lanravo.R;

public class CommentCellLayoutBindingImpl extends CommentCellLayoutBinding implements app.lanravo.generated.callback.OnClickListener.Listener, app.lanravo.generated.callback.OnLongClickListener.Listener {

    /**
     * Only commentTV and marginSpacer are found by id, in slots 5 and 6. Slots 0 to 4 come from
     * binding tags, and only those views get their tags cleared below.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.commentTV, 5);
        sViewsWithIds.put(R.id.marginSpacer, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnLongClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback5;

    public CommentCellLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private CommentCellLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Space) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.likesCountTV.setTag(null);
        this.commentOptionsImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileImage.setTag(null);
        this.userNameTV.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback3 = new app.lanravo.generated.callback.OnClickListener(this, 1);
        mCallback6 = new app.lanravo.generated.callback.OnClickListener(this, 4);
        mCallback4 = new app.lanravo.generated.callback.OnLongClickListener(this, 2);
        mCallback7 = new app.lanravo.generated.callback.OnClickListener(this, 5);
        mCallback5 = new app.lanravo.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 marks a full rebind. Because executeBindings tests mask 0x18 for the
                // texts, this one bit also refreshes the name and the like count.
                mDirtyFlags = 0x10L;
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
    public void setCallbacks(@Nullable app.lanravo.scene.comment.CommentClickCallbacks Callbacks) {
        this.mCallbacks = Callbacks;
        synchronized(this) {
            // The callbacks bit, like the position bit 0x1 and the view model bit 0x4, is never
            // tested in executeBindings. These values matter only when a gesture fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable app.lanravo.scene.comment.model.CommentModel Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // 0x8 is the only variable bit that executeBindings reads, so a new comment refreshes
            // the texts without re-attaching listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable obfuscated.CommentView ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 4, 7, 11 and 16 match the property ids each setter notifies. Any other id returns
        // false without touching state.
        boolean variableSet = true;
        if (4 == variableId) {
            setCallbacks((app.lanravo.scene.comment.CommentClickCallbacks) variable);
        } else if (7 == variableId) {
            setComment((app.lanravo.scene.comment.model.CommentModel) variable);
        } else if (11 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (16 == variableId) {
            setViewModel((obfuscated.CommentView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String commentCommentsLoveCountToString = null;
        int commentCommentsLoveCount = 0;
        java.lang.String commentUserName = null;
        app.lanravo.scene.comment.model.CommentsLoveModel commentCommentsLove = null;
        int commentCommentsLoveCountInt0ViewVISIBLEViewINVISIBLE = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the whole pass uses one comment even if
        // setComment runs at the same time.
        app.lanravo.scene.comment.model.CommentModel comment = mComment;
        if ((dirtyFlags & 0x18L) != 0) {

                // A null comment leaves the user name null and the count 0. A comment whose
                // commentsLove is null also gives a count of 0.
                if (comment != null) {
                    // read comment.commentsLove
                    commentCommentsLove = comment.getCommentsLove();
                    // read comment.userName
                    commentUserName = comment.getUserName();
                }


                if (commentCommentsLove != null) {
                    // read comment.commentsLove.count
                    commentCommentsLoveCount = commentCommentsLove.getCount();
                }
                // read (comment.commentsLove.count) > (0)
                boolean commentCommentsLoveCountInt0 = (commentCommentsLoveCount) > (0);
            if((dirtyFlags & 0x18L) != 0) {
                if(commentCommentsLoveCountInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read Integer.toString(comment.commentsLove.count)
                commentCommentsLoveCountToString = java.lang.Integer.toString(commentCommentsLoveCount);


                // read (comment.commentsLove.count) > (0) ? View.VISIBLE : View.INVISIBLE
                commentCommentsLoveCountInt0ViewVISIBLEViewINVISIBLE = ((commentCommentsLoveCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Example: a count of 3 shows "3" and makes the label VISIBLE. A count of 0, or a null
        // comment, sets "0" but makes the label INVISIBLE, so it still takes up its space in the
        // layout.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likesCountTV, commentCommentsLoveCountToString);
            this.likesCountTV.setVisibility(commentCommentsLoveCountInt0ViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTV, commentUserName);
        }
        // Listeners are attached only on a full rebind, because they forward whatever variables
        // are current when the gesture fires.
        if ((dirtyFlags & 0x10L) != 0) {
            this.commentOptionsImage.setOnClickListener(mCallback7);
            this.mboundView0.setOnClickListener(mCallback3);
            this.mboundView0.setOnLongClickListener(mCallback4);
            this.profileImage.setOnClickListener(mCallback5);
            this.userNameTV.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Cases 4 (name) and 3 (avatar) both call onUserProfileClicked, so those two views act the
        // same. Case 1 is the row click. Case 5 is the options image, and it calls
        // postCommentLike, which also receives the comment.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                obfuscated.CommentView viewModel = mViewModel;
                java.lang.Integer position = mPosition;
                app.lanravo.scene.comment.CommentClickCallbacks callbacks = mCallbacks;

                // callbacks != null
                boolean callbacksJavaLangObjectNull = (callbacks) != (null);
                // Each case drops the gesture when no callbacks are set. The view model and
                // position are passed even when they are null.
                if (callbacksJavaLangObjectNull) {
                    callbacks.onUserProfileClicked(viewModel, position);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                obfuscated.CommentView viewModel = mViewModel;
                java.lang.Integer position = mPosition;
                app.lanravo.scene.comment.CommentClickCallbacks callbacks = mCallbacks;

                // callbacks != null
                boolean callbacksJavaLangObjectNull = (callbacks) != (null);
                if (callbacksJavaLangObjectNull) {
                    callbacks.onCommentCellClicked(viewModel, position);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                obfuscated.CommentView viewModel = mViewModel;
                java.lang.Integer position = mPosition;
                app.lanravo.scene.comment.model.CommentModel comment = mComment;
                app.lanravo.scene.comment.CommentClickCallbacks callbacks = mCallbacks;

                // callbacks != null
                boolean callbacksJavaLangObjectNull = (callbacks) != (null);
                if (callbacksJavaLangObjectNull) {
                    callbacks.postCommentLike(viewModel, position, comment);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                obfuscated.CommentView viewModel = mViewModel;
                java.lang.Integer position = mPosition;
                app.lanravo.scene.comment.CommentClickCallbacks callbacks = mCallbacks;

                // callbacks != null
                boolean callbacksJavaLangObjectNull = (callbacks) != (null);
                if (callbacksJavaLangObjectNull) {
                    callbacks.onUserProfileClicked(viewModel, position);
                }
                break;
            }
        }
    }
    /**
     * Only the row long press (id 2) reaches this method, so sourceId is not checked. It passes
     * the comment read at that moment and the view model, but not the position. It returns true,
     * which marks the long press as handled, only when callbacks exist.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        obfuscated.CommentView viewModel = mViewModel;
        java.lang.Integer position = mPosition;
        app.lanravo.scene.comment.CommentClickCallbacks callbacks = mCallbacks;
        // whether the long click was handled
        boolean boolean_0 = false;

        // callbacks != null
        boolean callbacksJavaLangObjectNull = (callbacks) != (null);
        if (callbacksJavaLangObjectNull) {
            boolean_0 = true;
            callbacks.onCommentCellLongPressed(mComment, viewModel);
        }
        return boolean_0;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): callbacks
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): comment
        flag 4 (0x10L): null
        flag 5 (0x20L): comment.commentsLove.count <= 0
        flag 6 (0x40L): comment.commentsLove.count > 0
    flag mapping end*/
}
