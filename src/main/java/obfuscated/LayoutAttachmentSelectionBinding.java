/*
 * Hand-written binding for the attachment panel, layout_attachment_selection. mapBindings walks
 * the inflated tree into a six-slot array: slot 0 is the root and slots 1 to 5 are the five
 * buttons, matched by the ids in sViewsWithIds. The constructor copies those slots into fields,
 * clears the root's layout tag, tags the root with this binding and requests a rebind. With no
 * variables, binding does nothing, and the view references are all the class provides.
 */
package obfuscated;

import android.widget.ImageView;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.selravo.R;

/**
 * Binding of layout_attachment_selection. Its views are the panel's five buttons. It has no variables, so nothing is ever bound.
 */
public class LayoutAttachmentSelectionBinding extends ViewDataBinding {

    /**
     * Maps each button's view id to its slot in the bindings array that mapBindings fills. The
     * same indices are then read in the private constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_attach_image, 1);
        sViewsWithIds.put(R.id.iv_attach_audio, 2);
        sViewsWithIds.put(R.id.iv_attach_doc, 3);
        sViewsWithIds.put(R.id.iv_create_poll, 4);
        sViewsWithIds.put(R.id.iv_attach_extra, 5);
    }

    /** The panel's buttons (gallery, audio, document, poll and the fifth), as MessageInputInitializer reads them. */
    @NonNull
    public final ImageView ivAttachImage;
    @NonNull
    public final ImageView ivAttachAudio;
    @NonNull
    public final ImageView ivAttachDoc;
    @NonNull
    public final ImageView ivCreatePoll;
    @NonNull
    public final ImageView ivAttachExtra;

    /**
     * Six slots: the root plus the five buttons.
     */
    public LayoutAttachmentSelectionBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LayoutAttachmentSelectionBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The trailing 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.ivAttachImage = (ImageView) bindings[1];
        this.ivAttachAudio = (ImageView) bindings[2];
        this.ivAttachDoc = (ImageView) bindings[3];
        this.ivCreatePoll = (ImageView) bindings[4];
        this.ivAttachExtra = (ImageView) bindings[5];
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding, so the binding can be looked up again from the view.
        setRootTag(root);
        // This only schedules a rebind, and executeBindings has nothing to apply.
        invalidateAll();
    }

    @NonNull
    public static LayoutAttachmentSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is inflated first and then mapped by the public constructor. The binding
        // therefore depends on the layout containing all five ids.
        return new LayoutAttachmentSelectionBinding(null, inflater.inflate(R.layout.layout_attachment_selection, root, attachToRoot));
    }

    @NonNull
    public static LayoutAttachmentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns false for every id, reporting that no variable of that id exists here.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because nothing is ever left to bind.
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
