/*
 * A bound one-argument function reference to onLinkClick. invoke casts the receiver to
 * MessageListView.o and forwards the link; any other receiver fails with ClassCastException.
 */
package obfuscated

import io.getstream.chat.android.ui.message.list.MessageListView
import kotlin.jvm.internal.FunctionReference

class LinkClickFunction(receiver: Any) :
    FunctionReference(
        1,
        receiver,
        MessageListView.o::class.java,
        "onLinkClick",
        "onLinkClick(Ljava/lang/String;)V",
        0
    ),
    Function1<String, Unit> {
    override fun invoke(link: String): Unit =
        (this.receiver as MessageListView.o).onLinkClick(link)
}
