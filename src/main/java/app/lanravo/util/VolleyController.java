package app.lanravo.util;

import android.app.Application;
import android.text.TextUtils;

import app.lanravo.revamp.application.Selravo;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

import obfuscated.NetworkClientHolder;

import okhttp3.HttpUrl;

/**
 * Single shared holder of one Volley request queue, reached only through getInstance.
 */
public class VolleyController extends Application {

    public static VolleyController instance;

    public RequestQueue requestQueue;

    private VolleyController() {
        // The queue's URLs go through the same backend setting as the app's OkHttp clients.
        requestQueue = requestQueue != null ? requestQueue : Volley.newRequestQueue(Selravo.appContext, new HurlStack(url -> {
            HttpUrl parsed = HttpUrl.parse(url);
            HttpUrl backend = parsed == null ? null : NetworkClientHolder.backendUrl(parsed);
            return backend == null ? url : backend.toString();
        }));
    }

    /**
     * Synchronized so threads racing on the first call still share one instance; Selravo.appContext
     * must be set before then.
     */
    public static synchronized VolleyController getInstance() {
        if (instance == null) {
            instance = new VolleyController();
        }
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        TextUtils.isEmpty(tag);
        // Falls back to a fresh queue without keeping it
        RequestQueue queue = requestQueue != null ? requestQueue : Volley.newRequestQueue(getApplicationContext());
        queue.add(req);
    }

}
