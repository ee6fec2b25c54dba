package obsfuctaed;

import app.lanravo.revamp.fragment.SelectLocationFragment;
import app.lanravo.revamp.presenter.create.SelectLocationPresenterImpl;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Sends each search query, with the device's stored coordinates and the shown post's media
 * coordinates, to the fragment's presenter. The returned source never emits: the results reach the
 * fragment through the presenter, and switchMap only drops the source when a newer query arrives.
 */
public final class SearchQueryMapper implements Function<String, ObservableSource<String>> {
    public final SelectLocationFragment fragment;

    public SearchQueryMapper(SelectLocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ObservableSource<String> apply(String query) {
        ((SelectLocationPresenterImpl) fragment.presenter).loadLocationInfo(query, fragment.currentCoordinates, fragment.mediaCoordinates);
        return observer -> {
        };
    }
}
