// Stand-in for the MoEngage SDK's com.moengage.core.rest.RequestBuilder (not served by any registry):
// collects an HTTP request for RestClient. Only the members the app's files call.
package com.moengage.core.rest;

import android.net.Uri;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestBuilder {

    public enum RequestType { GET, POST }

    public final Uri uri;
    public final RequestType requestType;
    public final Map<String, String> headers = new LinkedHashMap<>();
    public JSONObject requestBody;

    public RequestBuilder(Uri uri, RequestType requestType) {
        this.uri = uri;
        this.requestType = requestType;
    }

    public RequestBuilder build() {
        return this;
    }
}
