package obfuscated;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;

import app.lanravo.scene.chat.createchannel.addmembers.AddMembersActivity;
import app.lanravo.scene.chat.createchannel.addmembers.suggestedfriends.SuggestedFriendsFragment;
import app.lanravo.scene.friends.invite.InviteSuggestedFriendsFragment;
import app.selravo.R;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.search.list.SearchResultListView;

import java.util.List;

/**
 * One observer serves three screens. caseId 0 expects an AddMembersActivity, 1 an
 * InviteSuggestedFriendsFragment, and any other value a SearchResultListView, with matching value
 * types.
 */
public final class ChangeObserver4 implements ValueObserver {
    public final int caseId;
    public final Object target;

    public ChangeObserver4(Object obj, int caseId) {
        this.caseId = caseId;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean z = false;
        switch (this.caseId) {
            case 0:
                AddMembersActivity activity = (AddMembersActivity) this.target;
                Resource2 resource = (Resource2) obj;
                int defaultFlag = AddMembersActivity.defaultFlag;
                Intrinsics.f(activity, "this$0");
                // Loading shows the dialog, while success and failure both dismiss it. Resource
                // types other than these three are ignored.
                if (resource instanceof Resource2.Loading) {
                    activity.getLoadingDialog().show();
                    return;
                } else if (resource instanceof Resource2.Success) {
                    ChannelDetails channelDetails = (ChannelDetails) ((Resource2.Success) resource).data;
                    activity.getLoadingDialog().dismiss();
                    activity.getChatAnalytics();
                    String groupId = channelDetails.groupId;
                    String groupName = channelDetails.groupName;
                    Intrinsics.f(groupId, "groupId");
                    Intrinsics.f(groupName, "groupName");
                    Bundle bundle = new Bundle();
                    bundle.putString(AnalyticsKey.group_id.name(), groupId);
                    bundle.putString(AnalyticsKey.group_name.name(), groupName);
                    AnalyticsKey analyticsKey = AnalyticsKey.current_page_name;
                    bundle.putString(analyticsKey.name(), "suggested_friends");
                    // The landing event is logged before the binding is checked, so it is sent
                    // even when the binding is null.
                    AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.PAGE_LANDING, bundle, ClickTrigger.auto);
                    ActivityBinding activityBinding = activity.binding;
                    if (activityBinding != null) {
                        activityBinding.setModel(channelDetails);
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
                        SuggestedFriendsFragment.FragmentFactory fragmentFactory = SuggestedFriendsFragment.FACTORY;
                        String stringExtra = activity.getIntent().getStringExtra("CID");
                        // A missing CID extra is passed on as an empty string.
                        if (stringExtra == null) {
                            stringExtra = "";
                        }
                        ActivityBinding activityBinding2 = activity.binding;
                        if (activityBinding2 != null) {
                            ChannelDetails model = activityBinding2.model;
                            // The group name is read back from the model just set on the binding.
                            // The new fragment replaces whatever is in the friends container.
                            transaction.l(R.id.containerFriendsList, fragmentFactory.newInstance(stringExtra, model != null ? model.groupName : null), null);
                            transaction.p();
                            return;
                        }
                        Intrinsics.l("binding");
                        throw null;
                    }
                    Intrinsics.l("binding");
                    throw null;
                } else if (resource instanceof Resource2.Failure) {
                    String message = ((Resource2.Failure) resource).message;
                    activity.getLoadingDialog().dismiss();
                    Intrinsics.f(message, "message");
                    // Blank failure messages close the dialog silently, and other messages are
                    // shown as a toast on the main thread.
                    if (StringUtils2.isBlank(message)) {
                        return;
                    }
                    ToastUtils2.showToast(message, 0, new Handler(Looper.getMainLooper()));
                    return;
                } else {
                    return;
                }
            case 1:
                InviteSuggestedFriendsFragment fragment = (InviteSuggestedFriendsFragment) this.target;
                Resource2 resource2 = (Resource2) obj;
                InviteSuggestedFriendsFragment.Companion companion = InviteSuggestedFriendsFragment.COMPANION;
                Intrinsics.f(fragment, "this$0");
                if (resource2 instanceof Resource2.Loading) {
                    fragment.getProgressDialog().show();
                    return;
                } else if (resource2 instanceof Resource2.Success) {
                    fragment.getProgressDialog().dismiss();
                    return;
                } else if (resource2 instanceof Resource2.Failure) {
                    fragment.getProgressDialog().dismiss();
                    es.dmoral.toasty.a_2.d(fragment.requireContext(), ((Resource2.Failure) resource2).message, 0).show();
                    return;
                } else {
                    return;
                }
            default:
                SearchResultListView view = (SearchResultListView) this.target;
                SuspendingLoader.State state = (SuspendingLoader.State) obj;
                Intrinsics.f(view, "$view");
                // While loading, child 2 is shown and the list is emptied. After loading, child 1
                // means no results and child 0 means results.
                if (state.loading) {
                    view.setDisplayedChild(2);
                    view.p.submitList(EmptyList.INSTANCE);
                    view.q.c = false;
                    return;
                }
                String query = state.query;
                List<Message> messages = state.messages;
                Intrinsics.f(query, "query");
                Intrinsics.f(messages, "messages");
                // An empty result shows the empty text with the query. Otherwise the header uses
                // the plural for the count, e.g. "3 results" for three messages.
                if (messages.isEmpty()) {
                    z = true;
                }
                view.setDisplayedChild(z ? 1 : 0);
                if (!z) {
                    view.a.e.setText(view.getResources().getQuantityString(io.getstream.chat.android.ui.R.plurals.stream_ui_search_results_count, messages.size(), Integer.valueOf(messages.size())));
                } else {
                    view.a.c.setText(view.getContext().getString(io.getstream.chat.android.ui.R.string.stream_ui_search_results_empty, query));
                }
                view.p.submitList(messages);
                // Pagination stays enabled only while more pages remain and the current page is
                // non-empty, so an empty page never asks for more.
                view.setPaginationEnabled(!state.endReached && !state.messages.isEmpty());
                return;
        }
    }
}
