/*
 * Uploads an image file as the user's new avatar in a multipart POST, then reports the outcome in
 * the UI. onPreExecute shows a progress dialog and a toast. doInBackground copies the stored
 * cookies for the upload URL into a fresh Apache HTTP client, adds auth and device headers, posts
 * the form fields and the file, and parses the reply into a JSONObject, or returns null on
 * failure. onPostExecute dismisses the dialog. On success it saves the returned avatar URL under a
 * preference key chosen by login type and passes the URL to the callback.
 */
package obfuscated;

import android.content.Context;
import android.os.AsyncTask;

import app.lanravo.revamp.application.Selravo;
import app.lanravo.util.JSONUtils;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;

import com.google.firebase.perf.network.FirebasePerfHttpClient;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.cookie.BasicClientCookie;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public final class ProfilePhotoUploadTask extends AsyncTask<String, Void, JSONObject> {
    @Override
    public final void onProgressUpdate(Void... params) {
    }

    /**
     * Weak references do not keep the screen or the listener alive while the upload runs; either
     * may be cleared by the time it is read.
     */
    public final WeakReference<UserProfileManager.ProfileCallback> callbackRef;
    public final WeakReference<Context> contextRef;

    public ProfilePhotoUploadTask(WeakReference<Context> context, WeakReference<UserProfileManager.ProfileCallback> callback) {
        this.contextRef = context;
        this.callbackRef = callback;
    }

    @Override
    public final void onPreExecute() {
        // Shown before the background work starts; onPostExecute dismisses it first.
        AppUtils2.showProgressDialog(contextRef.get());
        ToastUtils.showToast("Updating profile photo, please wait");
    }

    @Override
    public final JSONObject doInBackground(String... params) {

        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new BasicNameValuePair("userId", DeviceInfo4.getUserId()));
        // An empty text field named avatar goes out alongside the file part of the same name added
        // below.
        nameValuePairs.add(new BasicNameValuePair("avatar", ""));
        nameValuePairs.add(new BasicNameValuePair("selravo-app-version-int", String.valueOf(AppUtils5.getVersionCode(contextRef.get()))));
        String.valueOf(nameValuePairs);
        String URL = HandshakeConfig.settings.getBaseUrl() + "user/update";
        // The first execute argument is the local path of the image; calling execute with no
        // arguments throws here.
        String filePath = params[0];

        // Stays empty when the request fails, which makes the parse below fail and the method
        // return null.
        String serverResponse = "";

        DefaultHttpClient mHttpClient = new DefaultHttpClient();
        // Copies the stored cookies for this URL into the client's own cookie store. The name,
        // value, domain and path of each cookie are carried over.
        ClearableCookieJar cookieJar = Selravo.getInstance().getPersistentCookieJar();
        // Parse the upload URL to look up the cookies stored for it
        Intrinsics.checkParameterIsNotNull(URL, "$this$toHttpUrl");
        List<Cookie> cookies = cookieJar.loadForRequest(HttpUrl.get(URL));

        CookieStore cookieStore = new BasicCookieStore();

        for (Cookie cookie : cookies) {
            BasicClientCookie tmpCookie = new BasicClientCookie(cookie.name(), cookie.value());
            tmpCookie.setDomain(cookie.domain());
            tmpCookie.setPath(cookie.path());
            cookieStore.addCookie(tmpCookie);
        }

        mHttpClient.setCookieStore(cookieStore);

        HttpPost httpPost = new HttpPost(URL);
        // These headers go on the request itself, outside the multipart body.
        httpPost.addHeader("selravo-auth-token", Selravo.getInstance().getAuthToken());
        httpPost.addHeader("Manufacturer-Details", DeviceDetails.instance.token());
        httpPost.addHeader("Android-Id", DeviceInfo4.getAndroidId());
        httpPost.addHeader("Gsf-Id", DeviceInfo4.getGsfId());
        httpPost.addHeader("selravo-os", "android");
        httpPost.addHeader("selravo-app-version", AppUtils2.getAppVersionName(Selravo.getContext()));

        MultipartEntityBuilder entityBuilder = MultipartEntityBuilder.create();
        entityBuilder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);

        try {
            // set params
            for (int i = 0; i < nameValuePairs.size(); i++) {
                try {
                    // A field whose text cannot be encoded is left out without notice, and the
                    // remaining fields are still sent.
                    StringBody userPart = new StringBody(nameValuePairs.get(i).getValue());
                    entityBuilder.addPart(nameValuePairs.get(i).getName(), userPart);
                } catch (UnsupportedEncodingException e) {
                }
            }
        } catch (Exception e) {
        }

        File file = new File(filePath);
        // FileBody reads the file only when the entity is written during execute, so a missing or
        // unreadable file shows up there as an IOException and leaves serverResponse empty.
        entityBuilder.addPart("avatar", new FileBody(file));

        HttpEntity entity = entityBuilder.build();

        HttpResponse response = null;
        try {
            httpPost.setEntity(entity);
            HttpClient client = mHttpClient;
            // The Firebase Performance wrapper runs the request through the client while recording
            // its network timing.
            response = FirebasePerfHttpClient.execute(client, httpPost);

            serverResponse = EntityUtils.toString(response.getEntity());

        } catch (ClientProtocolException e) {

        } catch (IOException e) {

        } finally {
            // Each call builds its own client, so shutting down its connection manager in finally
            // frees its connections after success and after each caught failure.
            mHttpClient.getConnectionManager().shutdown();
        }

        JSONObject responseObj = null;
        try {
            // For example, an empty serverResponse or an HTML error page throws JSONException
            // here, so null is returned.
            responseObj = new JSONObject(serverResponse);

        } catch (JSONException e) {

        }



        return responseObj;
    }

    @Override
    public final void onPostExecute(JSONObject jsonResult) {

        try {
            // Dismissed before anything else can throw, so the dialog closes whatever the outcome.
            // Any exception later in this block ends in the generic failure toast.
            AppUtils2.dismissLoadingDialog();

            String status = JSONUtils.getJsonString(jsonResult, "status");
            String message = JSONUtils.getJsonString(jsonResult, "message");
            // Compared ignoring case, so success or SUCCESS also counts.
            if (status.equalsIgnoreCase("Success")) {
                ToastUtils.showToast("Profile Image Updated");
                // The key is "Avatar" with a capital A. A missing key throws, and the catch below
                // shows an error toast.
                String avatarUrl = jsonResult.getString("Avatar");
                String loginType = DeviceInfo4.getLoginType();

                // Only the login type facebook, in any case, writes the facebook key; every other
                // non-null value writes the google_plus key.
                if (loginType.equalsIgnoreCase("facebook")) {
                    PrefsUtil.putValueAsync(contextRef.get(), "facebook_profile_pic_url", avatarUrl);
                } else {
                    PrefsUtil.putValueAsync(contextRef.get(), "google_plus_profile_pic_url", avatarUrl);
                }

                // Skipped when no callback was given or the listener has been cleared, so the URL
                // is then only saved to preferences.
                if (this.callbackRef != null && this.callbackRef.get() != null) {
                    this.callbackRef.get().onResult(avatarUrl);
                }
            } else {
                // Any other status shows the server's message as it came.
                ToastUtils.showToast(message);
            }
        } catch (Exception e) {
            ToastUtils.showToast("Unable to update profile photo");
        }
    }
}
