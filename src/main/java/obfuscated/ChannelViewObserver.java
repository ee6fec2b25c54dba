/*
 * Observer that branches on an id fixed at construction: id 0 renders channel actions dialog
 * state, and any other id updates a message list header from a channel. For id 0 it submits the
 * member list to the adapter, fills the member names and member info texts, then sets the
 * visibility of the delete and leave buttons; each of these steps requires the dialog's style to
 * be set. Any other id formats a title through the chat formatter with the current user and then
 * sets the avatar.
 */
package obfuscated;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.client.models.Member;
import io.getstream.chat.android.client.models.User;
import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.channel.actions.internal.ChannelActionsDialogFragment;
import io.getstream.chat.android.ui.message.list.header.MessageListHeaderView;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelViewObserver implements ValueObserver {

    /**
     * Selects the branch in onChanged; 0 means the target is a channel actions dialog, and any
     * other value means a message list header view.
     */
    public final int id;

    public final Object target;

    public ChannelViewObserver(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // Reused later as the leave button's visibility: it stays 0 (View.VISIBLE) unless leaving
        // is hidden, when it becomes 8 (View.GONE).
        int i = 0;
        switch (this.id) {
            case 0:
                ChannelActionsDialogFragment channelActionsDialogFragment = (ChannelActionsDialogFragment) this.target;
                ChannelActionsModel.State state = (ChannelActionsModel.State) obj;
                ChannelActionsDialogFragment.b companion = ChannelActionsDialogFragment.u;
                Intrinsics.checkNotNullParameter(channelActionsDialogFragment, "this$0");
                // The member list is submitted before the style check, so the adapter updates even
                // when the style is missing and the method then throws.
                channelActionsDialogFragment.q.submitList(state.members);
                List<Member> members = state.members;
                ChannelActionsStyle channelActionsStyle = channelActionsDialogFragment.s;
                // A null style falls through to the throw at the end of this case, which reports
                // the uninitialized style property.
                if (channelActionsStyle != null) {
                    TextStyling textStyling = channelActionsStyle.memberNamesTextStyle;
                    ChannelActionsBinding binding = channelActionsDialogFragment.t;
                    Intrinsics.checkNotNull(binding);
                    TextView textView = binding.channelMembersTextView;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.channelMembersTextView");
                    textStyling.apply(textView);
                    ChannelActionsBinding binding2 = channelActionsDialogFragment.t;
                    Intrinsics.checkNotNull(binding2);
                    TextView textView2 = binding2.channelMembersTextView;
                    String names;
                    // When I() returns true, the names of all members are joined through
                    // MemberNameSelector; otherwise only the first member's user name is shown,
                    // with empty text if there is no member, no user or a null name.
                    if (channelActionsDialogFragment.I()) {
                        names = CollectionUtils2.joinToString(members, null, null, null, 0, MemberNameSelector.INSTANCE, 31);
                    } else {
                        names = "";
                        Member member = CollectionUtils2.getOrNull(members, 0);
                        if (member != null) {
                            User user = member.getUser();
                            if (user != null) {
                                names = user.getName();
                                if (names == null) {
                                    names = "";
                                }
                            }
                        }
                    }
                    textView2.setText(names);
                    List<Member> members2 = state.members;
                    ChannelActionsStyle channelActionsStyle2 = channelActionsDialogFragment.s;
                    if (channelActionsStyle2 != null) {
                        TextStyling textStyling2 = channelActionsStyle2.memberInfoTextStyle;
                        ChannelActionsBinding binding3 = channelActionsDialogFragment.t;
                        Intrinsics.checkNotNull(binding3);
                        TextView textView3 = binding3.membersInfoTextView;
                        Intrinsics.checkNotNullExpressionValue(textView3, "binding.membersInfoTextView");
                        textStyling2.apply(textView3);
                        ChannelActionsBinding binding4 = channelActionsDialogFragment.t;
                        Intrinsics.checkNotNull(binding4);
                        TextView textView4 = binding4.membersInfoTextView;
                        String info = "";
                        // When I() is true, the info text is a plural resource picked by member
                        // count and formatted with the total and online counts; for example, 5
                        // members with 2 online pass quantity 5 and arguments 5 and 2.
                        if (channelActionsDialogFragment.I()) {
                            Resources resources = channelActionsDialogFragment.requireContext().getResources();
                            // Number of members currently online
                            int onlineCount = 0;
                            if (!members2.isEmpty()) {
                                Iterator<Member> iterator = members2.iterator();
                                while (iterator.hasNext()) {
                                    // Counts members whose user is online; if the count wraps past
                                    // Integer.MAX_VALUE it turns negative, and that case throws
                                    // instead of continuing.
                                    if (iterator.next().getUser().getOnline() && ++onlineCount < 0) {
                                        CollectionErrors.throwCountOverflow();
                                        throw null;
                                    }
                                }
                            }
                            info = resources.getQuantityString(R.plurals.stream_ui_channel_list_member_info, members2.size(), new Object[]{members2.size(), onlineCount});
                        } else {
                            // Otherwise the info is the first member's user status text, and it
                            // stays empty when there is no member or no user.
                            Member member2 = CollectionUtils2.getOrNull(members2, 0);
                            if (member2 != null) {
                                User user2 = member2.getUser();
                                if (user2 != null) {
                                    Context requireContext = channelActionsDialogFragment.requireContext();
                                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                                    info = MiscUtils.getUserStatus(user2, requireContext);
                                }
                            }
                        }
                        textView4.setText(info);
                        boolean canDelete = state.canDelete;
                        ChannelActionsBinding binding5 = channelActionsDialogFragment.t;
                        Intrinsics.checkNotNull(binding5);
                        View view = binding5.deleteButton;
                        Intrinsics.checkNotNullExpressionValue(view, "binding.deleteButton");
                        boolean showDelete = true;
                        // Delete is shown only when the state allows it and the style enables
                        // conversation deletion; a null style at this point throws rather than
                        // hiding the button.
                        if (canDelete) {
                            ChannelActionsStyle channelActionsStyle3 = channelActionsDialogFragment.s;
                            if (channelActionsStyle3 != null) {
                                if (!channelActionsStyle3.deleteConversationEnabled) {
                                    showDelete = false;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("style");
                                throw null;
                            }
                        } else {
                            showDelete = false;
                        }
                        // 0 and 8 are View.VISIBLE and View.GONE.
                        view.setVisibility(showDelete ? 0 : 8);
                        boolean canLeave = state.canLeave;
                        ChannelActionsBinding binding6 = channelActionsDialogFragment.t;
                        Intrinsics.checkNotNull(binding6);
                        View view2 = binding6.leaveGroupButton;
                        Intrinsics.checkNotNullExpressionValue(view2, "binding.leaveGroupButton");
                        boolean showLeave = true;
                        // Leave follows the same rule as delete, using the style's
                        // leaveGroupEnabled flag.
                        if (canLeave) {
                            ChannelActionsStyle channelActionsStyle4 = channelActionsDialogFragment.s;
                            if (channelActionsStyle4 != null) {
                                if (!channelActionsStyle4.leaveGroupEnabled) {
                                    showLeave = false;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("style");
                                throw null;
                            }
                        } else {
                            showLeave = false;
                        }
                        if (!showLeave) {
                            i = 8;
                        }
                        view2.setVisibility(i);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("style");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("style");
                throw null;
            default:
                MessageListHeaderView messageListHeaderView = (MessageListHeaderView) this.target;
                Channel channel = (Channel) obj;
                Intrinsics.checkNotNullParameter(messageListHeaderView, "$view");
                Chat chat = Chat.INSTANCE;
                Objects.requireNonNull(chat);
                // The title formatter comes from a delegated property on the Chat singleton and
                // receives the channel together with the current user of the client instance.
                ChannelTitleFormatter channelTitleFormatter = (ChannelTitleFormatter) Chat.formatterDelegate.getValue(chat, Chat.properties[5]);
                Intrinsics.checkNotNullExpressionValue(channel, "channel");
                messageListHeaderView.setTitle(channelTitleFormatter.formatTitle(channel, ChatClient2.Companion.instance().getCurrentUser()));
                // The avatar is set from the same channel, after the title.
                messageListHeaderView.setAvatar(channel);
                return;
        }
    }
}
