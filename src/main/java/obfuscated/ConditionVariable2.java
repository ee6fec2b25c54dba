/*
 * Gate that threads wait on until open() sets the flag and wakes all waiters; close() lowers it
 * again.
 */
package obfuscated;

import android.os.SystemClock;

public final class ConditionVariable2 {

    public boolean opened;


    public final synchronized void block() throws InterruptedException {
        while(!opened) wait();
    }

    public final synchronized boolean block(final long timeoutMs) throws InterruptedException {
        // A zero or negative timeout only reports the current state.
        if(timeoutMs <= 0) return opened;
        long nowMs = SystemClock.elapsedRealtime();
        final long endMs = nowMs + timeoutMs;
        // If the end time overflows, waiting falls back to no limit.
        if(endMs < nowMs) block();
        else while(!opened && nowMs < endMs) {
            // Looping rechecks the flag after early or spurious wakeups and waits only the time
            // left.
            wait(endMs - nowMs);
            nowMs = SystemClock.elapsedRealtime();
        }
        return opened;
    }

    public final synchronized void blockUninterruptibly() {
        boolean interrupted = false;
        while(!opened)
            try {
                wait();
            } catch(final InterruptedException e) {
                // Interrupts are recorded and restored once open, so waiting is not cut short.
                interrupted = true;
            }
        if(interrupted) Thread.currentThread().interrupt();
    }

    public final synchronized boolean close() {
        final boolean wasOpen = opened;
        opened = false;
        return wasOpen;
    }

    public final synchronized boolean open() {
        if(opened) return false;
        opened = true;
        notifyAll();
        return true;
    }

    public final synchronized boolean isOpen() {
        return opened;
    }
}
