/*
 * Receives the result of a message load for a BindingHost. On success the data goes into the
 * host's message live value. On failure a text built from the error's message and its cause's
 * message goes to the host's logger through appendAndSend.
 */
package obfuscated;

import kotlin.jvm.internal.Intrinsics;

public final class MessageLoadCallback implements Call.ResultCallback {
    public final BindingHost host;

    public MessageLoadCallback(BindingHost bindingHost) {
        this.host = bindingHost;
    }

    @Override
    public final void onResult(Result2 result) {
        BindingHost bindingHost = this.host;
        Intrinsics.checkNotNullParameter(bindingHost, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        // Success returns here, so nothing is logged; a failure leaves the live value untouched.
        if (result.isSuccess()) {
            ((MutableLiveValue) bindingHost.messageLiveData).setValue(result.data());
            return;
        }
        ThrowableHolder error = result.error();
        Logger2 logger = bindingHost.logger;
        StringBuilder builder = StringBuilderFactory.create("Could not load message: ");
        builder.append((Object) error.message);
        builder.append(". Cause: ");
        Throwable cause = error.cause;
        // A null cause passes null as the cause text.
        TelephonyInfoProvider.appendAndSend(builder, cause == null ? null : cause.getMessage(), logger);
    }
}
