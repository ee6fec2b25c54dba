/*
 * A deprecated BaseView that builds two REST service proxies through ApiClient when each instance
 * is created. It keeps a context and an optional Callback, and its onResponse ignores every
 * response.
 */
package obfuscated;

import android.content.Context;

import app.lanravo.revamp.model.rest.ApiClient;
import app.lanravo.revamp.view.BaseView;

@Deprecated
public final class LegacyApiClient implements BaseView {
    /**
     * Both service fields are created for each new instance, before either constructor body runs.
     */
    public ApiService apiService = ApiClient.newClient("https://api.example/").create(ApiService.class);
    public LegacyApiService service = ApiClient.newClient("https://api.example/").create(LegacyApiService.class);
    public Context context;
    /**
     * Stays null when the one-argument constructor is used.
     */
    public Callback listener;

    public interface Callback {
    }

    public LegacyApiClient(Context context) {
        this.context = context;
    }

    public LegacyApiClient(Context context, Callback callback) {
        this.context = context;
        this.listener = callback;
    }

    @Override
    public final void onResponse(Object obj, int i, int i2) {
    }
}
