/*
 * Handles the admin-section popup menu for one channel participant: make admin, dismiss admin or
 * remove member. Each choice sets the view model's actionState to Loading. It then launches the
 * matching coroutine with the participant's id on the background dispatcher in the view model's
 * scope. Last, it records a group analytics event with an action code, the channel's id and name,
 * and the participant id. The fragment's channelDetails must be set before any of these items is
 * clicked; otherwise the click throws after the action has already been launched.
 */
package obfuscated;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.lanravo.scene.chat.channeldetails.ChannelDetailsModels$ChannelDetails;
import app.lanravo.scene.chat.channeldetails.ChannelDetailsModels$Participant;
import app.lanravo.scene.chat.channeldetails.adminsection.AdminSectionFragment;
import app.lanravo.scene.chat.channeldetails.adminsection.AdminSectionViewModel;
import app.selravo.R;
import kotlin.jvm.internal.Intrinsics;

public final class ParticipantMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final AdminSectionFragment fragment;
    public final ChannelDetailsModels$Participant participant;

    public ParticipantMenuListener(
            AdminSectionFragment fragment,
            ChannelDetailsModels$Participant participant
    ) {
        this.fragment = fragment;
        this.participant = participant;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        AdminSectionFragment fragment = this.fragment;
        ChannelDetailsModels$Participant participant = this.participant;

        AdminSectionFragment.Companion companion = AdminSectionFragment.companion;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(participant, "$participant");

        AdminSectionViewModel viewModel;
        GroupEventTracker tracker;
        ChannelDetailsModels$ChannelDetails channelDetails;
        String channelId;
        String channelName;
        // Action codes passed to the tracker: 2 dismiss admin, 3 remove member, 4 make admin.
        switch (item.getItemId()) {
            case R.id.make_admin:
                viewModel = fragment.getViewModel();
                // This throws if the participant id is null, before any state changes.
                Intrinsics.checkNotNullParameter(participant.id, "userId");
                // Loading is posted before the launch so that actionState shows the request as
                // pending.
                viewModel.actionState.postValue(new Resource2.Loading<>());
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), AppDispatchers.background, null,
                    new MakeAdminCoroutine(viewModel, participant.id, null), 2);
                // Tracking runs after the launch, so the event is logged whether or not the
                // coroutine later succeeds.
                tracker = fragment.getGroupEventTracker();
                channelDetails = fragment.channelDetails;
                // channelDetails is a late-set fragment field. If it is null, this throws
                // UninitializedPropertyAccessException, but the coroutine has already started by
                // then.
                if (channelDetails == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("channelDetails");
                    throw null;
                }
                channelId = channelDetails.id;
                // name is a holder whose value may be null. A null value is sent as an empty
                // string, so the tracker always gets a non-null channel name; an unnamed channel
                // logs "".
                channelName = channelDetails.name.get();
                GroupEventTracker.trackGroupDescriptionClick(tracker, 4,
                    channelId,
                    channelName != null ? channelName : "",
                    participant.id);
                return true;
            // Same sequence as make admin, using DismissAdminCoroutine and action code 2.
            case R.id.dismiss_admin:
                viewModel = fragment.getViewModel();
                Intrinsics.checkNotNullParameter(participant.id, "userId");
                viewModel.actionState.postValue(new Resource2.Loading<>());
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), AppDispatchers.background, null,
                    new DismissAdminCoroutine(viewModel, participant.id, null), 2);
                tracker = fragment.getGroupEventTracker();
                channelDetails = fragment.channelDetails;
                if (channelDetails == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("channelDetails");
                    throw null;
                }
                channelId = channelDetails.id;
                channelName = channelDetails.name.get();
                GroupEventTracker.trackGroupDescriptionClick(tracker, 2,
                    channelId,
                    channelName != null ? channelName : "",
                    participant.id);
                return true;
            // Same sequence again, using RemoveMemberCoroutine and action code 3.
            case R.id.remove_member:
                viewModel = fragment.getViewModel();
                Intrinsics.checkNotNullParameter(participant.id, "userId");
                viewModel.actionState.postValue(new Resource2.Loading<>());
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), AppDispatchers.background, null,
                    new RemoveMemberCoroutine(viewModel, participant.id, null), 2);
                tracker = fragment.getGroupEventTracker();
                channelDetails = fragment.channelDetails;
                if (channelDetails == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("channelDetails");
                    throw null;
                }
                channelId = channelDetails.id;
                channelName = channelDetails.name.get();
                GroupEventTracker.trackGroupDescriptionClick(tracker, 3,
                    channelId,
                    channelName != null ? channelName : "",
                    participant.id);
                return true;
            // Unknown item ids do nothing but still report the click as handled by returning true.
            default:
                return true;
        }
    }
}
