/*
 * Logs a login heartbeat event with the stored parameters when run, with every throwable routed to
 * ExceptionShield instead of propagating.
 */
package obfuscated;

import android.os.Bundle;

public final class LoginHeartbeatRunnable implements Runnable {
    public final com.facebook.login.d loginManager;
    public final Bundle parameters;

    public LoginHeartbeatRunnable(com.facebook.login.d loginManager, Bundle bundle) {
        this.loginManager = loginManager;
        this.parameters = bundle;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Once ExceptionShield has recorded a failure for this instance, later runs do nothing.
        if (ExceptionShield.isReported(this)) {
            return;
        }
        try {
            com.facebook.login.d loginManager = this.loginManager;
            boolean loginManagerReported = ExceptionShield.isReported(com.facebook.login.d.class);
            EventLogger logger = null;
            // The event logger is read from field a only while the d class has no recorded
            // failure; an exception during that read is recorded against the class.
            if (!loginManagerReported) {
                try {
                    logger = loginManager.a;
                } catch (Throwable th) {
                    ExceptionShield.recordException(th, com.facebook.login.d.class);
                }
            }
            logger.logEvent("fb_mobile_login_heartbeat", this.parameters);
        } catch (Throwable th) {
            ExceptionShield.recordException(th, this);
        }
    }
}
