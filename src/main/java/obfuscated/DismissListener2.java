/*
 * When a Result2 is dismissed, turns off typing on the owner's message list. The result is only
 * checked for null and is not otherwise used.
 */
package obfuscated;

import kotlin.jvm.internal.Intrinsics;

public final class DismissListener2 implements ResultCallback
{
    public final BindingHost owner;
    
    public DismissListener2(final BindingHost owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onDismiss(final Result2 obj) {
        final BindingHost owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(obj, "it");
        final MessageListLiveData messageListLiveData = owner.messageList;
        // Nothing happens if the owner has no message list yet.
        if (messageListLiveData != null) {
            messageListLiveData.setTyping(false);
        }
    }
}
