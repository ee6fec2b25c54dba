/*
 * Binds one section chip, a text view whose text is the section's title and whose selected state
 * shows whether an observable shared selection holds this chip's section. The setters and
 * setVariable record which input changed as a dirty bit and request a rebind. onFieldChange adds a
 * bit when the observed selection's value changes. executeBindings takes and clears the bits under
 * the lock, then updates only what those bits affect.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

/**
 * Written from its callers (the app mapper's layout_page_section_chips_items and SectionChipsAdapter,
 * which inflates it per section chip); it stood nowhere. Its base ModelBindingBase holds the chip's
 * text view and the two variables: the chip's section (model) and the adapter's shared selection
 * (modelObservable). The chip shows the section's title and is selected while the shared selection
 * is its section.
 */
public class LayoutPageSectionChipsItemsBinding extends ModelBindingBase {
    /** Bit 1: the selection changed; 2: a new selection holder; 4: a new section; 8: a full rebind. */
    private long mDirtyFlags = -1L;

    public LayoutPageSectionChipsItemsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private LayoutPageSectionChipsItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[0]);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LayoutPageSectionChipsItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_page_section_chips_items, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Re-registering slot 0 drops the listener on the old holder, so only set() calls on the new
     * holder reach onFieldChange.
     */
    @Override
    public void setModelObservable(@Nullable ObservableField<ChannelNameModel.ChannelNameData> observableValue) {
        updateRegistration(0, observableValue);
        this.mModelObservable = observableValue;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR_MODEL_OBSERVABLE);
        super.requestRebind();
    }

    /**
     * Only bit 4 is raised; the section itself is not observed, so no listener is registered.
     */
    @Override
    public void setModel(@Nullable ChannelNameModel.ChannelNameData channelNameData) {
        this.mModel = channelNameData;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR_MODEL);
        super.requestRebind();
    }

    /** The app's BR ids: 55 "item" (the chip's section), 82 "selected" (the shared selection). */
    private static final int BR_MODEL = 55;
    private static final int BR_MODEL_OBSERVABLE = 82;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR_MODEL) {
            setModel((ChannelNameModel.ChannelNameData) variable);
            return true;
        }
        if (variableId == BR_MODEL_OBSERVABLE) {
            @SuppressWarnings("unchecked")
            ObservableField<ChannelNameModel.ChannelNameData> observable =
                    (ObservableField<ChannelNameModel.ChannelNameData>) variable;
            setModelObservable(observable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 8 falls inside both masks in executeBindings, so it
            // redoes everything the other bits would.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the selection holder, and field id 0 is the whole-object change an
        // ObservableField reports from set(); returning true lets the base class schedule the
        // rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChannelNameModel.ChannelNameData model = this.mModel;
        ObservableField<ChannelNameModel.ChannelNameData> selection = this.mModelObservable;
        // Mask 12 is bits 4 and 8, so the title is reloaded only for a new section or a full
        // rebind; flags of 1, a changed selection value, skip this block.
        if ((dirtyFlags & 12) != 0) {
            this.statusText.setText(model != null ? this.statusText.getResources().getString(model.getSectionTitleRes()) : null);
        }
        if ((dirtyFlags & 15) != 0) {
            // Mask 15 covers every bit, so selection is recomputed on any change; it compares by
            // reference, so an equal but distinct object is not selected, and a null section never
            // is.
            ChannelNameModel.ChannelNameData selected = selection != null ? selection.get() : null;
            this.statusText.setSelected(model != null && model == selected);
        }
    }
}
