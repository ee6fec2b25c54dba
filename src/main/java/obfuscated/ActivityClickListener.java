package obfuscated;

import android.view.View;

import app.lanravo.scene.exitAds.ExitAdsActivity;

/**
 * Click dispatcher shared by several screens: the type picks the screen and the action, and the
 * target is cast to that screen. 2: the exit ad's cancel button, which leaves the ad without
 * exiting the app (no RESULT_OK, so home stays open).
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ActivityClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 2: {
                ExitAdsActivity activity = (ExitAdsActivity) target;
                activity.trackItemClick("btn_cancel");
                activity.finish();
                break;
            }
            default:
                break;
        }
    }
}
