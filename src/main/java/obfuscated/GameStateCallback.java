/*
 * A single shared instance acts as a WebView string-result callback. Receiving a value changes no
 * state here.
 */
package obfuscated;

import android.webkit.ValueCallback;

import app.lanravo.scene.games.play.GamePlayActivity;

public final class GameStateCallback implements ValueCallback<String> {
    public static final GameStateCallback INSTANCE = new GameStateCallback();

    @Override
    public final void onReceiveValue(String value) {
        String str = value;
        GamePlayActivity.Launcher companion = GamePlayActivity.Launcher;
    }
}
