// Stand-in for Firebase Performance Monitoring's com.google.firebase.perf.network.FirebasePerfHttpClient
// (firebase-perf, not served): it runs an Apache HttpClient request while timing it. Without the
// monitoring, the request is run by the caller's client and its response handed back.
package com.google.firebase.perf.network;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;

public final class FirebasePerfHttpClient {
    private FirebasePerfHttpClient() {
    }

    public static HttpResponse execute(HttpClient client, HttpUriRequest request) throws IOException {
        return client.execute(request);
    }
}
