package obsfuctaed;

import android.util.Log;

import io.reactivex.functions.Action;

/**
 * Completion of an analytics record's save and upload (Utils' analytics sync): nothing follows it.
 */
public final class AnalyticsSuccessAction implements Action {
    public static final AnalyticsSuccessAction INSTANCE = new AnalyticsSuccessAction();

    @Override
    public void run() {
        Log.d("Analytics", "analytics record uploaded");
    }
}
