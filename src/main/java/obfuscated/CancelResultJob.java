/*
 * A message task of type CANCEL_RESULT_CALLBACK that carries a cancel result and its async
 * callback; execute only clears both references, so the object holds neither once it has run.
 */
package obfuscated;

import com.birbit.android.jobqueue.messaging.Type;

import com.birbit.android.jobqueue.CancelResult;

public final class CancelResultJob extends ChainedTask
{
    public CancelResult cancelResult;
    public CancelResult.AsyncCancelCallback asyncCallback;
    
    public CancelResultJob() {
        super(Type.CANCEL_RESULT_CALLBACK);
    }
    
    @Override
    public final void execute() {
        this.cancelResult = null;
        this.asyncCallback = null;
    }
}
