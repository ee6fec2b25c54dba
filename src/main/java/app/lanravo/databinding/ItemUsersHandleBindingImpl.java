/*
 * Binds one user-handle row: the name text and the "@"-prefixed handle text come from a
 * UserHandleModel, and taps on the whole row go to the click listener. Each setter stores its
 * variable, raises a dirty bit under the object's lock and requests a rebind. executeBindings
 * takes and clears those bits and touches only views whose inputs changed. The row listener is
 * attached once, on the first pass, and reads the current listener and model when a tap happens.
 */
package app.lanravo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.R;
import app.lanravo.generated.callback.OnClickListener;

public class ItemUsersHandleBindingImpl extends ItemUsersHandleBinding implements OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Views with no bound expression are found by resource id into these slots of the
        // five-slot bindings array; slots 0 to 2 hold the root, the name text and the handle text.
        viewIdMap.put(R.id.ivProfilePic, 3);
        viewIdMap.put(R.id.userDetailsLayout, 4);
    }
    @NonNull
    public final android.widget.RelativeLayout root;

    public ItemUsersHandleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private ItemUsersHandleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: profilePic comes from slot 3, the handle text
        // from slot 2 and the name text from slot 1.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.userHandleText.setTag(null);
        this.userNameText.setTag(null);
        // Storing this binding under the library's dataBinding tag key lets it be recovered from
        // the root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        rowClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the initial-pass bit: it gates the one-time listener hookup and also lies
                // in the 0xa text mask, so the first pass binds everything. It replaces the
                // all-ones field initializer before any binding runs.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModel(@Nullable app.lanravo.scene.comment.model.UserHandleModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x2 is in the 0xa mask, so a new model re-reads both strings on the next pass.
            dirtyFlags |= 0x2L;
        }
        // 13 must match the id setVariable routes to setModel.
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
    }

    @Override
    public void setClickListener(@Nullable app.lanravo.scene.comment.UsersHandleAdapter.OnUserClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 is in no mask that executeBindings tests, because the listener is read at
            // tap time; a new listener takes effect without touching any view.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setModel((app.lanravo.scene.comment.model.UserHandleModel) variable);
        } else if (14 == variableId) {
            setClickListener((app.lanravo.scene.comment.UsersHandleAdapter.OnUserClickListener) variable);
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
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean clickListenerJavaLangObjectNull = false;
        app.lanravo.scene.comment.UsersHandleAdapter.OnUserClickListener clickListener = this.clickListener;
        app.lanravo.scene.comment.model.UserHandleModel model = this.model;


        // With no listener a tap does nothing; when a listener is present, a null model is still
        // passed on.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onUserClicked(model);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a bit set by a setter during this
            // pass survives for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelUserHandle = null;
        app.lanravo.scene.comment.model.UserHandleModel model = this.model;
        java.lang.String modelUserName = null;
        java.lang.String modelUserHandleJavaLangStringAt = null;

        // Mask 0xa is model (0x2) plus initial (0x8). For example, after setModel alone dirtyFlags
        // is 0x2, and 0x2 & 0xa is nonzero, so both texts are recomputed with the handle "abc"
        // shown as "@abc". Meanwhile 0x2 & 0x8 is 0, so the listener is left alone.
        if ((dirtyFlags & 0xaL) != 0) {



                if (model != null) {
                    // read model.userHandle
                    modelUserHandle = model.getUserHandle();
                    // read model.userName
                    modelUserName = model.getUserName();
                }


                // read ("@") + (model.userHandle)
                modelUserHandleJavaLangStringAt = ("@") + (modelUserHandle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.root.setOnClickListener(this.rowClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userHandleText, modelUserHandleJavaLangStringAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, modelUserName);
        }
    }
    @Nullable
    public final android.view.View.OnClickListener rowClickListener;
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
