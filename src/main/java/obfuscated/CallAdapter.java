package obfuscated;

import java.lang.annotation.Annotation;
import retrofit2.Call;
import retrofit2.Retrofit;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

/**
 * Adapts a {@link Call} with response type {@code R} into a value of type {@code T}.
 */
public interface CallAdapter<R, T> {
    /**
     * Returns the response type of this adapter.
     */
    Type responseType();

    /**
     * Returns an instance of {@code T} built from {@code call}.
     */
    T adapt(Call<R> call);

    /**
     * Creates {@link CallAdapter} instances for a return type.
     */
    abstract class CallAdapterFactory {
        /**
         * Returns a call adapter for {@code returnType}, or null.
         */
        @Nullable
        public abstract CallAdapter<?, ?> get(Type returnType, Annotation[] annotations,
                                              Retrofit retrofit);
    }
}
