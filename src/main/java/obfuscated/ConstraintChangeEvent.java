/*
 * Job-queue message of type CONSTRAINT_CHANGE that carries a pending flag; execute only clears
 * that flag.
 */
package obfuscated;

import com.birbit.android.jobqueue.messaging.Type;

public final class ConstraintChangeEvent extends ChainedTask {
    public boolean pending;

    public ConstraintChangeEvent() {
        super(Type.CONSTRAINT_CHANGE);
    }

    @Override
    public final void execute() {
        this.pending = false;
    }
}
