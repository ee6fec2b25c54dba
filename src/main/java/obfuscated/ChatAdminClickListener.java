/*
 * Dispatches a view click on the int kind fixed at construction: kind 1 builds and shows a
 * bottom-sheet confirmation for an admin's group privacy change, worded from the privacy switch's
 * current state, and any other kind runs a header listener block. The target is cast per branch,
 * so a mismatched target throws ClassCastException at click time. The dialog's two buttons are
 * wired to action objects built from the same fragment and switch state, so confirm and cancel
 * both act on the value read when the sheet opened.
 */
package obfuscated;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.lanravo.scene.chat.channeldetails.adminsection.AdminSectionFragment;

import com.google.android.material.R;

import io.getstream.chat.android.ui.channel.list.header.ChannelListHeaderView;
import kotlin.jvm.internal.Intrinsics;

/**
 * The chat click listeners that shared ClickActionListener2 under its kinds other than 0: kind 1
 * asks to confirm an admin's privacy switch, any other kind runs a channel list header listener's
 * block. Target is cast to the type that branch expects.
 */
public final class ChatAdminClickListener implements View.OnClickListener {

    /**
     * Read on every click; only 1 is special, so 0 and every other value take the default branch.
     */
    public final int kind;
    public final Object target;

    public ChatAdminClickListener(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        // Kind 1 is handled explicitly. Any other value falls through to default and treats
        // target as a BlockingBlock.
        switch (this.kind) {
            case 1:
                final AdminSectionFragment adminSectionFragment = (AdminSectionFragment) this.target;
                final AdminSectionFragment.Companion companion = AdminSectionFragment.Companion;
                Intrinsics.checkNotNullParameter((Object) adminSectionFragment, "this$0");
                final AdminSectionBinding binding = adminSectionFragment.binding;
                // The fragment's binding must still exist; a click after it is cleared throws
                // NullPointerException.
                Intrinsics.checkNotNull((Object) binding);
                // Read once at click time; every text, the icon and both actions below use this
                // one value, so a later toggle cannot change what the open sheet confirms.
                final boolean checked = binding.privacySwitch.isChecked();
                final Context requireContext = adminSectionFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue((Object) requireContext, "requireContext()");
                // Both actions receive the same checked value, so confirming and cancelling decide
                // against the state the user was asked about.
                final SwitchPrivacyAction switchAction = new SwitchPrivacyAction(adminSectionFragment, checked);
                final CancelPrivacyAction cancelAction = new CancelPrivacyAction(adminSectionFragment, checked);
                final com.google.android.material.bottomsheet.a_2 dialog = new com.google.android.material.bottomsheet.a_2(requireContext, 0);
                // Reads the enableEdgeToEdge attribute from the dialog's theme, with false when
                // the theme leaves it unset, before any content view is attached.
                dialog.x = dialog.getContext().getTheme().obtainStyledAttributes(new int[]{R.attr.enableEdgeToEdge})
                        .getBoolean(0, false);
                dialog.setContentView(app.selravo.R.layout.dialog_chat_channel_privacy_consent);
                // Back presses and outside touches do not close the sheet, so the user answers
                // through the confirm and cancel views wired below.
                dialog.setCancelable(false);
                // Every lookup is null-checked, so a layout without one of these ids skips that
                // part instead of crashing.
                final TextView textView = (TextView)dialog.findViewById(app.selravo.R.id.tv_header);
                if (textView != null) {
                    int n;
                    // True selects the private wording throughout: with the switch checked the
                    // header asks to make the group private, unchecked it asks to make it public.
                    if (checked) {
                        n = app.selravo.R.string.msg_make_this_group_private;
                    }
                    else {
                        n = app.selravo.R.string.msg_make_this_group_public;
                    }
                    final String string = requireContext.getString(n);
                    Intrinsics.checkNotNullExpressionValue((Object)string, "if (isPrivate) context.g\u2026g_make_this_group_public)");
                    textView.setText((CharSequence)string);
                }
                final TextView textView2 = (TextView)dialog.findViewById(app.selravo.R.id.tv_consent_1);
                if (textView2 != null) {
                    int n2;
                    if (checked) {
                        n2 = app.selravo.R.string.msg_your_channel_wont_be_displayed_in_search_results;
                    }
                    else {
                        n2 = app.selravo.R.string.msg_your_channel_will_be_displayed_in_search_results;
                    }
                    final String string2 = requireContext.getString(n2);
                    Intrinsics.checkNotNullExpressionValue((Object)string2, "if (isPrivate) context.g\u2026played_in_search_results)");
                    textView2.setText((CharSequence)string2);
                }
                final TextView textView3 = (TextView)dialog.findViewById(app.selravo.R.id.tv_consent_2);
                if (textView3 != null) {
                    int n3;
                    if (checked) {
                        n3 = app.selravo.R.string.msg_users_can_join_your_channerl_only_via_invite_link;
                    }
                    else {
                        n3 = app.selravo.R.string.msg_anyone_can_join_the_group_without_an_invite_link;
                    }
                    final String string3 = requireContext.getString(n3);
                    Intrinsics.checkNotNullExpressionValue((Object)string3, "if (isPrivate) context.g\u2026p_without_an_invite_link)");
                    textView3.setText((CharSequence)string3);
                }
                final TextView textView4 = (TextView)dialog.findViewById(app.selravo.R.id.tv_consent_3);
                if (textView4 != null) {
                    int n4;
                    if (checked) {
                        n4 = app.selravo.R.string.msg_you_can_switch_back_to_public_group_later;
                    }
                    else {
                        n4 = app.selravo.R.string.msg_you_can_switch_back_to_private_group_later;
                    }
                    final String string4 = requireContext.getString(n4);
                    Intrinsics.checkNotNullExpressionValue((Object)string4, "if (isPrivate) context.g\u2026k_to_private_group_later)");
                    textView4.setText((CharSequence)string4);
                }
                // This lookup finds the same view as the second consent line above, adding a start
                // icon next to the text already set there.
                final TextView textView5 = (TextView)dialog.findViewById(app.selravo.R.id.tv_consent_2);
                if (textView5 != null) {
                    int n5;
                    if (checked) {
                        n5 = app.selravo.R.drawable.ic_attachment;
                    }
                    else {
                        n5 = app.selravo.R.drawable.ic_group_gray;
                    }
                    // Relative start position, so the icon sits on the right in right-to-left
                    // layouts; intrinsic bounds keep the drawable's own size.
                    textView5.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableResources.getDrawable(requireContext, n5), null, null, null);
                }
                final TextView textView6 = (TextView)dialog.findViewById(app.selravo.R.id.tv_switch_channel_privacy);
                if (textView6 != null) {
                    int n6;
                    if (checked) {
                        n6 = app.selravo.R.string.title_switch_to_private;
                    }
                    else {
                        n6 = app.selravo.R.string.title_switch_to_public;
                    }
                    final String string5 = requireContext.getString(n6);
                    Intrinsics.checkNotNullExpressionValue((Object)string5, "if (isPrivate) context.g\u2026g.title_switch_to_public)");
                    textView6.setText((CharSequence)string5);
                }
                final View textView7 = (TextView)dialog.findViewById(app.selravo.R.id.tv_switch_channel_privacy);
                if (textView7 != null) {
                    // The confirm view runs the switch action, built with the fragment and the
                    // checked value read above.
                    textView7.setOnClickListener((View.OnClickListener)new ConfirmDialogClickListener(dialog, switchAction));
                }
                final View textView8 = (TextView)dialog.findViewById(app.selravo.R.id.tv_cancel);
                if (textView8 != null) {
                    // The cancel view runs the cancel action, built from the same fragment and
                    // checked value.
                    textView8.setOnClickListener((View.OnClickListener)new CancelDialogClickListener(dialog, cancelAction));
                }
                // Shown only after all text, icons and listeners are in place, so the sheet never
                // appears half-filled.
                dialog.show();
                return;
            default:
                final BlockingBlock blockingBlock = (BlockingBlock) this.target;
                final int n7 = ChannelListHeaderView.G;
                // A null block throws NullPointerException before anything runs.
                Intrinsics.checkNotNullParameter((Object) blockingBlock, "$listener");
                // The block takes no arguments; the clicked view is not passed on.
                blockingBlock.invoke();
        }
    }
}
