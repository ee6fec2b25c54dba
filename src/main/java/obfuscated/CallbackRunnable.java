/*
 * Runnable that delivers a finished RetrofitCall's outcome to a ResultCallback. When run, it
 * checks that the three captured values are non-null, turns the ApiResponse into a result through
 * RetrofitCall.access$getResult, and passes that result to the callback.
 */
package obfuscated;

import io.getstream.chat.android.client.call.RetrofitCall;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackRunnable implements Runnable {
    public final ResultCallback callback;
    public final RetrofitCall call;
    public final ApiResponse response;

    @Override // java.lang.Runnable
    public final void run() {
        ResultCallback resultCallback = this.callback;
        RetrofitCall retrofitCall = this.call;
        ApiResponse apiResponse = this.response;
        // Each check throws with the quoted name if its captured value is null, so the callback is
        // never invoked with a missing call or response.
        Intrinsics.checkNotNullParameter(resultCallback, "$callback");
        Intrinsics.checkNotNullParameter(retrofitCall, "this$0");
        Intrinsics.checkNotNullParameter(apiResponse, "$response");
        resultCallback.invoke(RetrofitCall.access$getResult(retrofitCall, apiResponse));
    }

    public CallbackRunnable(ResultCallback resultCallback, RetrofitCall retrofitCall, ApiResponse apiResponse) {
        this.callback = resultCallback;
        this.call = retrofitCall;
        this.response = apiResponse;
    }
}
