package obfuscated;

import android.view.View;

import app.lanravo.scene.exitAds.ExitAdsActivity;

/**
 * Click dispatcher: the type picks the action on the target. 1: the exit ad's skip button, which
 * goes back like the back key (it exits only once the ad can be left).
 */
public final class ActivityActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ActivityActionClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 1: {
                ExitAdsActivity activity = (ExitAdsActivity) target;
                activity.trackItemClick("btn_skip");
                activity.onBackPressed();
                break;
            }
            default:
                break;
        }
    }
}
