package obfuscated;

import android.view.View;

import app.lanravo.scene.friends.messagelist.OneToOneMessageListActivity;
import app.selravo.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * The one-to-one message list's click listener (it shared FragmentClickDispatcher under the kinds
 * other than 0): sends the hey emoji greeting through refreshChannelMessages. A target of another
 * type throws ClassCastException.
 */
public final class MessageListGreetingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            default:
                OneToOneMessageListActivity oneToOneMessageListActivity = (OneToOneMessageListActivity) target;
                OneToOneMessageListActivity.Companion companion = OneToOneMessageListActivity.Companion;
                Intrinsics.checkNotNullParameter(oneToOneMessageListActivity, "this$0");

                String heyEmoji = oneToOneMessageListActivity.getString(R.string.hey_emoji);
                Intrinsics.checkNotNullExpressionValue(heyEmoji, "getString(R.string.hey_emoji)");
                // Passes the hey_emoji string to refreshChannelMessages on the activity.
                OneToOneMessageListActivity.refreshChannelMessages(oneToOneMessageListActivity, heyEmoji);
                return;
        }
    }

    public MessageListGreetingClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
