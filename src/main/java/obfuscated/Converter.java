/*
 * Converts a value of type F to type T. Factory lets callers request converters to RequestBody,
 * from ResponseBody and to String for a given type and its annotations. Each Factory method
 * returns null by default, so a subclass overrides only the conversions it provides, and null
 * means it has no converter for that type.
 */
package obfuscated;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

public interface Converter<F, T> {

    /**
     * May return null, and may throw IOException when conversion fails.
     */
    @Nullable
    T convert(F value) throws IOException;

    abstract class Factory {

        // maps request value to a RequestBody
        @Nullable
        public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                              Annotation[] parameterAnnotations, Annotation[] methodAnnotations,
                                                              Retrofit retrofit) {
            return null;
        }

        // maps ResponseBody to a response value
        @Nullable
        public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                               Annotation[] annotations, Retrofit retrofit) {
            return null;
        }

        // maps type to a string
        @Nullable
        public Converter<?, String> stringConverter(Type type,
                                                                Annotation[] annotations, Retrofit retrofit) {
            return null;
        }

    }

}
