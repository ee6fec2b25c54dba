/*
 * Passes each chat socket event to the controller's event handler and logs the tag
 * "Chat:SocketEvent". The log is at verbose level when the handler returns true and at error level
 * when it returns false.
 */
package obfuscated;

import kotlin.jvm.internal.Intrinsics;

public final class SocketEventListener implements ChatEventListener {
    public final ChatSocketController chatController;

    public SocketEventListener(ChatSocketController chatController) {
        this.chatController = chatController;
    }

    @Override
    public final void onEvent(Event event) {
        ChatSocketController chatController = this.chatController;
        Intrinsics.checkNotNullParameter(chatController, "this$0");
        Intrinsics.checkNotNullParameter(event, "event");
        if(chatController.eventHandler.handle(event)) {
            // The event itself is not included in either log call, only the fixed tag.
            ChatLogger.instance.log(LogPriority.VERBOSE, "Chat:SocketEvent");
        } else {
            ChatLogger.instance.log(LogPriority.ERROR, "Chat:SocketEvent");
        }
    }
}
