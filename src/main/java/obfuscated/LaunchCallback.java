package obfuscated;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Login result callback of the browser's login requests (BrowserActivity's showLogin and showLoginWithSource): the
 * one shared instance holds no screen, so the result of the login screen is not acted on here.
 */
public final class LaunchCallback implements Function1<Boolean, Unit> {
    public static final LaunchCallback INSTANCE = new LaunchCallback();

    @Override
    public Unit invoke(Boolean loggedIn) {
        return Unit.INSTANCE;
    }
}
