/*
 * Performs one-time member injection for ChatThreadActivity when its context becomes available,
 * using the component that the held ChatThreadActivityComponent generates.
 */
package obfuscated;

import android.content.Context;

import app.lanravo.scene.chat.thread.ChatThreadActivity;

public final class ChatThreadActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {
  public final ChatThreadActivityComponent activity;

  public ChatThreadActivityInjector(ChatThreadActivityComponent componentApplication) {
    this.activity = componentApplication;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The flag is set before injecting, so any later context callback skips injection.
    if (!activity.injected) {
      activity.injected = true;
      ChatThreadInjector componentBuilder = (ChatThreadInjector) activity.generatedComponent();
      componentBuilder.inject((ChatThreadActivity) activity);
    }
  }
}
