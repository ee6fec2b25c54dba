/*
 * Click handler in the admin section that opens the attachments screen for the fragment's channel,
 * then logs a media-section action. It needs the fragment's channelDetails to be set. When that
 * field is null, the uninitialized-property exception is thrown before any screen starts.
 */
package obfuscated;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.lanravo.scene.chat.channeldetails.ChannelDetailsModels;
import app.lanravo.scene.chat.channeldetails.adminsection.AdminSectionFragment;
import app.lanravo.scene.chat.channeldetails.attachments.AttachmentsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MediaClickListener2 implements View.OnClickListener {
    public final AdminSectionFragment fragment;

    public MediaClickListener2(AdminSectionFragment adminSectionFragment) {
        this.fragment = adminSectionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AdminSectionFragment this$0 = this.fragment;
        AdminSectionFragment.Companion companionVar = AdminSectionFragment.Companion;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AttachmentsActivity.Companion companion2 = AttachmentsActivity.Companion;
        Context requireContext = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        ChannelDetailsModels.ChannelDetails channelDetails = this$0.channelDetails;
        if (channelDetails != null) {
            Intent intent = new Intent(requireContext, AttachmentsActivity.class);
            // The channel details travel in the intent under the key CHANNEL_DETAILS.
            intent.putExtra("CHANNEL_DETAILS", channelDetails);
            requireContext.startActivity(intent);
            GroupEventTracker tracker = this$0.getChatAnalytics();
            GroupEventTracker.GroupAction groupAction = GroupEventTracker.GroupAction.btn_media_section;
            // The field is read again before tracking, and each read gets its own null check.
            ChannelDetailsModels.ChannelDetails channelDetails2 = this$0.channelDetails;
            if (channelDetails2 != null) {
                String str2 = channelDetails2.getId();
                // A null channel name is logged as an empty string.
                String str3 = channelDetails2.getName().get();
                if (str3 == null) {
                    str3 = "";
                }
                ChannelDetailsModels.ChannelDetails channelDetails3 = this$0.channelDetails;
                if (channelDetails3 != null) {
                    // The last argument is 1 when the user is an admin of the channel and 2
                    // otherwise.
                    tracker.trackGroupDescriptionAction(groupAction, str2, str3, channelDetails3.isAdmin() ? 1 : 2);
                    return;
                }
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("channelDetails");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("channelDetails");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("channelDetails");
        throw null;
    }
}
