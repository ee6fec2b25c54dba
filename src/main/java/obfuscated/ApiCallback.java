/*
 * Receives an ApiCall's outcome: either a Retrofit response or the Throwable it failed with.
 */
package obfuscated;

public interface ApiCallback<T> {
    void onFailure(ApiCall<T> call, Throwable throwable);

    void onResponse(ApiCall<T> call, retrofit2.Response<T> response);
}
