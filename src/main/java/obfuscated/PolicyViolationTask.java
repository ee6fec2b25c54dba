/*
 * Runnable that, when run, calls onViolation on the stored policy's listener.
 */
package obfuscated;

import androidx.fragment.app.strictmode.Violation;

public final class PolicyViolationTask implements Runnable {
    public final StrictModeHandler.Policy policy;
    public final Violation violation;

    public PolicyViolationTask(StrictModeHandler.Policy policy, Violation violation) {
        this.policy = policy;
        this.violation = violation;
    }

    @Override // java.lang.Runnable
    public final void run() {
        StrictModeHandler.Policy policy = this.policy;
        // The stored violation is not passed on, since onViolation takes no arguments.
        policy.listener.onViolation();
    }
}
