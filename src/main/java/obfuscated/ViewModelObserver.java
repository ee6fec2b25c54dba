/*
 * One observer that serves two owners, chosen by observerId at construction. Id 0 expects a
 * ChannelDetailsActivity and Resource2 updates for a name change: it shows or dismisses a progress
 * dialog, writes the new name into the bound details, or shows the failure message on the input
 * field. Any other id expects a FriendsFragment and a page-name string; it selects the chat page
 * and logs a page-landing analytics event.
 */
package obfuscated;

import android.os.Bundle;

import androidx.databinding.ObservableField;
import app.lanravo.scene.chat.channeldetails.ChannelDetailsActivity;
import app.lanravo.scene.chat.channeldetails.ChannelDetailsModels$ChannelDetails;
import app.lanravo.scene.friends.FriendsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelObserver implements ValueObserver {
    public final int observerId;
    public final Object owner;

    public ViewModelObserver(Object obj, int i) {
        this.observerId = i;
        this.owner = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // The owner and value casts depend on the id, so a mismatched pairing fails with a
        // ClassCastException.
        switch (this.observerId) {
            case 0:
                ChannelDetailsActivity activity = (ChannelDetailsActivity) this.owner;
                Resource2 it = (Resource2) obj;
                int i = ChannelDetailsActivity.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (it instanceof Resource2.Loading) {
                    activity.showProgressDialog();
                    return;
                } else if (it instanceof Resource2.Success) {
                    // On success the dialog is dismissed and name-edit mode left before the
                    // update; data "Team" sets channelDetails.name to "Team", so views bound to
                    // that ObservableField refresh. If channelDetails or its name is null, nothing
                    // is written.
                    String newName = (String) ((Resource2.Success) it).data;
                    activity.getProgressDialog().dismiss();
                    activity.resetNameEditMode();
                    ChannelDetailsBinding2 binding = activity.binding;
                    if (binding != null) {
                        ChannelDetailsModels$ChannelDetails channelDetails = binding.channelDetails;
                        ObservableField<String> observableValue = channelDetails == null ? null : channelDetails.name;
                        if (observableValue != null) {
                            observableValue.set(newName);
                            return;
                        }
                        return;
                    }
                    // Reached only when binding was read before being set, which throws.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (it instanceof Resource2.Failure) {
                    String errorMessage = ((Resource2.Failure) it).message;
                    activity.getProgressDialog().dismiss();
                    ChannelDetailsBinding2 binding = activity.binding;
                    if (binding != null) {
                        binding.infoSection.inputField.setError(errorMessage);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // Any other Resource2 state is ignored.
                    return;
                }
            default:
                FriendsFragment fragment = (FriendsFragment) this.owner;
                String value = (String) obj;
                FriendsFragment.Companion companion = FriendsFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // areEqual accepts null, so a null value matches neither page and nothing happens.
                if (Intrinsics.areEqual(value, "no_sync_friends_chat")) {
                    fragment.onChatPageSelected();
                    Bundle bundle = new Bundle();
                    bundle.putString(AnalyticsKey.current_page_name.name(), "no_sync_friends_chat");
                    Analytics2.Companion.launchEvent(AnalyticsEvent.PAGE_LANDING, bundle, ClickTrigger.manual);
                } else if (Intrinsics.areEqual(value, "main_friends_chat")) {
                    fragment.onChatPageSelected();
                    // friends_status is 1 when the preferences report contact sharing and 0
                    // otherwise.
                    int friendsStatus = fragment.getPreferences().isShareContacts() ? 1 : 0;
                    Bundle bundle = new Bundle();
                    bundle.putString(AnalyticsKey.current_page_name.name(), "main_friends_chat");
                    bundle.putInt("friends_status", friendsStatus);
                    Analytics2.Companion.launchEvent(AnalyticsEvent.PAGE_LANDING, bundle, ClickTrigger.manual);
                }
                return;
        }
    }
}
