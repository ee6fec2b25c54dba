/*
 * Wraps a result callback for a channel query. An error result goes straight to the wrapped
 * callback. A successful result is handed to a coroutine job, launched in the owner's scope, that
 * also receives the callback.
 */
package obfuscated;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessCallbackWrapper implements Call.ResultCallback {
    public final Call.ResultCallback callback;
    public final ChannelQueryFlow owner;

    public ProcessCallbackWrapper(Call.ResultCallback resultCallback, ChannelQueryFlow channelQueryFlow) {
        this.callback = resultCallback;
        this.owner = channelQueryFlow;
    }

    @Override
    public final void onResult(Result2 result) {
        Call.ResultCallback resultCallback = this.callback;
        ChannelQueryFlow channelQueryFlow = this.owner;
        Intrinsics.checkNotNullParameter(resultCallback, "$callback");
        Intrinsics.checkNotNullParameter(channelQueryFlow, "this$0");
        Intrinsics.checkNotNullParameter(result, "originalResult");
        if (result.isError()) {
            resultCallback.onResult(result);
        } else {
            ProcessResultJob processResultJob = new ProcessResultJob(channelQueryFlow, result, resultCallback, null);
            // The launched job is stored in the owner's job field and replaces any earlier
            // reference held there.
            channelQueryFlow.job = (ExceptionLoggingJob)CoroutineBuildersKt.launch(channelQueryFlow.scope, null, null, processResultJob, 3);
        }
    }
}
