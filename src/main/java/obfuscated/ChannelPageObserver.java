package obfuscated;

import io.getstream.chat.android.client.models.ChannelMute;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * The channel list state observer (it shared RewardsOrChannelObserver under the kinds other than
 * 0): turns each ChannelResult into the pagination's page state, with the mutes current at that
 * update.
 */
public final class ChannelPageObserver implements ValueObserver {
    /**
     * Selects the branch in onChanged: kinds other than 0 need ChannelPagination and
     * ChannelResult. A mismatch throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ChannelPageObserver(Object target, int i) {
        kind = i;
        this.target = target;
    }

    @Override
    public void onChanged(Object obj) {
        switch (kind) {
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
