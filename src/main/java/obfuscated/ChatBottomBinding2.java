/*
 * Binding for the chat bottom bar layout that binds no data. It only maps the layout's views into
 * the base class fields and keeps the dirty-flag protocol with a single flag. executeBindings just
 * clears that flag, so hasPendingBindings is true only until the first pass after construction or
 * after invalidateAll.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.lanravo.ui.widgets.CustomAutoCompleteTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatBottomBinding2 extends ChatBottomBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(app.selravo.R.id.commentLineViewLine, 1);
        viewIdMap.put(app.selravo.R.id.bottomLayout, 2);
        viewIdMap.put(app.selravo.R.id.chatBottomLayout, 3);
        viewIdMap.put(app.selravo.R.id.chatBottomCardView, 4);
        viewIdMap.put(app.selravo.R.id.chatBottomImageView, 5);
        viewIdMap.put(app.selravo.R.id.msgEditText, 6);
        viewIdMap.put(app.selravo.R.id.sendButton, 7);
    }

    public ChatBottomBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private ChatBottomBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Passes slot 5 (the circle image), 1 (the comment line view), 6 (the message text field),
        // 7 (the send button) and 0 (the root), in the order the base constructor takes them.
        super(bindingComponent, root
                , (CircleImageView) bindings[5]
                , (View) bindings[1]
                , (CustomAutoCompleteTextView) bindings[6]
                , (ImageView) bindings[7]
                , (RelativeLayout) bindings[0]
                );
        // Views mapped by the layout that this binding keeps no field for
        TableRow bottomLayout = (TableRow) bindings[2];
        CardView chatBottomCardView = (CardView) bindings[4];
        RelativeLayout chatBottomLayout = (RelativeLayout) bindings[3];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and any id is answered with true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind; clearing the flag ends the pending state.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
