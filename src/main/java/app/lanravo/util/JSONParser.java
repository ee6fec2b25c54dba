/*
 * Sends POST requests with the Apache HTTP client and turns the reply text into a JSONObject. It
 * also maps JSON arrays into location and handle beans. makeJsonRequest and uploadMultipart first
 * copy the app's persisted cookies into the client through cookieStoreFor, so the requests carry
 * the logged-in session; fetchResponse sends none. makeJsonRequest and fetchResponse write to the
 * static inputStream, jsonString and jsonObject fields, so all instances share and overwrite them.
 * Errors are swallowed throughout, and a failed request surfaces as null or empty results rather
 * than exceptions.
 */
package app.lanravo.util;

import android.util.Log;

import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.model.ExternalHandles;
import app.lanravo.revamp.model.beans.Handler;
import app.lanravo.revamp.model.beans.LocationItem;
import app.lanravo.revamp.sharedpreference.AppPreference;

import com.google.firebase.perf.network.FirebasePerfHttpClient;
import com.hwangjr.rxbus.RxBus;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import obfuscated.ImageUtils2;
import obsfuctaed.UiHelper;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.cookie.BasicClientCookie;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("deprecation")
public class JSONParser {


    /**
     * These three are static, so one call's values replace another's for every instance.
     * makeJsonRequest and fetchResponse reset the stream and text at their start.
     */
    public static InputStream inputStream;
    public static JSONObject jsonObject;
    public static String jsonString = "";
    /**
     * Per instance and set only by uploadMultipart. The upload does not clear it beforehand, so it
     * holds whatever text was last assigned when parsing begins.
     */
    public String responseText = "";


    /**
     * Cookies held in the app cookie jar for this URL, copied with their domain and path into a
     * fresh Apache cookie store so an Apache client sends the same session.
     */
    private static BasicCookieStore cookieStoreFor(String url) {
        // The jar returns only the cookies that match this URL. HttpUrl.get throws on a malformed
        // URL: inside makeJsonRequest's try that is swallowed, while in uploadMultipart it
        // propagates.
        List<Cookie> cookies = Selravo.getInstance().getPersistentCookieJar().loadForRequest(HttpUrl.get(url));
        BasicCookieStore cookieStore = new BasicCookieStore();
        for (Cookie okHttpCookie : cookies) {
            BasicClientCookie httpClientCookie = new BasicClientCookie(okHttpCookie.name(), okHttpCookie.value());
            // Domain and path are copied so the Apache store keeps the same scope the jar gave
            // each cookie.
            httpClientCookie.setDomain(okHttpCookie.domain());
            httpClientCookie.setPath(okHttpCookie.path());
            cookieStore.addCookie(httpClientCookie);
        }
        return cookieStore;
    }

    /**
     * Runs three steps, and each swallows its own errors. First it sends params form-encoded and
     * keeps the response stream. Then it reads the stream as UTF-8 lines into jsonString. Finally
     * it parses jsonString. It returns the parsed object, or null when the text is not a JSON
     * object, and leaves the same result in the static jsonObject.
     */
    public JSONObject makeJsonRequest(String url, List<NameValuePair> params) {

        inputStream = null;
        jsonString = "";
        try {
            DefaultHttpClient client = new DefaultHttpClient();
            client.setCookieStore(cookieStoreFor(url));
            HttpPost httppost = new HttpPost(url);
            httppost.setEntity(new UrlEncodedFormEntity(params));
            Log.d("msg12", httppost.getURI().toString());
            Log.d("msg12", httppost.getEntity().toString());

            HttpResponse httpResponse = FirebasePerfHttpClient.execute(client, httppost);
            // A 401 is treated as a lost session. A "KEY_LOGIN" event goes out on the RxBus, the
            // login flag becomes false, the login mode becomes "guest", and the cookie jar is
            // emptied so later requests carry no session. The body is still read and parsed after
            // this.
            if (httpResponse.getStatusLine().getStatusCode() == 401) {
                RxBus.get().post("KEY_LOGIN", "KEY_LOGIN");
                AppPreference.putPreference(Selravo.getInstance(), "KEY_IS_LOGGEDIN", Boolean.FALSE);
                AppPreference.putPreference(Selravo.getInstance(), "KEY_LOGIN_MODE", "guest");
                Selravo.getInstance().getPersistentCookieJar().clear();
            }
            HttpEntity httpEntity = httpResponse.getEntity();
            // If execution threw, inputStream is still null here, so the read step below fails
            // inside its own try and jsonString stays as reset above.
            inputStream = httpEntity.getContent();
            Log.d("msg1", String.valueOf(inputStream));
        } catch (ClientProtocolException e) {
        } catch (Exception e) {
        }
        try {
            // readLine strips line endings, so each line gets "\n" appended again. A two-line
            // reply "{" and "}" becomes "{\n}\n", which parses the same as the original.
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "utf-8"), 8);
            StringBuilder sb = new StringBuilder();

            String line = null;
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
            inputStream.close();
            jsonString = sb.toString();
            Log.d("msg1", sb.toString());
        } catch (Exception e) {
            e.toString();
        } finally {
            // Runs on every path, including when reading threw before the explicit close above.
            ImageUtils2.closeQuietly(inputStream);
        }

        try {
            jsonObject = new JSONObject(jsonString);

        } catch (JSONException e) {
            // Only the parse failure is logged; the caller sees a null return, and so does anyone
            // reading the static field.
            jsonObject = null;
            Log.d("JSON Parser 1", UiHelper.newStringBuilder("Error parsing data ").append(e.toString()).toString());
        }
        return jsonObject;

    }


    /**
     * Builds a browser-compatible multipart form: each params pair becomes a UTF-8 text part, and
     * the file at path is added under paramName. It posts the form with the session cookies and
     * returns the reply parsed as JSON, or null. Unlike makeJsonRequest, it does nothing special
     * on a 401.
     */
    public JSONObject uploadMultipart(String url, List<NameValuePair> params, String path, String paramName) {
        DefaultHttpClient client = new DefaultHttpClient();
        client.setCookieStore(cookieStoreFor(url));

        HttpPost post1 = new HttpPost(url);
        MultipartEntityBuilder entityBuilder = MultipartEntityBuilder.create();
        entityBuilder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);

        try {
            for (int index = 0; index < params.size(); index++) {

                try {
                    // A pair that fails to encode is skipped alone; the loop goes on with the next
                    // pair.
                    entityBuilder.addPart(params.get(index).getName(), new StringBody(params.get(index).getValue(), Charset.forName("UTF-8")));
                } catch (UnsupportedEncodingException e) {

                }
            }
        } catch (Exception e) {

        }
        // The file is opened only when the entity is written during execute. A missing path
        // therefore surfaces there as an IOException, which the catch below swallows.
        File file = new File(path);
        entityBuilder.addPart(paramName, new FileBody(file));
        HttpEntity entity = entityBuilder.build();
        try {
            post1.setEntity(entity);
            // Reads the whole reply body into responseText; the body can be consumed only once.
            responseText = EntityUtils.toString(FirebasePerfHttpClient.execute(client, post1).getEntity());
        } catch (IOException e) {

        }
        // Stays null when responseText does not parse as a JSON object.
        JSONObject json = null;
        try {
            json = new JSONObject(responseText);
        } catch (JSONException e) {
        }
        return json;
    }

    /**
     * Maps each array element into a LocationItem. An element that is not an object, or lacks any
     * of "name", "address" or "place_id", is skipped alone while the rest still parse. An empty
     * array yields an empty list.
     */
    public ArrayList<LocationItem> parseLocations(JSONArray predsJsonArray) {
        ArrayList<LocationItem> locations = new ArrayList<>();
        if (predsJsonArray.length() > 0) {
            for (int i = 0; i < predsJsonArray.length(); i++) {
                try {
                    LocationItem location = new LocationItem();
                    JSONObject jsonObject = predsJsonArray.getJSONObject(i);
                    // The place takes "name", the description takes "address", and place_id is
                    // copied as is.
                    location.place = jsonObject.getString("name");
                    location.description = jsonObject.getString("address");
                    location.place_id = jsonObject.getString("place_id");
                    locations.add(location);
                } catch (JSONException e) {
                }
            }
        }
        return locations;
    }

    /**
     * Maps each object into a Handler through the JSONUtils getters, so absent keys become "" or 0
     * instead of failing. An element that is not an object ends the loop, and the handlers
     * collected so far are returned.
     */
    public ArrayList<Handler> parseHandlers(JSONArray handlerArray, boolean addingHandles) {
        ArrayList<Handler> removableHandlersList = new ArrayList<>();
        try {
            for (int i = 0; i < handlerArray.length(); i++) {
                JSONObject jsonObject = handlerArray.getJSONObject(i);
                Handler location = new Handler();
                location.handleType = JSONUtils.getJsonInt(jsonObject, "handleType");
                location.handleTypeName = JSONUtils.getJsonString(jsonObject, "handleTypeName");
                location.icon_active = JSONUtils.getJsonString(jsonObject, "icon_active");
                location.icon_inactive = JSONUtils.getJsonString(jsonObject, "icon_inactive");
                location.prefix = JSONUtils.getJsonString(jsonObject, "prefix");
                location.handleValue = JSONUtils.getJsonString(jsonObject, "handleValue");
                location.suffix = JSONUtils.getJsonString(jsonObject, "suffix");
                location.link = JSONUtils.getJsonString(jsonObject, "link");
                location.shortPrefix = JSONUtils.getJsonString(jsonObject, "shortPrefix");
                // When adding handles, only handlers with a usable link are kept: a link of "abc"
                // passes, while "", "  " or "null" is dropped. Otherwise every handler is kept.
                if (addingHandles) {
                    if (StringUtils.isValid(location.link)) {
                        removableHandlersList.add(location);
                    }
                } else {
                    removableHandlersList.add(location);
                }
            }
        } catch (JSONException e) {
        }
        return removableHandlersList;
    }

    /**
     * Returns a new list, in the original order, of the handles whose link passes
     * StringUtils.isValid; the input list is left unchanged.
     */
    public List<ExternalHandles> filterHandlesWithLink(List<ExternalHandles> externalHandlesList) {
        List<ExternalHandles> removableHandlersList = new ArrayList<>();
        for (int i = 0; i < externalHandlesList.size(); i++) {
            if (StringUtils.isValid(externalHandlesList.get(i).getLink())) {
                removableHandlersList.add(externalHandlesList.get(i));
            }
        }
        return removableHandlersList;

    }

    /**
     * Sends and reads like makeJsonRequest, but with no cookies, no 401 handling and no parsing.
     * The result lives only in the static jsonString, which stays "" when the request or read
     * fails.
     */
    public void fetchResponse(String url, List<NameValuePair> params) {

        inputStream = null;
        jsonString = "";
        try {
            DefaultHttpClient httpClient = new DefaultHttpClient();
            HttpPost httpPost = new HttpPost(url);
            httpPost.setEntity(new UrlEncodedFormEntity(params));
            HttpResponse httpResponse = FirebasePerfHttpClient.execute(httpClient, httpPost);
            HttpEntity httpEntity = httpResponse.getEntity();
            inputStream = httpEntity.getContent();
        } catch (ClientProtocolException e) {

        } catch (Exception e) {

        }
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "utf-8"), 8);
            StringBuilder sb = new StringBuilder();

            String line = null;
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
            inputStream.close();
            jsonString = sb.toString();

        } catch (Exception e) {
            e.toString();
        }
    }

}
