/*
 * Maps the five share option rows of the invite layout into slots 1 to 5 and hands them, cast to
 * LinearLayout, to MediaItemLayoutBinding, which holds them for callers. No data is bound. The
 * constructor calls invalidateAll, which sets a single dirty bit, and executeBindings clears it
 * without touching a view.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.lanravo.R;

/**
 * Binding of layout_invite_options (no variables): the five share options of the refer-and-earn
 * header (WhatsApp, Facebook, Telegram, copy link, more).
 * DataBinderMapperImpl builds it from the layout's tag with (component, view), also when the
 * layout is included in another binding's layout.
 */
public class LayoutInviteOptionsBinding extends MediaItemLayoutBinding {
    /**
     * The slot order decides which superclass constructor argument each row becomes: slot 1 goes
     * first and slot 5 last.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ll_whatsapp, 1);
        viewIdMap.put(R.id.ll_facebook, 2);
        viewIdMap.put(R.id.ll_telegram, 3);
        viewIdMap.put(R.id.ll_copy_link, 4);
        viewIdMap.put(R.id.ll_more, 5);
    }

    public long dirtyFlags = -1L;

    public LayoutInviteOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five option rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private LayoutInviteOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // A mapped view that is not a LinearLayout fails the cast here with a ClassCastException.
        super(bindingComponent, root, (LinearLayout) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3],
            (LinearLayout) bindings[4], (LinearLayout) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
