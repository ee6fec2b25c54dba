package obfuscated;

import android.view.View;

import app.lanravo.scene.games.list.GameEntity;

public final class GameItemClickListener2 implements View.OnClickListener {
    public final GameListAdapter3.GameViewHolder holder;
    public final GameListAdapter3 parent;

    public GameItemClickListener2(GameListAdapter3.GameViewHolder gameViewHolder, GameListAdapter3 gameListAdapter3) {
        this.holder = gameViewHolder;
        this.parent = gameListAdapter3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GameListAdapter3.GameViewHolder gameViewHolder = this.holder;
        GameListAdapter3 gameListAdapter3 = this.parent;
        pu3.f(gameViewHolder, "this$0");
        pu3.f(gameListAdapter3, "this$1");
        GameEntity model = gameViewHolder.binding.model;
        // Clicks while the binding has no model do nothing; otherwise the bound GameEntity goes to
        // the adapter's onItemClick.
        if (model != null) {
            gameListAdapter3.onItemClick.invoke(model);
        }
    }
}
