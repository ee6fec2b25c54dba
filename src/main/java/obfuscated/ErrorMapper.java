package obfuscated;

import app.lanravo.revamp.watch.model.TrailModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * The trending hashtag feed's error mapper: apply casts the target to TrendingHashtagsRepository.
 * (The player's available-commands event that shared this class stands in AvailableCommandsEvent.)
 */
public final class ErrorMapper implements ThrowingFunction<Throwable, ObservableSource<ArrayList<TrailModel>>> {


    public final Object target;

    @Override
    public final ObservableSource<ArrayList<TrailModel>> apply(Throwable value) {
        TrendingHashtagsRepository repository = (TrendingHashtagsRepository) this.target;
        Throwable error = value;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(error, "it");
        // Any error maps to the failed-download event, and apply returns an empty source.
        repository.loadState.setValue(DownloadEvent.FEED_DOWNLOAD_FAILED);
        return Observable.empty();
    }

    public ErrorMapper(Object target) {
        this.target = target;
    }
}
