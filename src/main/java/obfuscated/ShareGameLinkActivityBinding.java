/*
 * Holds the share game link screen's views, found once in the inflated layout, plus a game value
 * that is mirrored into the name view. inflate builds the layout without a parent, so the caller
 * must install getRoot() as its content. setGameEntity then updates the stored game and the shown
 * name together.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import app.lanravo.R;
import app.lanravo.scene.games.list.GameEntity;

/**
 * Binding of the share game link screen (activity_share_game_link): the toolbar, the share-link and
 * close buttons, and the game variable, whose name fills the game name view.
 */
public final class ShareGameLinkActivityBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final TextView tvGameName;
    @NonNull
    public final TextView btnShareLink;
    @NonNull
    public final ImageView btnClose;

    /**
     * Null until setGameEntity is first called; the layout itself holds no game.
     */
    @Nullable
    private GameEntity gameEntity;

    private ShareGameLinkActivityBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.toolBar = rootView.findViewById(R.id.tool_bar);
        this.tvGameName = rootView.findViewById(R.id.tv_game_name);
        this.btnShareLink = rootView.findViewById(R.id.btn_share_link);
        this.btnClose = rootView.findViewById(R.id.btn_close);
    }

    @NonNull
    public static ShareGameLinkActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null and attachToRoot is false, so the view is attached nowhere and the
        // root tag's layout params are not resolved against a parent.
        return new ShareGameLinkActivityBinding(inflater.inflate(R.layout.activity_share_game_link, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @Nullable
    public GameEntity getGameEntity() {
        return gameEntity;
    }

    public void setGameEntity(@Nullable GameEntity gameEntity) {
        this.gameEntity = gameEntity;
        // A null game clears the name view rather than leaving an earlier name on screen.
        tvGameName.setText(gameEntity == null ? null : gameEntity.getName());
    }
}
