/*
 * Retrofit converter factory backed by one Gson instance. For each type Retrofit asks about, it
 * resolves a Gson TypeAdapter and wraps it in JsonRequestBodyConverter for outgoing bodies or
 * GsonResponseReader for responses. Neither method returns null, so this factory claims every
 * type, and Retrofit never consults converter factories registered after it.
 */
package obfuscated;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ConverterFactoryAdapter extends Converter.Factory {
    public final Gson gson;

    public ConverterFactoryAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Same result as calling the constructor.
     */
    public static ConverterFactoryAdapter create(Gson gson) {
        return new ConverterFactoryAdapter(gson);
    }

    @Override
    public final Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotationArr, Annotation[] annotationArr2, Retrofit retrofit) {
        // Annotations and the Retrofit instance are not used; only the Java type picks the
        // adapter.
        return new JsonRequestBodyConverter(this.gson, this.gson.getAdapter(TypeToken.get(type)));
    }

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        return new GsonResponseReader(this.gson, this.gson.getAdapter(TypeToken.get(type)));
    }
}
