// Stand-in for the MoEngage SDK's com.moengage.core.utils.RestUtils (not served by any registry; the tree's
// com.moengage.core.RestUtils is another version with other signatures): the server address, the common
// headers and the default query parameters of the SDK's calls. The server is https://sdk.moengage.example,
// sent to the backend stand-in when "selravo.backend" is set.
package com.moengage.core.utils;

import android.content.Context;
import android.net.Uri;

import com.moengage.core.ConfigurationProvider;
import com.moengage.core.MoEUtils;
import com.moengage.core.rest.RequestBuilder;

import org.json.JSONException;

public class RestUtils {

    public static Uri.Builder getBaseUriBuilder(Context context) {
        return Uri.parse(MoEUtils.serverUrl("")).buildUpon();
    }

    public static RequestBuilder getBaseRequestBuilder(Uri uri, RequestBuilder.RequestType type, String appId) {
        RequestBuilder builder = new RequestBuilder(uri, type);
        builder.headers.put("MOE-APPKEY", appId);
        return builder;
    }

    public static JsonBuilder getDefaultParams(Context context) throws JSONException {
        ConfigurationProvider provider = ConfigurationProvider.getInstance(context);
        return new JsonBuilder()
                .put("os", "ANDROID")
                .put("unique_id", provider.getUniqueId())
                .put("app_id", MoEUtils.getAppId(context));
    }
}
