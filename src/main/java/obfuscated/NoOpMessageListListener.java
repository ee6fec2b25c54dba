/*
 * Implementation of MessageListView.a0 that declares no methods and relies only on what a0 itself
 * provides.
 */
package obfuscated;

import io.getstream.chat.android.ui.message.list.MessageListView;

public final class NoOpMessageListListener implements MessageListView.a0 {
}
