package obfuscated;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Login result callback of the in-app notification screen's invite button (ClickHandler5): once the login screen
 * answers, the invite-friends screen opens, with the notification screen as the previous page.
 */
public final class InviteLinkCallback implements Function1<Boolean, Unit> {
    public final Context context;

    public InviteLinkCallback(Context context) {
        this.context = context;
    }

    @Override
    public Unit invoke(Boolean loggedIn) {
        Navigator.openInviteFriends(context, "in_app_noti");
        return Unit.INSTANCE;
    }
}
