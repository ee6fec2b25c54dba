package obsfuctaed;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * Failure of an analytics record's save or upload (Utils' analytics sync): logged, the record is
 * not retried here.
 */
public final class AnalyticsErrorAction implements Consumer<Throwable> {
    public static final AnalyticsErrorAction INSTANCE = new AnalyticsErrorAction();

    @Override
    public void accept(Throwable throwable) {
        Log.e("Analytics", "analytics upload failed", throwable);
    }
}
