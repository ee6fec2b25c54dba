/*
 * Click listener that picks its behaviour from id. For id 0 it treats target as an
 * AddAudioThumbnailFragment, runs the fragment's discard callback if one is set, and then records
 * an edit event for the fragment's channel. Any other id falls through the switch, so the click
 * does nothing.
 */
package obfuscated;

import android.os.Bundle;
import android.view.View;

import app.lanravo.scene.chat.groups.ChannelModel;
import app.lanravo.scene.chat.messagelist.attachment.AddAudioThumbnailFragment;
import app.lanravo.scene.games.list.GameEntity;
import app.lanravo.scene.games.sharegamelink.ShareGameLinkActivity;
import app.lanravo.scene.games.sharegamelink.ShareGameLinkBottomSheetFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Id 0: the audio thumbnail screen's cancel button (an AddAudioThumbnailFragment target). The other ids' case (a
 * ShareGameLinkActivity of another version) stands in the listed ShareGameLinkSheetClickListener.
 */
public final class ClickHandler2 implements View.OnClickListener {
    /**
     * Only 0 has a branch, so every other value ignores the click.
     */
    public final int id;
    /**
     * For id 0 this must be an AddAudioThumbnailFragment, or the cast in onClick throws
     * ClassCastException.
     */
    public final Object target;

    @Override
    public final void onClick(final View view) {
        switch (this.id) {
            case 0: {
                final AddAudioThumbnailFragment addAudioThumbnailFragment = (AddAudioThumbnailFragment)this.target;
                final AddAudioThumbnailFragment.Companion companion = AddAudioThumbnailFragment.Companion;
                Intrinsics.checkNotNullParameter((Object)addAudioThumbnailFragment, "this$0");
                final kotlin.jvm.functions.Function0<kotlin.Unit> onClose = addAudioThumbnailFragment.getOnDiscardCallback();
                // The discard callback is optional, and tracking still runs when it is null.
                if (onClose != null) {
                    onClose.invoke();
                }
                GroupEventTracker tracker = addAudioThumbnailFragment.getChatAnalytics();
                final ChannelModel channelModel = addAudioThumbnailFragment.channelModel;
                // An unset channelModel throws UninitializedPropertyAccessException after the
                // callback has already run, so no event is recorded.
                if (channelModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("channelModel");
                    throw null;
                }
                // Passes the fixed value 3 together with the channel's name and id.
                tracker.trackEditAudioThumbnail(3, channelModel.channelName, channelModel.channelId);
                break;
            }
        }
    }

    /**
     * The arguments come in the order target, then id, which is the reverse of the field order.
     */
    public ClickHandler2(final Object target, final int id) {
        this.id = id;
        this.target = target;
    }
}
