package obfuscated;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.lanravo.scene.games.matchresult.MatchResultActivity;
import app.lanravo.scene.games.matchresult.MatchResultActivity_GeneratedInjector;
import app.lanravo.scene.games.playercount.SelectPlayersCountActivity;
import app.lanravo.scene.games.playercount.SelectPlayersCountActivity_GeneratedInjector;

/**
 * Injection start of HiltAppCompatActivity3: once the activity has a context, injects it through its
 * entry point, at most once per activity (the injected flag). Of its activities, MatchResultActivity
 * has an entry point.
 */
public final class HiltAppCompatActivity3Injector implements OnContextAvailableListener {
    public final HiltAppCompatActivity3 activity;

    public HiltAppCompatActivity3Injector(HiltAppCompatActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            if (activity instanceof MatchResultActivity) {
                ((MatchResultActivity_GeneratedInjector) activity.generatedComponent()).injectMatchResultActivity((MatchResultActivity) activity);
            } else if (activity instanceof SelectPlayersCountActivity) {
                ((SelectPlayersCountActivity_GeneratedInjector) activity.generatedComponent()).injectSelectPlayersCountActivity((SelectPlayersCountActivity) activity);
            }
        }
    }
}
