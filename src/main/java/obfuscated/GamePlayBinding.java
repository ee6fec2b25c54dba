package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.scene.games.list.GameEntity;
import app.selravo.R;

/**
 * Binding of activity_game_play (GameBattleWebBinding): the game's WebView, the loading view shown
 * until the page has loaded, and the two included layouts (the matching overlay with its countdown,
 * the ongoing battle result), which get the game entity and the battle state through this binding.
 */
public abstract class GamePlayBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout progressView;
    @NonNull
    public final BaseGameWaitingBinding matchingOverlay;
    @NonNull
    public final GameOnGoingBattleResultBinding battleResult;
    @NonNull
    public final WebView webView;
    @Bindable
    protected BattleModeOngoingResult battleState;
    @Bindable
    protected GameEntity gameEntity;

    protected GamePlayBinding(Object bindingComponent, View root, ConstraintLayout progressView,
            BaseGameWaitingBinding matchingOverlay, GameOnGoingBattleResultBinding battleResult, WebView webView) {
        // Two local fields: the included bindings.
        super(bindingComponent, root, 2);
        this.progressView = progressView;
        this.matchingOverlay = matchingOverlay;
        this.battleResult = battleResult;
        this.webView = webView;
    }

    public abstract void setBattleState(@Nullable BattleModeOngoingResult battleState);

    public abstract void setGameEntity(@Nullable GameEntity gameEntity);

    @NonNull
    public static GamePlayBinding inflate(@NonNull LayoutInflater inflater) {
        return (GamePlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_game_play, null, false, null);
    }
}
