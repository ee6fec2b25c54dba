/*
 * Reacts to each change of a channel-load resource. Loading shows the loading dialog. Success
 * dismisses the dialog, logs a page-landing event, sets the channel on the binding and puts the
 * suggested-friends fragment in the container. Failure dismisses the dialog and toasts any message
 * that is not blank. Only caseId 0 does anything, and it casts the target to AddMembersActivity.
 */
package obfuscated;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;

import app.lanravo.scene.chat.createchannel.addmembers.AddMembersActivity;
import app.lanravo.scene.chat.createchannel.addmembers.suggestedfriends.SuggestedFriendsFragment;
import app.selravo.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * AddMembersActivity's observer of its channel load (caseId 0). The tree's copy served three screens; its case 1 (the
 * invite sheet's suggested page) stands in SuggestedFriendChannelObserver, its default case (the message search view)
 * in SearchResultStateObserver.
 */
public final class ChangeObserver4 implements ValueObserver {
    /**
     * Chooses the branch in onChanged; note that the constructor takes the target first and the
     * case second.
     */
    public final int caseId;
    public final Object target;

    public ChangeObserver4(Object obj, int caseId) {
        this.caseId = caseId;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                AddMembersActivity activity = (AddMembersActivity) this.target;
                // A null value matches none of the instanceof checks below and is ignored.
                Resource2 resource = (Resource2) obj;
                int defaultFlag = AddMembersActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (resource instanceof Resource2.Loading) {
                    activity.getLoadingDialog().show();
                    return;
                } else if (resource instanceof Resource2.Success) {
                    ChannelDetails channelDetails = (ChannelDetails) ((Resource2.Success) resource).data;
                    activity.getLoadingDialog().dismiss();
                    activity.getChatAnalytics();
                    String groupId = channelDetails.getCid();
                    String groupName = channelDetails.getName();
                    Intrinsics.checkNotNullParameter(groupId, "groupId");
                    Intrinsics.checkNotNullParameter(groupName, "groupName");
                    // The event bundle carries the group id, the group name and the fixed page
                    // name "suggested_friends", and is sent as an automatic PAGE_LANDING event.
                    Bundle bundle = new Bundle();
                    bundle.putString(AnalyticsKey.group_id.name(), groupId);
                    bundle.putString(AnalyticsKey.group_name.name(), groupName);
                    AnalyticsKey analyticsKey = AnalyticsKey.current_page_name;
                    bundle.putString(analyticsKey.name(), "suggested_friends");
                    AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.PAGE_LANDING, bundle, ClickTrigger.auto);
                    ActivityBinding activityBinding = activity.binding;
                    // The binding must already be set; if it is null,
                    // throwUninitializedPropertyAccessException throws, and no fragment is added.
                    if (activityBinding != null) {
                        activityBinding.setModel(channelDetails);
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        SuggestedFriendsFragment.FragmentFactory fragmentFactory = SuggestedFriendsFragment.FragmentFactory;
                        // A missing CID extra becomes an empty string before it reaches the
                        // fragment factory.
                        String stringExtra = activity.getIntent().getStringExtra("CID");
                        if (stringExtra == null) {
                            stringExtra = "";
                        }
                        ActivityBinding activityBinding2 = activity.binding;
                        if (activityBinding2 != null) {
                            ChannelDetails model = activityBinding2.model;
                            // The name comes from the model set just above, so it is
                            // channelDetails' name; the fragment is added with a null tag.
                            transaction.replace(R.id.containerFriendsList, fragmentFactory.newInstance(stringExtra, model != null ? model.getName() : null), null);
                            transaction.commit();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (resource instanceof Resource2.Failure) {
                    String message = ((Resource2.Failure) resource).message;
                    activity.getLoadingDialog().dismiss();
                    Intrinsics.checkNotNullParameter(message, "message");
                    // A blank message, for example "  ", only dismisses the dialog and shows no
                    // toast.
                    if (StringsKt.isBlank(message)) {
                        return;
                    }
                    // ToastUtils is given a Handler bound to the main looper.
                    ToastUtils.showToast(message, 0, new Handler(Looper.getMainLooper()));
                    return;
                } else {
                    return;
                }
            default:
                return;
        }
    }
}
