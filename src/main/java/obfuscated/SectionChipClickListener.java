package obfuscated;

import android.os.Bundle;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * A section chip's tap: selects the section, logs the click and tells the adapter's listener. The default case of the
 * tree's IndexedClickListener (which it shared with AddMembersActivity's back arrow), in its own file; comes in with
 * the SectionChipsAdapter version that calls it (the built adapter handles the tap in its own lambda).
 */
public final class SectionChipClickListener implements View.OnClickListener {
    public final Object target;

    public SectionChipClickListener(Object obj) {
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SectionChipsAdapter.SectionViewHolder sectionViewHolder = (SectionChipsAdapter.SectionViewHolder) this.target;
        int i2 = ((SectionChipsAdapter.SectionViewHolder) null).TYPE;
        Intrinsics.checkNotNullParameter(sectionViewHolder, "this$0");
        ChannelNameData channelNameData = sectionViewHolder.binding.item;
        // A holder whose bound item is null ignores the tap.
        if (channelNameData != null) {
            SectionChipsAdapter sectionChipsAdapter = sectionViewHolder.parent;
            // The selection is updated before the analytics event and before the selection
            // callback.
            sectionChipsAdapter.selectedSection.set(channelNameData);
            // The position is read once for the analytics bundle and again for the
            // callback. If it changes in between, they can differ.
            int bindingAdapterPosition = sectionViewHolder.getBindingAdapterPosition();
            SingleArgFunction<Bundle, NoResult> paramsWriter = new SectionClickParamsWriter(bindingAdapterPosition, channelNameData);
            Bundle bundle = new Bundle();
            paramsWriter.invoke(bundle);
            AnalyticsLogger3.INSTANCE.logEvent(AnalyticsEvent.ITEM_CLICK, bundle, EventTriggerType.manual);
            sectionChipsAdapter.onSectionSelected.invoke(channelNameData, sectionViewHolder.getBindingAdapterPosition());
            return;
        }
        return;
    }
}
