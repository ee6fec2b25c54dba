package obfuscated;

import android.os.Bundle;
import android.view.View;

import app.lanravo.scene.chat.createchannel.addmembers.AddMembersActivity;

/**
 * One listener class covers two targets, chosen by type. Type 0 closes AddMembersActivity; any
 * other value handles a section chip tap.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AddMembersActivity addMembersActivity = (AddMembersActivity) this.target;
                int i = AddMembersActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(addMembersActivity, "this$0");
                addMembersActivity.onBackPressed();
                return;
            default:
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

    public IndexedClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
