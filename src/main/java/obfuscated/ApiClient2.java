/*
 * Sends a form-encoded POST carrying the app's stored cookies and device and app headers, reads
 * the reply as UTF-8 text and parses it into a JSON object, and separately turns a JSON array into
 * Handler beans. The request, read and parse stages pass data through the static fields
 * responseStream, responseBody and responseJson, so one call's results stay visible to later calls
 * and concurrent calls write the same fields. A 401 reply also posts a login event, stores
 * logged-out guest mode and clears the persistent cookie jar, yet the body is still read and
 * parsed.
 */
package obfuscated;

import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.model.beans.Handler;
import app.lanravo.util.JSONUtils;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;

import com.google.firebase.perf.network.FirebasePerfHttpClient;
import com.hwangjr.rxbus.RxBus;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.cookie.BasicClientCookie;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ApiClient2 {
    /**
     * Shared by all calls and overwritten only after a full read succeeds, so a failed read leaves
     * the previous body here.
     */
    public static String responseBody = "";
    public static JSONObject responseJson;
    public static InputStream responseStream;

    /**
     * Each stage below catches its own exception. When the request or the read fails, the method
     * returns null. When parsing fails, the static JSON field keeps what it already held, so the
     * method can return an earlier response or null.
     */
    public final JSONObject postForJson(String url, List<NameValuePair> param) {
        DefaultHttpClient httpClient = new DefaultHttpClient();
        try {
            ClearableCookieJar cookieJar = Selravo.getInstance().getPersistentCookieJar();
            // Only cookies the jar would send to this URL are copied; HttpUrl.get throws on a
            // malformed URL, which lands in the first catch and returns null.
            List<Cookie> cookies = cookieJar.loadForRequest(HttpUrl.get(url));
            BasicCookieStore basicCookieStore = new BasicCookieStore();
            for (Cookie cookie : cookies) {
                // Only name and value are carried over; domain, path and expiry of the OkHttp
                // cookie are not set on the Apache cookie.
                basicCookieStore.addCookie(new BasicClientCookie(cookie.name(), cookie.value()));
            }
            httpClient.setCookieStore(basicCookieStore);
            HttpPost httpPost = new HttpPost(url);
            httpPost.setEntity(new UrlEncodedFormEntity(param));
            httpPost.addHeader("Manufacturer-Details", DeviceDetails.instance.token());
            httpPost.addHeader("Android-Id", DeviceInfo4.getAndroidId());
            httpPost.addHeader("Gsf-Id", DeviceInfo4.getGsfId());
            httpPost.addHeader("selravo-os", "android");
            httpPost.addHeader("selravo-os-version", DeviceInfo3.getDeviceInfo(Selravo.getContext(), 6));
            httpPost.addHeader("selravo-app-version-int", AppUtils5.getVersionCode(Selravo.getContext()) + "");
            httpPost.addHeader("selravo-app-version", AppUtils2.getVersionName(Selravo.getContext()));
            httpPost.getURI().toString();
            httpPost.getEntity().toString();
            HttpPost httpPost2 = httpPost;
            HttpResponse execute = FirebasePerfHttpClient.execute(httpClient, httpPost2);
            // A 401 resets session state but does not stop processing: the body below is still
            // read, parsed and returned.
            if (execute.getStatusLine().getStatusCode() == 401) {
                RxBus.get().post("KEY_LOGIN", "KEY_LOGIN");
                PrefsUtil.putValueAsync(Selravo.getInstance(), "KEY_IS_LOGGEDIN", false);
                PrefsUtil.putValueAsync(Selravo.getInstance(), "KEY_LOGIN_MODE", "guest");
                Selravo.getInstance().getPersistentCookieJar().clear();
            }
            // Kept in the static field because the read stage in the next try block uses it after
            // this block ends.
            responseStream = execute.getEntity().getContent();
        } catch (Exception e2) {
            e2.toString();
            // The finally block of the read stage is never reached on this path, so the connection
            // manager is shut down here.
            httpClient.getConnectionManager().shutdown();
            return null;
        }
        try {
            // Lines are rejoined with a newline after each one, including the last, so a body of
            // two lines "a" and "b" becomes "a\nb\n" and any carriage returns are dropped.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(responseStream, "utf-8"), 8);
            StringBuilder sb2 = new StringBuilder();
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                sb2.append(line);
                sb2.append("\n");
            }
            // The stream is closed again in finally, which also covers the failed-read path; an
            // exception from that second close is swallowed.
            responseStream.close();
            responseBody = sb2.toString();
        } catch (Exception e3) {
            e3.toString();
            // Returning here still runs finally, so the stream and the connection manager are
            // released.
            return null;
        } finally {
            try {
                responseStream.close();
            } catch (Exception e5) {
                e5.toString();
            }
            httpClient.getConnectionManager().shutdown();
        }
        try {
            // A body that is not a JSON object, such as a JSON array or an HTML error page, throws
            // here and leaves responseJson unchanged.
            responseJson = new JSONObject(responseBody);
        } catch (JSONException e4) {
            e4.toString();
        }
        return responseJson;
    }

    /**
     * Builds one Handler per element in array order. A JSONException at index i, such as an
     * element that is not an object, ends the loop and returns the handlers built before it, so a
     * failure at index 2 of 5 yields 2 items. A null array is not caught and throws.
     */
    public final ArrayList parseHandlers(JSONArray handlerArray) {
        ArrayList handlerArrayList = new ArrayList();
        int i2 = 0;
        try {
            for (; i2 < handlerArray.length(); i2++) {
                JSONObject handler = handlerArray.getJSONObject(i2);
                Handler handlerl = new Handler();
                handlerl.handleType = JSONUtils.getJsonInt(handler, "handleType");
                handlerl.handleTypeName = JSONUtils.getJsonString(handler, "handleTypeName");
                handlerl.icon_active = JSONUtils.getJsonString(handler, "icon_active");
                handlerl.icon_inactive = JSONUtils.getJsonString(handler, "icon_inactive");
                handlerl.prefix = JSONUtils.getJsonString(handler, "prefix");
                handlerl.handleValue = JSONUtils.getJsonString(handler, "handleValue");
                handlerl.suffix = JSONUtils.getJsonString(handler, "suffix");
                handlerl.link = JSONUtils.getJsonString(handler, "link");
                handlerl.shortPrefix = JSONUtils.getJsonString(handler, "shortPrefix");
                handlerArrayList.add(handlerl);
            }
        } catch (JSONException e) {
        }
        return handlerArrayList;
    }
}
