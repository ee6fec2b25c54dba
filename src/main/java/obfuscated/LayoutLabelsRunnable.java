package obfuscated;

import app.lanravo.selravo.vlogging.trimcut.TrimCutActivity;

/**
 * Retries placing the trim/cut screen's time labels once its controls are laid out.
 */
public final class LayoutLabelsRunnable implements Runnable {
    public final TrimCutActivity activity;

    public LayoutLabelsRunnable(TrimCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.layoutTimeLabels();
    }
}
