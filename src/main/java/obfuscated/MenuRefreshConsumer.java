package obfuscated;

import app.lanravo.scene.chat.messagelist.MessageListActivity;

public final class MenuRefreshConsumer implements m51 {
    public final MessageListActivity activity;

    public MenuRefreshConsumer(MessageListActivity messageListActivity) {
        this.activity = messageListActivity;
    }

    @Override
    public final void accept(Object obj) {
        androidx.appcompat.app.c cVar = this.activity;
        Boolean bool = (Boolean) obj;
        MessageListActivity.MessageListNavigator messageListNavigator = MessageListActivity.NAVIGATOR;
        pu3.f(cVar, "");
        cVar.invalidateOptionsMenu();
    }
}
