/*
 * Click listener for a game row that reads the GameEntity bound to the holder's binding and passes
 * it to the adapter's onItemClick callback.
 */
package obfuscated;

import android.view.View;

import app.lanravo.scene.games.list.GameEntity;
import kotlin.jvm.internal.Intrinsics;

public final class GameItemClickListener2 implements View.OnClickListener {
    public final GameListAdapter2.GameViewHolder holder;
    public final GameListAdapter2 parent;

    public GameItemClickListener2(GameListAdapter2.GameViewHolder gameViewHolder, GameListAdapter2 gameListAdapter3) {
        this.holder = gameViewHolder;
        this.parent = gameListAdapter3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GameListAdapter2.GameViewHolder gameViewHolder = this.holder;
        GameListAdapter2 gameListAdapter3 = this.parent;
        // Both captured references are null-checked on each click.
        Intrinsics.checkNotNullParameter(gameViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(gameListAdapter3, "this$1");
        GameEntity model = gameViewHolder.getBinding().getGame();
        // A row with no bound game ignores the click.
        if (model != null) {
            gameListAdapter3.getOnItemClick().invoke(model);
        }
    }
}
