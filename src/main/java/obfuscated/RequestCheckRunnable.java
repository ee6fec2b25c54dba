/*
 * Executes an HttpRequest with the given client through FirebasePerfOkHttpClient.execute, then
 * posts RequestSuccessRunnable or RequestFailureRunnable for the context onto the activity's UI
 * thread, depending on whether the response was successful. execute blocks until the response
 * arrives, so run belongs on a background thread.
 */
package obfuscated;

import android.app.Activity;
import android.content.Context;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Response;

public final class RequestCheckRunnable implements Runnable {
    public final HttpClient client;
    public final HttpRequest request;
    public final HostActivity activity;
    public final Context context;

    public RequestCheckRunnable(HttpClient httpClient, HttpRequest httpRequest, HostActivity hostActivity, Context context) {
        this.client = httpClient;
        this.request = httpRequest;
        this.activity = hostActivity;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            HttpClient httpClient = this.client;
            HttpRequest httpRequest = this.request;
            Activity hostActivity = this.activity;
            Context context = this.context;
            Intrinsics.checkNotNullParameter(httpClient, "$client");
            Intrinsics.checkNotNullParameter(httpRequest, "$request");
            Intrinsics.checkNotNullParameter(hostActivity, "$activity");
            Intrinsics.checkNotNullParameter(context, "$context");
            // try-with-resources closes the response once the outcome has been posted;
            // isSuccessful is the only thing read from it.
            try (Response response = FirebasePerfOkHttpClient.execute(httpClient.newCall(httpRequest))) {
                if (response.isSuccessful()) {
                    hostActivity.runOnUiThread(new RequestSuccessRunnable(context, 1));
                } else {
                    hostActivity.runOnUiThread(new RequestFailureRunnable(context, 0));
                }
            }
        } catch (Throwable thrown) {
            // A failed call, such as an IOException from execute, leaves run unwrapped, on
            // whichever thread is running it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
