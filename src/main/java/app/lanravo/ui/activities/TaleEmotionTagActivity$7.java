/*
 * Timer task that keeps the activity it was given and, on each run, passes that activity to the
 * static tick method.
 */
package app.lanravo.ui.activities;

import java.util.TimerTask;

public class TaleEmotionTagActivity$7 extends TimerTask {
    public final TaleEmotionTagActivity activity;

    public TaleEmotionTagActivity$7(TaleEmotionTagActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        TaleEmotionTagActivity.tick(this.activity);
    }
}
