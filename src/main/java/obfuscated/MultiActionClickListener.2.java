package obfuscated;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.lanravo.scene.chat.channeldetails.ChannelDetailsActivity;
import app.lanravo.scene.chat.channeldetails.ChannelDetailsModels$ChannelDetails;
import app.lanravo.scene.chat.media.ChatMediaActivity;
import app.lanravo.scene.exitAds.ExitAdsActivity;

import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.ui.channel.list.ChannelListView;

/**
 * One click listener serving three screens. The action picks the branch, and the target must be of
 * that branch's type or the cast throws.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public MultiActionClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 expects a ChannelDetailsActivity and action 1 an ExitAdsActivity. Every other
        // value expects a ChannelItemHolder.
        switch (this.action) {
            case 0: {
                ChannelDetailsActivity channelDetailsActivity = (ChannelDetailsActivity) this.target;
                ChannelDetailsModels$ChannelDetails channelDetails = channelDetailsActivity.binding.channelDetails;
                ObservableValue<String> observableValue;
                String str;
                if (channelDetails == null || (observableValue = channelDetails.avatar) == null) {
                    str = null;
                } else {
                    str = observableValue.get();
                }
                // A missing or empty avatar shows a toast and opens nothing.
                if (str == null || str.length() == 0) {
                    if (!TextChecks.isBlank("No profile picture")) {
                        ToastHelper.show("No profile picture", 0, new Handler(Looper.getMainLooper()));
                    }
                    return;
                }
                Intent launchIntent = channelDetailsActivity.getIntent();
                String channelId;
                // A missing intent or CID extra yields an empty channel id, not null.
                if (launchIntent == null || (channelId = launchIntent.getStringExtra("CID")) == null) {
                    channelId = "";
                }
                ChannelDetailsModels$ChannelDetails channelDetails2 = channelDetailsActivity.binding.channelDetails;
                // Reads the avatar again without null checks, relying on the check above having
                // found channelDetails and the avatar present.
                String str2 = channelDetails2.avatar.get();
                Intent intent = new Intent(channelDetailsActivity, ChatMediaActivity.class);
                intent.putExtra("channelId", channelId);
                intent.putExtra("messageId", (String) null);
                intent.putExtra("previousPage", (String) null);
                // Opens the media screen for just this one avatar URL, with no message id and no
                // previous page.
                intent.putExtra("loadSingleResource", true);
                intent.putExtra("resourceUrl", str2);
                channelDetailsActivity.startActivity(intent);
                return;
            }
            case 1: {
                ExitAdsActivity exitAdsActivity = (ExitAdsActivity) this.target;
                exitAdsActivity.handleBannerTap();
                exitAdsActivity.logEvent("l2_banner_tap");
                return;
            }
            default: {
                ChannelItemHolder channelItemHolder = (ChannelItemHolder) this.target;
                ChannelListView.a_2 channelClickListener = channelItemHolder.channelClickListener;
                Channel channel = channelItemHolder.channel;
                channelClickListener.a(channel);
                return;
            }
        }
    }
}
