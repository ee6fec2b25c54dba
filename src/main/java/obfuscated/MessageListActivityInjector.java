/*
 * One-time injection for MessageListActivity once its context is available. The injected flag is
 * set first so that repeat callbacks do nothing, and the generated component, cast to
 * MessageListEntryPoint, then injects the activity.
 */
package obfuscated;

import android.content.Context;

import app.lanravo.scene.chat.messagelist.MessageListActivity;

public final class MessageListActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {
  public final MessageListActivityComponent activity;

  public MessageListActivityInjector(MessageListActivityComponent componentApplication) {
    this.activity = componentApplication;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      MessageListEntryPoint componentBuilder = (MessageListEntryPoint) activity.generatedComponent();
      componentBuilder.inject((MessageListActivity) activity);
    }
  }
}
