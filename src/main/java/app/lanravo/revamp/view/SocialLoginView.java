package app.lanravo.revamp.view;

/**
 * A login screen that signs in through a social provider: it gets the provider's answer and the
 * app's login answer, and hides its progress when a step ends.
 */
public interface SocialLoginView {

    void onSocialAuthResult(Object socialAuthData, String loginMode);

    void onLoginResponse(Object object, int status, int action);

    void hideProgress();
}
