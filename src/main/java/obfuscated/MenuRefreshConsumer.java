/*
 * Consumer that makes the message list activity rebuild its options menu each time it receives a
 * Boolean, whatever the value.
 */
package obfuscated;

import app.lanravo.scene.chat.messagelist.MessageListActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MenuRefreshConsumer implements m51 {
    public final MessageListActivity activity;

    public MenuRefreshConsumer(MessageListActivity messageListActivity) {
        this.activity = messageListActivity;
    }

    @Override
    public final void accept(Object obj) {
        androidx.appcompat.app.c cVar = this.activity;
        // A value that is not a Boolean throws ClassCastException here.
        Boolean bool = (Boolean) obj;
        MessageListActivity.MessageListNavigator messageListNavigator = MessageListActivity.NAVIGATOR;
        // Throws if the activity reference is null, before the menu is touched.
        Intrinsics.checkNotNullParameter(cVar, "");
        cVar.invalidateOptionsMenu();
    }
}
