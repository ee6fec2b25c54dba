/*
 * Concrete binding for the suvichar card: it shows the vm's card text, picks the header, footer
 * and background images from the vm's position, and sends card clicks to the vm's WhatsApp share
 * handler. Two observables are watched, cardData in slot 0 and position in slot 1. Each
 * observable, setVm and invalidateAll sets its own bit in mDirtyFlags, so executeBindings rebinds
 * only the views whose inputs changed.
 */
package app.lanravo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.lanravo.generated.callback.OnClickListener;
import app.lanravo.mandir.helper.CardModel;
import app.lanravo.mandir.vm.SuvicharVM;

public class SuvicharCardBindingImpl extends SuvicharCardBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, every view kept by this binding is tagged in the layout and found
        // by mapBindings.
        sViewsWithIds = null;
    }
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final CardView card;
    @NonNull
    public final RelativeLayout backgroundLayout;
    @Nullable
    public final View.OnClickListener cardClickListener;

    public SuvicharCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold root, card, background layout, header image, text view and footer image,
        // at indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SuvicharCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 2 reserves registration slots for the cardData and position observables.
        super(bindingComponent, root, 2
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            );
        this.cardTextView.setTag(null);
        this.footerImage.setTag(null);
        this.headerImage.setTag(null);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.card = (CardView) bindings[1];
        this.card.setTag(null);
        this.backgroundLayout = (RelativeLayout) bindings[2];
        this.backgroundLayout.setTag(null);
        setRootTag(root);
        cardClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both the 0xd and 0xe masks, so a full invalidation reruns every
                // branch of executeBindings.
                mDirtyFlags = 0x8L;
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
        // Only variable id 2, the vm, is accepted; any other id returns false.
        if (2 == variableId) {
            setVm((SuvicharVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SuvicharVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x4 is part of both 0xd and 0xe, so a new vm refreshes the text and all three
            // position-based images.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: slot 0 is cardData and slot 1 is
        // position.
        switch (localFieldId) {
            case 0 :
                return onChangeCardData(fieldId);
            case 1 :
                return onChangePosition(fieldId);
        }
        return false;
    }
    public final boolean onChangeCardData(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangePosition(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // The flags are snapshotted and cleared under the lock so that changes arriving during
            // binding are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardModel cardDataGet = null;
        ObservableInt position = null;
        ObservableField<CardModel> cardData = null;
        String cardDataGetCardText = null;
        // Stays 0 when the vm or its position is null, so the three position setters are then
        // called with 0.
        int positionGet = 0;
        SuvicharVM vm = this.vm;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is cardData (0x1), vm (0x4) or invalidate (0x8). A position-only change (0x2)
            // skips this block and leaves the text as it is.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (vm != null) {
                        // read vm.cardData
                        cardData = vm.getCardData();
                    }
                    // Re-targets the slot-0 listener at the current cardData field, so replacing
                    // the field on the vm keeps updates flowing.
                    updateRegistration(0, cardData);

                    if (cardData != null) {
                        // read vm.cardData.get()
                        cardDataGet = cardData.get();
                    }

                    if (cardDataGet != null) {
                        // read vm.cardData.get().cardText
                        cardDataGetCardText = cardDataGet.getCardText();
                    }
            }
            // 0xe is position (0x2), vm (0x4) or invalidate (0x8). For example, a cardData-only
            // change (0x1) skips the position lookup.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (vm != null) {
                        // read vm.position
                        position = vm.getPosition();
                    }
                    // Re-targets the slot-1 listener at the current position observable.
                    updateRegistration(1, position);

                    if (position != null) {
                        // read vm.position.get()
                        positionGet = position.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.cardTextView, cardDataGetCardText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The vm's static helpers pick the footer, header and background for the given
            // position value.
            SuvicharVM.setImageFooter(this.footerImage, positionGet);
            SuvicharVM.setImageHeader(this.headerImage, positionGet);
            SuvicharVM.setBackGround(this.backgroundLayout, positionGet);
        }
        // The listener object never changes, so it is set only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.card.setOnClickListener(cardClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId , View view) {
        SuvicharVM vm = this.vm;
        if (vm != null) {
            vm.whatsAppShare(view);
        }
    }
    // dirty flags: 0x1 vm.cardData, 0x2 vm.position, 0x4 vm, 0x8 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
