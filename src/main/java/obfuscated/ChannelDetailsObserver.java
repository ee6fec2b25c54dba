/*
 * Reacts to each state of the channel-details load on the activity it was built with. Loading
 * shows the progress dialog. Success dismisses it and binds the returned ChannelDetails into the
 * activity's binding. It then takes either an admin path (edit-result observers, text watchers,
 * AdminSectionFragment) or a viewer path (AttachmentsFragment), both filling one container, and
 * logs a page-landing analytics event. Failure dismisses the dialog and toasts its message.
 */
package obfuscated;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.lanravo.scene.chat.channeldetails.ChannelDetailsActivity;
import app.lanravo.scene.chat.channeldetails.ChannelDetailsModels;
import app.lanravo.scene.chat.channeldetails.adminsection.AdminSectionFragment;
import app.lanravo.scene.chat.channeldetails.attachments.AttachmentsFragment;
import app.selravo.R;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelDetailsObserver implements ValueObserver {
    /**
     * Activity whose dialog, binding, view model and fragment manager every branch acts on; set
     * once in the constructor.
     */
    public final ChannelDetailsActivity activity;

    public ChannelDetailsObserver(ChannelDetailsActivity channelDetailsActivity) {
        this.activity = channelDetailsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        ChannelDetailsActivity channelDetailsActivity = this.activity;
        Resource2 resource2 = (Resource2) obj;
        int i = ChannelDetailsActivity.DEFAULT_VALUE;
        // Fails with a NullPointerException when no activity was given, before any state is
        // handled.
        Intrinsics.checkNotNullParameter(channelDetailsActivity, "");
        // A null value or any other Resource2 subtype matches none of the three checks, so nothing
        // happens.
        if (resource2 instanceof Resource2.Loading) {
            channelDetailsActivity.showProgressDialog();
        } else if (resource2 instanceof Resource2.Success) {
            // The Success payload is cast to ChannelDetails; any other payload type throws
            // ClassCastException here.
            ChannelDetailsModels.ChannelDetails channelDetails = (ChannelDetailsModels.ChannelDetails) ((Resource2.Success) resource2).data;
            channelDetailsActivity.getProgressDialog().dismiss();
            ChannelDetailsBinding2 channelDetailsBinding = channelDetailsActivity.binding;
            // Each null check on binding ends in
            // throwUninitializedPropertyAccessException("binding"), which throws, so the throw
            // null after it is never reached; binding must be set before a Success arrives.
            if (channelDetailsBinding != null) {
                channelDetailsBinding.setChannelDetails(channelDetails);
                ChannelDetailsBinding2 channelDetailsBinding2 = channelDetailsActivity.binding;
                if (channelDetailsBinding2 != null) {
                    // Applies the new ChannelDetails to the views now rather than on the next
                    // frame, so the layout already shows them when the fragment and watchers below
                    // are set up.
                    channelDetailsBinding2.executePendingBindings();
                    if (channelDetails.isAdmin()) {
                        // Admin path only: subscribes to the view model's title, description and
                        // avatar results with the activity as owner.
                        channelDetailsActivity.getViewModel().getTitleResult().observe(channelDetailsActivity, new ChannelRenameObserver(channelDetailsActivity));
                        channelDetailsActivity.getViewModel().getDescriptionResult().observe(channelDetailsActivity, new ChannelDetailsChangeObserver(channelDetailsActivity, 1));
                        channelDetailsActivity.getViewModel().getAvatarResult().observe(channelDetailsActivity, new StateChangeObserver(channelDetailsActivity, 0));
                        // Both editors are reset before their text watchers are attached.
                        channelDetailsActivity.resetNameEditMode();
                        channelDetailsActivity.resetDescriptionEditMode();
                        ChannelDetailsBinding2 channelDetailsBinding3 = channelDetailsActivity.binding;
                        if (channelDetailsBinding3 != null) {
                            TextView editText = channelDetailsBinding3.infoSection.channelNameEdit;
                            Intrinsics.checkNotNullExpressionValue(editText, "binding.floatHeaderView.etName");
                            // The channel name editor is watched by ChannelNameTextWatcher, and
                            // the nameInput field of loadingLayout gets DescriptionTextWatcher2.
                            editText.addTextChangedListener(new ChannelNameTextWatcher(channelDetailsActivity));
                            ChannelDetailsBinding2 channelDetailsBinding4 = channelDetailsActivity.binding;
                            if (channelDetailsBinding4 != null) {
                                TextView editText2 = channelDetailsBinding4.loadingLayout.nameInput;
                                Intrinsics.checkNotNullExpressionValue(editText2, "binding.mainContentView.etDescription");
                                editText2.addTextChangedListener(new DescriptionTextWatcher2(channelDetailsActivity));
                                FragmentManager supportFragmentManager = channelDetailsActivity.getSupportFragmentManager();
                                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                                AdminSectionFragment.Companion companion = AdminSectionFragment.Companion;
                                Fragment adminSectionFragment = new AdminSectionFragment();
                                Bundle bundle = new Bundle();
                                // AdminSectionFragment receives the details as a Parcelable
                                // argument under CHANNEL_DETAILS.
                                bundle.putParcelable("CHANNEL_DETAILS", channelDetails);
                                adminSectionFragment.setArguments(bundle);
                                // replace removes whatever fragment sits in
                                // fl_attachments_container, so the admin and attachments fragments
                                // never share it.
                                transaction.replace(R.id.fl_attachments_container, adminSectionFragment, null);
                                // commit schedules the transaction on the main thread instead of
                                // running it at once.
                                transaction.commit();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        FragmentManager supportFragmentManager2 = channelDetailsActivity.getSupportFragmentManager();
                        FragmentTransaction transaction2 = supportFragmentManager2.beginTransaction();
                        // Viewer path: the same container gets an AttachmentsFragment built from
                        // the details, with none of the edit observers or watchers.
                        transaction2.replace(R.id.fl_attachments_container, AttachmentsFragment.Companion.newInstance(channelDetails), null);
                        transaction2.commit();
                    }
                    channelDetailsActivity.getChatAnalytics();
                    String str = channelDetails.getId();
                    String str2 = channelDetails.getName().get();
                    // A null name or description is logged as an empty string.
                    if (str2 == null) {
                        str2 = "";
                    }
                    String str3 = channelDetails.getDescription().get();
                    if (str3 == null) {
                        str3 = "";
                    }
                    // Analytics runs for both paths: the bundle starts from the channel id and
                    // records the move from group_chat to group_description with the group's id
                    // and name.
                    Bundle eventBundle = ButtonIds.checkedBundle(str, "channelId");
                    eventBundle.putString(AnalyticsKey.current_page_name.name(), "group_description");
                    eventBundle.putString(AnalyticsKey.previous_page_name.name(), "group_chat");
                    eventBundle.putString(AnalyticsKey.group_id.name(), str);
                    eventBundle.putString(AnalyticsKey.group_name.name(), str2);
                    AnalyticsLogger3 analyticsLogger3 = AnalyticsLogger3.instance;
                    // The description goes in through putChunkedString under the group_description
                    // key, unlike the other fields.
                    analyticsLogger3.putChunkedString(eventBundle, AnalyticsKey.group_description.name(), str3);
                    analyticsLogger3.launchEvent(AnalyticsEvent.PAGE_LANDING, eventBundle, ClickTrigger.manual);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (resource2 instanceof Resource2.Failure) {
            channelDetailsActivity.getProgressDialog().dismiss();
            // Failure dismisses the dialog shown by Loading and surfaces the failure message as a
            // toast.
            channelDetailsActivity.showToast(((Resource2.Failure) resource2).message);
        }
    }
}
