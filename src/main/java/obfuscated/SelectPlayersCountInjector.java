/*
 * Injects dependencies into its host once, through the host's generated component.
 */
package obfuscated;

import android.content.Context;

import app.lanravo.scene.games.playercount.SelectPlayersCountActivity;

public final class SelectPlayersCountInjector implements Injector {
    public final SelectPlayersCountHost presenter;

    public SelectPlayersCountInjector(SelectPlayersCountHost presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void inject(Context context) {
        SelectPlayersCountHost presenter = this.presenter;
        // The injected flag is set before injecting, so later calls do nothing. The cast requires
        // the host to be a SelectPlayersCountActivity.
        if (!presenter.injected) {
            presenter.injected = true;
            ((SelectPlayersCountComponent) presenter.generatedComponent()).injectSelectPlayersCountActivity((SelectPlayersCountActivity) presenter);
        }
    }
}
