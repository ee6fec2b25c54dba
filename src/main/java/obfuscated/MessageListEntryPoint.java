/*
 * Hilt entry point installed in the activity component, declaring member injection for
 * MessageListActivity, which the OriginatingElement annotation names as its source.
 */
package obfuscated;

import app.lanravo.scene.chat.messagelist.MessageListActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(topLevelClass = MessageListActivity.class)
@GeneratedEntryPoint
public abstract interface MessageListEntryPoint {

  void inject(MessageListActivity arg0);

}
