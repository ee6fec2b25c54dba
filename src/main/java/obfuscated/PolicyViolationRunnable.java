/*
 * Task that, when run, throws a fragment strict-mode violation so the thread running it fails with
 * that violation.
 */
package obfuscated;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.strictmode.Violation;

public final class PolicyViolationRunnable implements Runnable {
    public final String message;
    public final Violation violation;

    public PolicyViolationRunnable(String str, Violation violation) {
        this.message = str;
        this.violation = violation;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String str = this.message;
        Violation violation = this.violation;
        // The violation is a RuntimeException, so throwing it from run ends with an uncaught
        // exception on the thread that runs this task.
        Intrinsics.checkNotNullParameter(violation, "$violation");
        Intrinsics.stringPlus("Policy violation with PENALTY_DEATH in ", str);
        throw violation;
    }
}
