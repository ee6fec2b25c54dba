/*
 * Same one-time injection pattern for GameDetailsActivity. On the first context callback it sets
 * the injected flag, then casts the generated component to GameDetailsInjector and injects the
 * activity.
 */
package obfuscated;

import android.content.Context;

import app.lanravo.scene.games.details.GameDetailsActivity;

public final class GameDetailsActivityInjector implements Injector {
  public final BaseActivity5 activity;

  public GameDetailsActivityInjector(BaseActivity5 componentApplication) {
    this.activity = componentApplication;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      GameDetailsInjector componentBuilder = (GameDetailsInjector) activity.generatedComponent();
      componentBuilder.inject((GameDetailsActivity) activity);
    }
  }
}
