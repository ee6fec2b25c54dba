package app.lanravo.scene.games.play;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the activity component that fills QuitGameConfirmationActivity's injected fields; its Hilt base casts
 * the activity component to it (the graph's ActivityC is to implement injectQuitGameConfirmationActivity).
 */
@OriginatingElement(
    topLevelClass = QuitGameConfirmationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface QuitGameConfirmationActivity_GeneratedInjector {
  void injectQuitGameConfirmationActivity(QuitGameConfirmationActivity quitGameConfirmationActivity);
}
