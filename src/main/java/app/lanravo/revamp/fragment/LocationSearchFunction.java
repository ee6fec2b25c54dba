/*
 * Turns each search query into a presenter location lookup; the inner stream it returns emits
 * nothing.
 */
package app.lanravo.revamp.fragment;

import androidx.annotation.NonNull;

import app.lanravo.revamp.presenter.create.SelectLocationPresenterImpl;
import app.lanravo.revamp.utils.LogUtil;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class LocationSearchFunction implements Function<String, ObservableSource<String>> {
    public final SelectEditLocationFragment fragment;

    public LocationSearchFunction(SelectEditLocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ObservableSource<String> apply(@NonNull String s) throws Exception {
        LogUtil.logError("XD", s);
        ((SelectLocationPresenterImpl) fragment.presenter).loadLocationInfo(s, fragment.currentLocation, fragment.trailLocation);
        return new EmptySearchSource(this);

    }
}
