/*
 * Generic callback that receives an HTTP result and its typed payload.
 */
package app.lanravo.revamp.callback;

public interface HttpCallback<T> {

    void resultCallback(int callbackFrom, int number, int code, int totalElement, T listObject);
}
