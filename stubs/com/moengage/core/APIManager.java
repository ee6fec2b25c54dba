// Stand-in for the MoEngage SDK's com.moengage.core.APIManager (not served by any registry): posts one JSON
// request to the SDK server (MoEUtils.serverUrl: the backend stand-in when "selravo.backend" is set) with the
// install's unique id and the params as query parameters. Only the member the app's files call.
package com.moengage.core;

import android.content.Context;
import android.net.Uri;

import com.moengage.core.rest.RequestBuilder;
import com.moengage.core.rest.Response;
import com.moengage.core.rest.RestClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class APIManager {

    /** The server's answer, or null when no request could be made (no connection): the callers' offline case. */
    public static APIResponse a(Context context, String url, HashMap<String, String> params, JSONObject body) {
        Uri.Builder uri = Uri.parse(url).buildUpon()
                .appendQueryParameter("unique_id", ConfigurationProvider.getInstance(context).getUniqueId());
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                uri.appendQueryParameter(param.getKey(), param.getValue());
            }
        }
        RequestBuilder request = new RequestBuilder(uri.build(), RequestBuilder.RequestType.POST);
        request.requestBody = body;
        Response response = new RestClient(request).executeRequest();
        if (response.getResponseCode() == -1) return null;
        return new APIResponse(response.responseBody, response.getResponseCode());
    }
}
