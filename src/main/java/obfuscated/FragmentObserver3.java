/*
 * Observer whose kind picks its fragment and its handling. Kind 0 maps a resource state to the
 * channels fragment's progress indicator. Any other kind takes a contact list, shows the list
 * view, hides the text view and gives the list to the contacts adapter.
 */
package obfuscated;

import android.view.View;
import androidx.fragment.app.Fragment;

import app.lanravo.scene.chat.channels.ChannelsFragment;
import app.lanravo.scene.friends.invite.InviteFriendsContactFragment;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentObserver3 implements Observer2 {
  public final Fragment fragment;
  public final int kind;

public  FragmentObserver3(final Fragment fragment, final int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(final Object obj) {
    switch (this.kind) {
    case 0: {
      final ChannelsFragment channelsFragment = (ChannelsFragment) this.fragment;
      final Resource2 resource2 = (Resource2) obj;
      ChannelsFragment.Companion companion = ChannelsFragment.Companion;
      Intrinsics.checkNotNullParameter(channelsFragment, "this$0");
      // Loading shows progress, and success and failure both hide it. Any other value, including
      // null, changes nothing.
      if (resource2 instanceof Resource2.Loading) {
        channelsFragment.showProgress();
      } else if (resource2 instanceof Resource2.Success) {
        channelsFragment.hideProgress();
      } else if (resource2 instanceof Resource2.Failure) {
        channelsFragment.hideProgress();
      }
      return;
    }
    default: {
      final InviteFriendsContactFragment inviteFriendsContactFragment = (InviteFriendsContactFragment) this.fragment;
      final List list = (List) obj;
      InviteFriendsContactFragment.Companion companion2 = InviteFriendsContactFragment.Companion;
      Intrinsics.checkNotNullParameter(inviteFriendsContactFragment, "this$0");
      // Throws if the observed list is null, before any view is touched.
      Intrinsics.checkNotNullExpressionValue(list, "it");
      FriendsListBinding binding = inviteFriendsContactFragment.binding;
      // The fragment's binding must be non-null here, or the check throws.
      Intrinsics.checkNotNull(binding);
      // The list is made visible and the text hidden before the data is submitted.
      binding.recyclerView.setVisibility(View.VISIBLE);
      FriendsListBinding binding2 = inviteFriendsContactFragment.binding;
      Intrinsics.checkNotNull(binding2);
      binding2.textView.setVisibility(View.GONE);
      inviteFriendsContactFragment.getContactsAdapter().submitList(list);
      return;
    }
    }
  }
}
