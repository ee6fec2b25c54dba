package obsfuctaed;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

/**
 * Retries a failed API call with exponential backoff, as Volley's retry policy does: up to
 * MAX_RETRIES more attempts, waiting 1, 2, 4 ... seconds before each; the last failure is passed on.
 */
public final class RetryHelper {
    public static final int MAX_RETRIES = 3;

    public static final Function<Observable<?>, ObservableSource<Object>> exponentialBackoffTechniqueForVolleyRetryPolicy =
            new Function<Observable<?>, ObservableSource<Object>>() {
                @Override
                public ObservableSource<Object> apply(Observable<?> call) {
                    return ((Observable<Object>) call).retryWhen(errors -> errors
                            .zipWith(Observable.range(1, MAX_RETRIES + 1),
                                    (BiFunction<Throwable, Integer, Object>) (error, attempt) -> attempt > MAX_RETRIES ? error : attempt)
                            .flatMap(step -> step instanceof Throwable
                                    ? Observable.<Long>error((Throwable) step)
                                    : Observable.timer(1L << ((Integer) step - 1), TimeUnit.SECONDS)));
                }
            };

    private RetryHelper() {
    }
}
