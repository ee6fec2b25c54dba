package obfuscated;

public final class AddJobAction extends ChainedTask {


    // Nothing to do for this action.
    @Override
    public final void run() {

    }

    /**
     * Passes only the ADD_JOB pool type to the base task.
     */
    public AddJobAction() {
        super(PoolType.ADD_JOB);
    }
}
