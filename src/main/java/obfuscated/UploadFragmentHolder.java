package obfuscated;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.lanravo.revamp.model.rest.ApiInterface;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * What UploadFragment's "view trails" tap needs: the context for the location, the API that posts userTrails and
 * reads the reply as a JSONObject, and the fragment (and its listener side) that UploadResponseListener answers.
 */
public final class UploadFragmentHolder {
    public final Context context;
    public final Fragment fragment;
    public final ListenerMarker listener;
    public final ApiInterface api;

    public UploadFragmentHolder(Context context, Fragment fragment, ListenerMarker listener) {
        this.context = context;
        this.fragment = fragment;
        this.listener = listener;
        this.api = new Retrofit.Builder()
                .baseUrl(HandshakeConfig.settings.getBaseUrl())
                .addConverterFactory(new Converter.Factory() {
                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                        // The body's text parsed as one JSON object; a body that is no object fails the call.
                        return type != JSONObject.class ? null : (Converter<ResponseBody, JSONObject>) body -> {
                            try {
                                return new JSONObject(body.string());
                            } catch (JSONException e) {
                                throw new IOException(e);
                            }
                        };
                    }
                })
                .callFactory(NetworkClientHolder.createClient(NetworkPriority.PRIORITY_NORMAL))
                .build()
                .create(ApiInterface.class);
    }
}
