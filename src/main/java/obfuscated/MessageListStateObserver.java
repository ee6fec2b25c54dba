/*
 * Copies each emitted loading state into the host's loadingState holder. The value is cast to
 * LoadingState, so a value of any other type fails with ClassCastException.
 */
package obfuscated;

import kotlin.jvm.internal.Intrinsics;

public final class MessageListStateObserver implements ValueObserver {
    public final BindingHost host;

    public MessageListStateObserver(BindingHost bindingHost) {
        this.host = bindingHost;
    }

    @Override
    public final void onChanged(Object obj) {
        BindingHost this$0 = this.host;
        BindingHost.MessageListState.LoadingState it = (BindingHost.MessageListState.LoadingState) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.loadingState.setValue(it);
    }
}
