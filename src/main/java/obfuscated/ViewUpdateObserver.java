/*
 * One observer class serves two screens, chosen by the kind given at construction. Kind 0 treats
 * the target as the admin section fragment and reacts to loading, success and failure of a channel
 * privacy change. Any other kind treats the target as the chat channel list header and shows each
 * non-null user it receives. The target and the delivered values must match the kind, or the casts
 * throw.
 */
package obfuscated;

import androidx.appcompat.widget.SwitchCompat;

import app.lanravo.scene.chat.channeldetails.ChannelDetailsModels$ChannelDetails;
import app.lanravo.scene.chat.channeldetails.adminsection.AdminSectionFragment;

import io.getstream.chat.android.client.models.User;
import io.getstream.chat.android.ui.channel.list.header.ChannelListHeaderView;
import kotlin.jvm.internal.Intrinsics;

public final class ViewUpdateObserver implements ValueObserver {
    /**
     * 0 selects the admin section path, and every other value selects the header path.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(Object t) {
        // kind 0: channel privacy updates on the admin section; otherwise: user updates on the list header
        switch (kind) {
            case 0:
                AdminSectionFragment adminSectionFragment = ((AdminSectionFragment) target);
                Resource2 resource = (Resource2) t;
                AdminSectionFragment.Companion companion = AdminSectionFragment.companion;
                Intrinsics.checkNotNullParameter(adminSectionFragment, "this$0");
                // Loading shows the fragment's loading dialog. Success dismisses it and stores the
                // new privacy on the channel details. Any other resource type falls through and
                // does nothing.
                if (resource instanceof Resource2.Loading) {
                    adminSectionFragment.getLoadingDialog().show();
                } else if (resource instanceof Resource2.Success) {
                    ChannelPrivacy channelPrivacy = (ChannelPrivacy) ((Resource2.Success) resource).data;
                    adminSectionFragment.getLoadingDialog().dismiss();
                    ChannelDetailsModels$ChannelDetails channelDetailsModels$ChannelDetails = adminSectionFragment.channelDetails;
                    if (channelDetailsModels$ChannelDetails != null) {
                        channelDetailsModels$ChannelDetails.channelType.set(channelPrivacy);
                    } else {
                        // channelDetails must be set before a success arrives, otherwise this
                        // throws.
                        Intrinsics.throwUninitializedPropertyAccessException("channelDetails");
                        throw null;
                    }
                } else if (resource instanceof Resource2.Failure) {
                    // revert the switch to its previous state
                    FragmentAdminSectionBinding fragmentAdminSectionBinding = adminSectionFragment.binding;
                    // The binding must be non-null here, so a failure delivered while the fragment
                    // has no binding throws.
                    Intrinsics.checkNotNull(fragmentAdminSectionBinding);
                    SwitchCompat switchCompat = fragmentAdminSectionBinding.privacySwitch;
                    FragmentAdminSectionBinding fragmentAdminSectionBinding2 = adminSectionFragment.binding;
                    Intrinsics.checkNotNull(fragmentAdminSectionBinding2);
                    // The switch is set to the opposite of its current state: a switch the user
                    // just turned on reads true, so it is set back to false.
                    switchCompat.setChecked(!fragmentAdminSectionBinding2.privacySwitch.isChecked());
                    adminSectionFragment.showError(((Resource2.Failure) resource).error);
                    return;
                }
                return;
            default:
                ChannelListHeaderView channelListHeaderView = (ChannelListHeaderView) target;
                User user = (User) t;
                Intrinsics.checkNotNullParameter(channelListHeaderView, "$this_with");
                // A null user is ignored, and the header keeps the user it already shows.
                if (user != null) {
                    channelListHeaderView.setUser(user);
                    return;
                }
                return;
        }
    }

    public ViewUpdateObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
