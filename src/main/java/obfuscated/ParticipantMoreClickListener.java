/*
 * Handles taps on the more icon of a participant row. It reads the participant bound to the row's
 * view holder and passes it, together with the icon view, to the adapter's item-click function.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;

import app.lanravo.scene.chat.channeldetails.ChannelDetailsModels;
import kotlin.jvm.internal.Intrinsics;

public final class ParticipantMoreClickListener implements View.OnClickListener {
    public final ParticipantListAdapter.ParticipantViewHolder viewHolder;
    public final ParticipantListAdapter adapter;

    public ParticipantMoreClickListener(ParticipantListAdapter.ParticipantViewHolder participantViewHolder, ParticipantListAdapter participantListAdapter) {
        this.viewHolder = participantViewHolder;
        this.adapter = participantListAdapter;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "this$1");
        // The participant comes from the binding, not from the adapter position, so a row without
        // a bound participant is ignored.
        ChannelDetailsModels.Participant participant = viewHolder.getBinding().participant;
        if (participant != null) {
            ImageView ivMore = viewHolder.getBinding().actionIcon;
            Intrinsics.checkNotNullExpressionValue(ivMore, "binding.ivMore");
            // The icon view is passed along with the participant, so the receiver can position UI
            // such as a menu relative to it.
            adapter.getOnItemClick().invoke(participant, ivMore);
        }
    }
}
