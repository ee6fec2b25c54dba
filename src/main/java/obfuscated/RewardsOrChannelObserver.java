package obfuscated;

import android.os.Bundle;
import android.view.View;

import app.lanravo.scene.rewards.icon.RewardsIconDetails;
import app.lanravo.scene.rewards.icon.RewardsIconView;
import app.selravo.R;

import io.getstream.chat.android.client.models.ChannelMute;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * Handles rewards icon updates (kind 0) or channel list state (any other kind).
 */
public final class RewardsOrChannelObserver implements ValueObserver {
    /**
     * Selects the branch in onChanged. Kind 0 needs a RewardsIconView target and
     * RewardsIconDetails values. Any other kind needs ChannelPagination and ChannelResult. A
     * mismatch throws ClassCastException.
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

                if (rewardsIconDetails.getFeatureEnabled()) {
                    com.bumptech.glide.Glide.with(rewardsIconView).d().h0(R.drawable.ic_selravo_cash_gif).b0(new RewardsIconLoadListener(rewardsIconView, rewardsIconDetails)).a0(rewardsIconView.binding.icon);
                } else {
                    com.bumptech.glide.Glide.with(rewardsIconView.binding.icon.getContext()).e(rewardsIconView.binding.icon);
                }

                if (rewardsIconDetails.getLoadingState() == RewardsIconDetails.LoadingState.Loading) {
                    com.bumptech.glide.Glide.with(rewardsIconView.binding.loadingIcon.getContext()).d().h0(R.raw.three_dots_loading).a0(rewardsIconView.binding.loadingIcon);
                } else {
                    com.bumptech.glide.Glide.with(rewardsIconView.binding.loadingIcon.getContext()).e(rewardsIconView.binding.loadingIcon);
                }
                View view = rewardsIconView.binding.getRoot();
                view.setVisibility(rewardsIconDetails.getFeatureEnabled() ? android.view.View.VISIBLE : android.view.View.GONE);

                // A positive balance is shown as its number. Zero or a negative balance falls back
                // to the earn label.
                String remainingBalanceText = rewardsIconDetails.getRemainingBalance() > 0 ? String.valueOf(rewardsIconDetails.getRemainingBalance()) : rewardsIconView.getContext().getString(R.string.earn);
                View storeTextView = rewardsIconView.binding.tvEarnBadge;

                // The badge shows only when loading is Complete and the text is not blank.
                storeTextView.setVisibility((!StringUtils2.isBlank(remainingBalanceText) && rewardsIconDetails.getLoadingState() == RewardsIconDetails.LoadingState.Complete) ? android.view.View.VISIBLE : android.view.View.GONE);
                rewardsIconView.binding.tvEarnBadge.setText(remainingBalanceText);

                // Complete always hides the shimmer. Loading shows it only once loaded is set.
                // Other states leave the shimmer unchanged.
                if (rewardsIconDetails.getLoadingState() == RewardsIconDetails.LoadingState.Complete) {
                    rewardsIconView.setShimmerVisible(false);
                } else if (rewardsIconView.loaded && rewardsIconDetails.getLoadingState() == RewardsIconDetails.LoadingState.Loading) {
                    rewardsIconView.setShimmerVisible(true);
                }

                // Logs the item view at most once per pending flag. Clearing the flag stops later
                // updates from logging it again.
                if (rewardsIconDetails.getFeatureEnabled() && rewardsIconView.visibilityEventPending) {
                    Bundle bundle = new Bundle();
                    // The page name is stored as null when the view has none.
                    bundle.putString(AnalyticsKey.current_page_name.name(), rewardsIconView.currentPageName != null ? rewardsIconView.currentPageName.name() : null);
                    bundle.putString(AnalyticsKey.item_type.name(), "rewards_coin");
                    AnalyticsLogger3.INSTANCE.launchEvent(AnalyticsEvent.ITEM_VIEW, bundle, ClickTrigger.manual);
                    rewardsIconView.visibilityEventPending = false;
                }
                break;
            }

            default: {
                ChannelPagination this_ = (ChannelPagination) target;
                ChannelResult channelsState = (ChannelResult) obj;
                // Mutes are read once, as the value current at this update.
                List<ChannelMute> mutes = (List) this_.muteRepository.observeMutes().getValue();

                ChannelPagination.PageState pageState;
                // Idle and Loading both give a loading page with no channels. Empty gives a
                // finished empty page. Only Success carries channels.
                if (channelsState instanceof ChannelResult.Idle || channelsState instanceof ChannelResult.Loading) {
                    pageState = new ChannelPagination.PageState(true, EmptyList.INSTANCE);
                } else if (channelsState instanceof ChannelResult.Empty) {
                    pageState = new ChannelPagination.PageState(false, EmptyList.INSTANCE);
                } else {
                    if (!(channelsState instanceof ChannelResult.Success)) {
                        // Any other ChannelResult subtype throws instead of being ignored.
                        throw new NoWhenBranchMatchedException();
                    }
                    pageState = new ChannelPagination.PageState(false, this_.buildChannels(((ChannelResult.Success) channelsState).channels, mutes));
                }
                this_.channelsLiveData.setValue(pageState);
                break;
            }
        }
    }
}
