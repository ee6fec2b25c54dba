/*
 * Single click listener that picks its action by the kind given at construction and casts target
 * to the type that kind needs. Kind 0 and the default case pass a message to a moderated-message
 * dialog's handler and close the dialog. Kind 1 forwards a channel to its list click listener,
 * kind 3 opens a channel's avatar in the media screen, and kind 5 handles an exit-ad banner tap.
 */
package obfuscated;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.databinding.ObservableField;
import app.lanravo.scene.chat.channeldetails.ChannelDetailsActivity;
import app.lanravo.scene.chat.channeldetails.ChannelDetailsModels$ChannelDetails;
import app.lanravo.scene.chat.media.ChatMediaActivity;

import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.channel.list.ChannelListView;
import io.getstream.chat.android.ui.message.dialog.ModeratedMessageDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * The chat (Stream) cases that shared SwitchingClickListener (its kinds other than 0) and MultiActionClickListener5
 * (its clickIds 4 and 6 and above), moved unchanged out of them: their in-build caller, the suggested-friends screen, uses
 * kind 0 / clickId 2. kind 0: SwitchingClickListener's moderation-dialog branch; 1: MultiActionClickListener5's
 * channel click; 3: its channel-details avatar (ChannelDetailsActivity stands nowhere); 5: an older exit-ad screen's banner tap; others: its moderation-dialog
 * branch. They come in with the chat screens (Stream internals of another
 * version stand nowhere).
 */
public final class ChannelAndModerationClickListener implements View.OnClickListener {
    /**
     * Cast in each case to the type that kind expects; a target of another type throws
     * ClassCastException on click.
     */
    public final Object target;
    public final int kind;

    public ChannelAndModerationClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Reports ModerationChoice for the message and then dismisses the dialog; the dismiss
            // runs even when no handler is set.
            case 0 -> {
                ModeratedMessageDialog this$0 = (ModeratedMessageDialog) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ModeratedMessageDialog.b handler = this$0.p;
                if (handler != null) {
                    Message message = this$0.message;
                    // An unset message field fails with the Kotlin uninitialized-property
                    // exception instead of passing null on.
                    if (message == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("message");
                        throw null;
                    }
                    handler.a(message, ModerationChoice.INSTANCE);
                }
                this$0.dismiss();
            }
            case 1 -> {
                // Hands the holder's stored channel to its channel click listener unchanged.
                ChannelItemHolder channelItemHolder = (ChannelItemHolder) this.target;
                ChannelListView.a_2 channelClickListener = channelItemHolder.channelClickListener;
                Channel channel = channelItemHolder.channel;
                channelClickListener.a(channel);
            }
            case 3 -> {
                ChannelDetailsActivity channelDetailsActivity = (ChannelDetailsActivity) this.target;
                ChannelDetailsModels$ChannelDetails channelDetails = channelDetailsActivity.binding.channelDetails;
                ObservableField<String> observableValue;
                String str;
                // Null details, a null avatar field or an empty avatar string all take the toast
                // path; for example, avatar "" shows "No profile picture" and opens nothing.
                if (channelDetails == null || (observableValue = channelDetails.avatar) == null) {
                    str = null;
                } else {
                    str = observableValue.get();
                }
                if (str == null || str.length() == 0) {
                    if (!TextChecks.isBlank("No profile picture")) {
                        // Posted through a handler on the main looper, so the toast runs on the UI
                        // thread.
                        ToastHelper.show("No profile picture", 0, new Handler(Looper.getMainLooper()));
                    }
                    return;
                }
                Intent launchIntent = channelDetailsActivity.getIntent();
                String channelId;
                // A missing intent or a missing CID extra falls back to an empty channel id.
                if (launchIntent == null || (channelId = launchIntent.getStringExtra("CID")) == null) {
                    channelId = "";
                }
                ChannelDetailsModels$ChannelDetails channelDetails2 = channelDetailsActivity.binding.channelDetails;
                // Read again from the binding; the check above has already ensured the details and
                // avatar are non-null and non-empty.
                String str2 = channelDetails2.avatar.get();
                Intent intent = new Intent(channelDetailsActivity, ChatMediaActivity.class);
                intent.putExtra("channelId", channelId);
                intent.putExtra("messageId", (String) null);
                intent.putExtra("previousPage", (String) null);
                // Marks the launch as a single resource, so ChatMediaActivity gets one URL, the
                // avatar, with no message id or previous page.
                intent.putExtra("loadSingleResource", true);
                intent.putExtra("resourceUrl", str2);
                channelDetailsActivity.startActivity(intent);
            }
            case 5 -> {
                // An older exit-ad screen's banner tap (the built ExitAdsActivity has neither member).
                app.lanravo.scene.exitAds.ExitAdsActivity exitAdsActivity = (app.lanravo.scene.exitAds.ExitAdsActivity) this.target;
                // The banner tap is handled before the l2_banner_tap event is logged.
                exitAdsActivity.handleBannerTap();
                exitAdsActivity.logEvent("l2_banner_tap");
            }
            // Every kind not listed above, such as 2 or 4, lands here: it works like kind 0 but
            // reads the message from field o and reports UserChatState.
            default -> {
                ModeratedMessageDialog.a_2 companion = ModeratedMessageDialog.q;
                Intrinsics.checkNotNullParameter((ModeratedMessageDialog) this.target, "this$0");
                ModeratedMessageDialog.b listener = ((ModeratedMessageDialog) this.target).p;
                if (listener != null) {
                    Message message = ((ModeratedMessageDialog) this.target).o;
                    if (message != null) {
                        listener.a(message, UserChatState.INSTANCE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("message");
                        throw null;
                    }
                }
                ((ModeratedMessageDialog) this.target).dismiss();
            }
        }
    }
}
