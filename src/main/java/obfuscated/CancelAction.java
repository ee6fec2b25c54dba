package obfuscated;

/**
 * A task tagged with PoolType.CANCEL whose execute does nothing.
 */
public final class CancelAction extends ChainedTask
{
    public CancelAction()
    {
        super(PoolType.CANCEL);
    }

    @Override
    public final void execute()
    {
    }
}
