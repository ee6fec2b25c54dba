/*
 * Click listener for a game list row: it reads the GameEntity bound to the holder's binding and
 * passes it to the adapter's onGameClick callback.
 */
package obfuscated;

import android.view.View;

import app.lanravo.scene.games.list.GameEntity;
import kotlin.jvm.internal.Intrinsics;

public final class GameClickListener implements View.OnClickListener {
    public final GameListAdapter.GameViewHolder holder;
    public final GameListAdapter adapter;

    public GameClickListener(GameListAdapter.GameViewHolder holder, GameListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        GameListAdapter.GameViewHolder this_run = holder;
        GameListAdapter this_object = adapter;
        // These Kotlin checks throw if either captured reference is null.
        Intrinsics.checkNotNullParameter(this_run, "this$0");
        Intrinsics.checkNotNullParameter(this_object, "this$1");
        GameEntity game = this_run.getBinding().game;
        // A row with no game bound ignores the click.
        if (game != null) {
            this_object.getOnGameClick().invoke(game);
        }
    }
}
