package obfuscated;

import android.view.View;

import app.lanravo.scene.exitAds.ExitAdsActivity;

/**
 * Click dispatcher: the type picks the action on the target. 1: the exit ad's sponsor-info icon,
 * which opens the ad's link (ExitAdsActivity.handleCtaClick).
 */
public final class SwitchClickListener2 implements View.OnClickListener {
    public final Object target;
    public final int type;

    public SwitchClickListener2(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 1: {
                ExitAdsActivity activity = (ExitAdsActivity) target;
                activity.trackItemClick("btn_info");
                activity.handleCtaClick();
                break;
            }
            default:
                break;
        }
    }
}
