package obfuscated;

import android.view.View;

import app.lanravo.scene.chat.thread.ChatThreadActivity;

import io.getstream.chat.android.client.models.Message;

/**
 * Kind 0 expects a Message target and a ChatThreadActivity owner. Every other kind expects a
 * ContainerHolder target and a ContainerScreen owner.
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
        Intrinsics.f(message, "$message");
        Intrinsics.f(activity, "this$0");
        // The deeplink comes from the message's extra data under "message_deeplink" and is loaded
        // in the activity's scope.
        String deeplink = ModelUtils.getStringValue(message.getExtraData(), "message_deeplink");
        CoroutineBuildersKt.launch(ActivityScope.from(activity), null, null,
            new DeeplinkLoader(activity, message, deeplink, null), 3);
        return;
      }
      default: {
        ContainerHolder container = (ContainerHolder) this.target;
        ContainerScreen screen = (ContainerScreen) this.owner;
        int viewType = ContainerScreen.viewType;
        Intrinsics.f(container, "$container");
        Intrinsics.f(screen, "this$0");
        // Uses the secondary handler; ContainerScreenListener sends the same message to the
        // primary one.
        container.secondaryHandler().handle(((MessageListItem.MessageItem) screen.getData()).message);
        return;
      }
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
