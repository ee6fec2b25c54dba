/*
 * A TimerTask whose run method is empty, so scheduling it performs no work.
 */
package app.lanravo.revamp.fragment;

import java.util.TimerTask;

public final class IdleTimerTask extends TimerTask {
    @Override
    public void run() {
    }
}
