/*
 * Share-request callback reporting a typed result and whether the last share succeeded.
 */
package app.lanravo.revamp.callback;

public interface HttpShareCallback<T> {

    void onShareResult(int callbackFrom, int number, int code, int totalElement, T listObject, boolean successLastShare);
}
