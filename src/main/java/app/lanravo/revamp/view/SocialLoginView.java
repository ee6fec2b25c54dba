package app.lanravo.revamp.view;

/**
 * A login screen that signs in through a social provider: it gets the provider's answer and the
 * app's login answer, and hides its progress when a step ends.
 */
public interface SocialLoginView extends BaseView {

    void onSocialAuthResult(Object socialAuthData, String loginMode);

    void onLoginResponse(Object object, int status, int action);

    /** A presenter reports the login answer as a BaseView result: the request id is the login action. */
    @Override
    default void onResult(Object result, int status, int requestId) {
        onLoginResponse(result, status, requestId);
    }

    void hideProgress();

    /** A failed provider sign-in ends the step: the progress goes. */
    @Override
    default void onLoginFailed() {
        hideProgress();
    }
}
