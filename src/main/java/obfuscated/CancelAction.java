/*
 * A chained task tagged with the CANCEL message type, whose execute step does nothing.
 */
package obfuscated;

import com.birbit.android.jobqueue.messaging.Type;

public final class CancelAction extends ChainedTask
{
    public CancelAction()
    {
        super(Type.CANCEL);
    }

    @Override
    public final void execute()
    {
    }
}
