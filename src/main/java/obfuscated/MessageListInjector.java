/*
 * Hilt entry point installed in the activity component; Hilt's generated code calls inject to
 * supply the injected fields of a OneToOneMessageListActivity.
 */
package obfuscated;

import app.lanravo.scene.friends.messagelist.OneToOneMessageListActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = OneToOneMessageListActivity.class)
@GeneratedEntryPoint
public interface MessageListInjector {
    void inject(OneToOneMessageListActivity activity);
}
