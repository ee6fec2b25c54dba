/*
 * Observer that refreshes the home screen's balance text each time new rewards icon details
 * arrive. It formats the remaining balance to one decimal place and shrinks the text on older
 * Android versions. It then shows the currency-prefixed balance or the earn label, depending on
 * whether the user is signed in.
 */
package obfuscated;

import android.os.Build;
import android.util.TypedValue;

import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.scene.rewards.icon.RewardsIconDetails;
import app.selravo.R;

import java.util.Objects;

public final class RewardsBalanceObserver implements ValueObserver {
    public final HomeGenericActivity activity;

    public RewardsBalanceObserver(HomeGenericActivity homeGenericActivity) {
        this.activity = homeGenericActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeGenericActivity homeGenericActivity = this.activity;
        // The cast assumes that every emitted value is a RewardsIconDetails; any other type throws
        // a ClassCastException.
        RewardsIconDetails rewardsIconDetails = (RewardsIconDetails) obj;
        String string = HomeGenericActivity.userAgent;
        Objects.requireNonNull(homeGenericActivity);
        // The balance is formatted to one decimal place before the text is chosen.
        String formatCountOneDecimal = AppUtils2.formatCountOneDecimal(rewardsIconDetails.getRemainingBalance());
        // Below API 26 the text is fixed at 8dp.
        if (Build.VERSION.SDK_INT < 26) {
            homeGenericActivity.binding.balanceText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8.0f);
        }
        // Signed-in users see the formatted balance, and signed-out users see the earn label. The
        // balance is formatted either way.
        if (homeGenericActivity.googleAuthHelper.isSignedIn()) {
            // The formatted balance fills the format argument of rupees_prefix_string.
            homeGenericActivity.binding.balanceText.setText(homeGenericActivity.getString(R.string.rupees_prefix_string, formatCountOneDecimal));
        } else {
            homeGenericActivity.binding.balanceText.setText(homeGenericActivity.getString(R.string.earn));
        }
    }
}
