package app.lanravo.revamp.view;

/**
 * What a presenter reports back to its screen. A presenter calls the callback its API call
 * finished with; a screen overrides the ones its presenters use, the others do nothing.
 */
public interface BaseView {

    /** A parsed result (or error object) with its status and the id of the request. */
    default void onResult(Object result, int status, int requestId) {
    }

    default void onResponse(Object response, int status, int requestId) {
    }

    default void onApiResult(Object result, int status, int apiCode) {
    }

    /** The older comment screen's form: the payload, the status (1 success, 0 failure) and the request id. */
    default void onApiResponse(Object data, int flag, int apiFlag) {
    }

    default void showResult(Object result, int status, int requestId) {
    }

    /** A failed call: the request id, a status, the HTTP code and the error text. */
    default void showResult(int requestId, int status, int httpCode, String message) {
    }

    default void onLoginFailed() {
    }
}
