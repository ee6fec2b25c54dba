package obfuscated;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.lanravo.scene.chat.messagelist.addmember.AddMembersOptionsActivity;
import app.lanravo.scene.games.playercount.SelectPlayersCountActivity;
import app.selravo.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * clickType 0 shares the group link from AddMembersOptionsActivity. Any other value selects three
 * players in SelectPlayersCountActivity. The activity must match the clickType, or the cast fails.
 */
public final class ActivityClickListener2
implements View.OnClickListener {
    public final int clickType;
    public final AppCompatActivity activity;

    public ActivityClickListener2(AppCompatActivity appCompatActivity, int clickType) {
        this.clickType = clickType;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onClick(View view) {
        int clickType = this.clickType;
        if (clickType == 0) {
            AddMembersOptionsActivity membersActivity = (AddMembersOptionsActivity) this.activity;
            int defaultCode = AddMembersOptionsActivity.DEFAULT_CODE;
            Intrinsics.checkNotNullParameter(membersActivity, "this$0");
            membersActivity.getChatAnalytics();
            String channelId = membersActivity.getChannelId();
            Intrinsics.checkNotNullExpressionValue(channelId, "channelId");
            String channelName = membersActivity.getChannelName();
            Intrinsics.checkNotNullExpressionValue(channelName, "channelName");
            Bundle bundle = new Bundle();
            bundle.putString(AnalyticsKey.item_name.name(), "share_group_link");
            bundle.putString(AnalyticsKey.group_id.name(), channelId);
            bundle.putString(AnalyticsKey.group_name.name(), channelName);
            bundle.putString(AnalyticsKey.current_page_name.name(), "add_members");
            // The click is logged before the share sheet opens.
            AnalyticsTracker.INSTANCE.logEvent(AnalyticsEvent.ITEM_CLICK, bundle, LogSource.manual);
            String string = membersActivity.getChannelName();
            Intrinsics.checkNotNullExpressionValue(string, "channelName");
            String string2 = membersActivity.getChannelLink();
            Intrinsics.checkNotNullExpressionValue(string2, "channelLink");
            String message = membersActivity.getString(R.string.admin_share_chat_group_message);
            Intrinsics.checkNotNullExpressionValue(message, "context.getString(if (is\u2026share_chat_group_message)");
            AppUtils2.shareText(membersActivity, "Join this group in Examplechat",
                    StringUtils2.replace(StringUtils2.replace(message, "{group_name}", string), "{group_deep_link}", string2));
            return;
        }
        SelectPlayersCountActivity playersActivity = (SelectPlayersCountActivity) this.activity;
        SelectPlayersCountActivity.Companion companion = SelectPlayersCountActivity.Companion;
        Intrinsics.checkNotNullParameter(playersActivity, "this$0");
        LottieAnimationView tickView = playersActivity.getBinding().lottieTickThreePlayer;
        Intrinsics.checkNotNullExpressionValue(tickView, "binding.lottieTickThreePlayer");
        // 3 is the player count. The tick view passed is the one for the three-player option.
        playersActivity.onPlayersCountSelected(3, tickView);
    }
}
