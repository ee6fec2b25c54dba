/*
 * A RUN_JOB pool task whose execute only clears the job reference.
 */
package obfuscated;

public final class RunJobTask extends ChainedTask {
    public com.birbit.android.jobqueue.c job;

    public RunJobTask() {
        super(PoolType.RUN_JOB);
    }

    @Override
    public final void execute() {
        this.job = null;
    }
}
