package obfuscated;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Retrofit converter factory that uses one Gson instance for both directions. The TypeAdapter is
 * looked up from the declared type, and annotations play no part in the choice.
 */
public final class ConverterFactoryAdapter extends Converter.Factory {
    public final Gson gson;

    public ConverterFactoryAdapter(Gson gson) {
        this.gson = gson;
    }

    public static ConverterFactoryAdapter create(Gson gson) {
        return new ConverterFactoryAdapter(gson);
    }

    @Override
    public final Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotationArr, Annotation[] annotationArr2, Retrofit retrofit) {
        return new JsonRequestBodyConverter(this.gson, this.gson.getAdapter(TypeToken.get(type)));
    }

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        return new GsonResponseReader(this.gson, this.gson.getAdapter(TypeToken.get(type)));
    }
}
