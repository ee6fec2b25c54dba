/*
 * Scrolls the message list to a given message. It finds the index of the first message item with
 * the same id, and does nothing if there is none. A pinned message is placed 8 dp from the top;
 * any other message is placed a third of the view's height down, and a ViewPositionTask is then
 * posted for that index.
 */
package obfuscated;

import android.view.View;

import io.getstream.chat.android.client.models.Message;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollToMessageTask implements Runnable {
    public final MessageListController owner;
    public final Message message;

    public ScrollToMessageTask(MessageListController messageListController, Message message) {
        this.owner = messageListController;
        this.message = message;
    }

    @Override
    public final void run() {
        boolean z;
        MessageListController controller = this.owner;
        Message message = this.message;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNullParameter(message, "$message");
        // The search is linear, and items that are not messages still count toward the index. For
        // example, in [header, X, Y], looking for Y gives 2.
        Iterator<MessageListItem> iterator = controller.getListItems().iterator();
        int i = 0;
        while (true) {
            if (!iterator.hasNext()) {
                i = -1;
                break;
            }
            MessageListItem next = iterator.next();
            if (next instanceof MessageListItem.MessageItem) {
                z = Intrinsics.areEqual(((MessageListItem.MessageItem) next).a.getId(), message.getId());
            } else {
                z = false;
            }
            if (z) {
                break;
            }
            i++;
        }
        Integer position = Integer.valueOf(i);
        // The -1 left by the search means the message was not found, so scrolling is skipped.
        if (position.intValue() < 0) {
            position = null;
        }
        if (position != null) {
            int intValue = position.intValue();
            if (message.getPinned()) {
                // The offset here is 8 dp converted to pixels.
                controller.getLayoutManager().v1(intValue, DimensionUtils.dpToPx(8));
            } else {
                View recyclerView = controller.recyclerView;
                // For example, a view 1200 px tall gives an offset of 400 px; integer division
                // drops any remainder.
                controller.getLayoutManager().v1(intValue, recyclerView.getHeight() / 3);
                recyclerView.post(new ViewPositionTask(recyclerView, intValue, 1));
            }
        }
    }
}
