/*
 * Runnable that defers one call: when run, it passes the stored code and argument to manager.c.a.
 * This lets whichever executor runs it decide where that call happens.
 */
package obfuscated;

public final class ProfileInstallRunnable2 implements Runnable {
    public final androidx.profileinstaller.a_2 manager;
    public final int code;
    public final Object argument;

    public ProfileInstallRunnable2(androidx.profileinstaller.a_2 manager, int code, Object argument) {
        this.manager = manager;
        this.code = code;
        this.argument = argument;
    }

    @Override
    public final void run() {
        androidx.profileinstaller.a_2 manager = this.manager;
        int code = this.code;
        Object argument = this.argument;
        manager.c.a(code, argument);
    }
}
