/*
 * Applies each new RewardsIconDetails value to a RewardsIconView. Whether the feature is enabled
 * decides the coin animation, the root visibility and the analytics. The loading state decides the
 * dots animation, the label visibility and the shimmer. The label shows either the balance or an
 * earn prompt.
 */
package obfuscated;

import android.os.Bundle;
import android.view.View;

import app.lanravo.scene.rewards.icon.RewardsIconDetails;
import app.lanravo.scene.rewards.icon.RewardsIconView;
import app.selravo.R;

/**
 * Handles rewards icon updates (kind 0). (The channel list state observer that shared this class
 * under the other kinds stands in ChannelPageObserver.)
 */
public final class RewardsOrChannelObserver implements ValueObserver {
    /**
     * Selects the branch in onChanged. Kind 0 needs a RewardsIconView target and
     * RewardsIconDetails values. A mismatch throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public RewardsOrChannelObserver(Object target, int i) {
        kind = i;
        this.target = target;
    }

    @Override
    public void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                RewardsIconView rewardsIconView = (RewardsIconView) target;
                RewardsIconDetails rewardsIconDetails = (RewardsIconDetails) obj;

                // When enabled, loads the cash GIF with a listener that is given the view and the
                // details. When disabled, clears any load on the icon.
                if (rewardsIconDetails.getFeatureEnabled()) {
                    com.bumptech.glide.Glide.with(rewardsIconView).asGif().load(R.drawable.ic_selravo_cash_gif).listener(new RewardsIconLoadListener(rewardsIconView, rewardsIconDetails)).into(rewardsIconView.getBinding().iconView);
                } else {
                    com.bumptech.glide.Glide.with(rewardsIconView.getBinding().iconView.getContext()).clear(rewardsIconView.getBinding().iconView);
                }

                // The arrow slot shows the three-dot GIF only while Loading, and every other state
                // clears it.
                if (rewardsIconDetails.getLoadingState() == RewardsIconDetails.LoadingState.Loading) {
                    com.bumptech.glide.Glide.with(rewardsIconView.getBinding().arrowView.getContext()).asGif().load(R.raw.three_dots_loading).into(rewardsIconView.getBinding().arrowView);
                } else {
                    com.bumptech.glide.Glide.with(rewardsIconView.getBinding().arrowView.getContext()).clear(rewardsIconView.getBinding().arrowView);
                }
                View view = rewardsIconView.getBinding().getRoot();
                view.setVisibility(rewardsIconDetails.getFeatureEnabled() ? android.view.View.VISIBLE : android.view.View.GONE);

                // A positive balance shows as its number, so 250 gives "250". A balance of zero or
                // below falls back to the earn string.
                String remainingBalanceText = rewardsIconDetails.getRemainingBalance() > 0 ? String.valueOf(rewardsIconDetails.getRemainingBalance()) : rewardsIconView.getContext().getString(R.string.earn);
                View storeTextView = rewardsIconView.getBinding().labelView;

                // The label is shown only when its text is not blank and loading is Complete. The
                // text is set even while the label is hidden.
                storeTextView.setVisibility((!StringChecks.isBlank(remainingBalanceText) && rewardsIconDetails.getLoadingState() == RewardsIconDetails.LoadingState.Complete) ? android.view.View.VISIBLE : android.view.View.GONE);
                rewardsIconView.getBinding().labelView.setText(remainingBalanceText);

                // Complete always hides the shimmer. Loading shows it only if the view reports it
                // is loaded. Any other case leaves the shimmer as it was.
                if (rewardsIconDetails.getLoadingState() == RewardsIconDetails.LoadingState.Complete) {
                    rewardsIconView.setShimmerVisible(false);
                } else if (rewardsIconView.getLoaded() && rewardsIconDetails.getLoadingState() == RewardsIconDetails.LoadingState.Loading) {
                    rewardsIconView.setShimmerVisible(true);
                }

                // Clearing the pending flag after logging sends one item view event each time the
                // view raises the flag, and only while the feature is enabled. A missing page name
                // is stored as null.
                if (rewardsIconDetails.getFeatureEnabled() && rewardsIconView.getVisibilityEventPending()) {
                    Bundle bundle = new Bundle();
                    bundle.putString(AnalyticsKey.current_page_name.name(), rewardsIconView.getCurrentPageName() != null ? rewardsIconView.getCurrentPageName().name() : null);
                    bundle.putString(AnalyticsKey.item_type.name(), "rewards_coin");
                    AnalyticsLogger3.INSTANCE.launchEvent(AnalyticsEvent.ITEM_VIEW, bundle, ClickTrigger.manual);
                    rewardsIconView.setVisibilityEventPending(false);
                }
                break;
            }
        }
    }
}
