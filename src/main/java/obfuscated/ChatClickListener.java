package obfuscated;

import android.view.View;

import app.lanravo.scene.chat.thread.ChatThreadActivity;

import io.getstream.chat.android.client.models.Message;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 expects a Message target and a ChatThreadActivity owner (the thread's share button). The other kinds'
 * case (a ContainerHolder target and a ContainerScreen owner) stands in ContainerSecondaryClickListener.
 */
public final class ChatClickListener implements View.OnClickListener {
  public final int kind;

  public final Object target;

  public final Object owner;

  @Override
  public final void onClick(View it) {
    switch (kind) {
      case 0: {
        Message message = (Message) this.target;
        ChatThreadActivity activity = (ChatThreadActivity) this.owner;
        ChatThreadActivity.Companion companion = ChatThreadActivity.Companion;
        Intrinsics.checkNotNullParameter(message, "$message");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The deeplink comes from the message's extra data under "message_deeplink" and is loaded
        // in the activity's scope.
        String deeplink = ExtraDataValuesKt.getStringValue(message.getExtraData(), "message_deeplink");
        new DeeplinkLoader(activity, message, deeplink).start();
        return;
      }
      default:
        // The other kinds (another version's ContainerHolder/ContainerScreen row) stand in ContainerSecondaryClickListener.
        return;
    }
  }

  /**
   * Arguments run target, owner, kind, unlike the owner-then-kind order of the single-object
   * listeners.
   */
  public ChatClickListener(Object target, Object owner, int kind) {
    this.kind = kind;
    this.target = target;
    this.owner = owner;
  }
}
