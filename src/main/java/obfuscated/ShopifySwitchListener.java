/*
 * When keyboard visibility changes, sets the view model's rated flag to the opposite value: a
 * shown keyboard gives false, a hidden one gives true. The stored object must be a
 * RatedStatusViewModel, or the cast throws.
 */
package obfuscated;

import app.lanravo.revamp.fragment.ShopifyFragment;

public final class ShopifySwitchListener implements app.lanravo.revamp.utils.KeyboardVisibilityCallback {
    public final Object viewModel;

    public ShopifySwitchListener(Object obj) {
        this.viewModel = obj;
    }

    @Override
    public final void onKeyboardVisibilityChanged(boolean isOn) {
        RatedStatusViewModel viewModel = (RatedStatusViewModel) this.viewModel;
        int defaultZero = ShopifyFragment.DEFAULT_ZERO;
        viewModel.setRated(!isOn);
    }
}
