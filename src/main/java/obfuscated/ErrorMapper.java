package obfuscated;

import com.google.android.exoplayer2.Player;

import app.lanravo.revamp.watch.model.TrailModel;

import io.reactivex.ObservableSource;

import java.util.ArrayList;

/**
 * Serves two roles, and the target's type depends on the method called: apply casts it to
 * TrendingHashtagsRepository, invoke to the player class.
 */
public final class ErrorMapper implements ThrowingFunction<Throwable, ObservableSource<ArrayList<TrailModel>>>, EventDispatcher2.Event {


    public final Object target;

    @Override
    public final ObservableSource<ArrayList<TrailModel>> apply(Throwable value) {
        TrendingHashtagsRepository repository = (TrendingHashtagsRepository) this.target;
        Throwable error = value;
        ParameterChecks.checkNotNullParameter(repository, "this$0");
        ParameterChecks.checkNotNullParameter(error, "it");
        // Any error maps to the failed-download event, and apply returns null.
        repository.loadState.setValue(DownloadEvent.FEED_DOWNLOAD_FAILED);
        return null;
    }

    public ErrorMapper(Object target) {
        this.target = target;
    }

    @Override
    public final void invoke(Object value) {
        com.google.android.exoplayer2.j player = (com.google.android.exoplayer2.j) this.target;
        ((Player.b) value).onAvailableCommandsChanged(player.C);

    }
}
