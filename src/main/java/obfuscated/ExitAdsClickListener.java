/*
 * A single shared click listener whose onClick only reads ExitAdsActivity.DEFAULT_VALUE into a
 * local and does nothing with the clicked view.
 */
package obfuscated;

import android.view.View;

import app.lanravo.scene.exitAds.ExitAdsActivity;

public final class ExitAdsClickListener implements View.OnClickListener {

    public static final ExitAdsClickListener INSTANCE = new ExitAdsClickListener();

    public final void onClick(View view) {
        int i = ExitAdsActivity.DEFAULT_VALUE;
    }
}
