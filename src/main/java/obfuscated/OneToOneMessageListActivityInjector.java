package obfuscated;

import app.lanravo.scene.friends.messagelist.OneToOneMessageListActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects OneToOneMessageListActivity's dependencies (its friends analytics).
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = OneToOneMessageListActivity.class)
@GeneratedEntryPoint
public interface OneToOneMessageListActivityInjector {

    void injectOneToOneMessageListActivity(OneToOneMessageListActivity oneToOneMessageListActivity);
}
