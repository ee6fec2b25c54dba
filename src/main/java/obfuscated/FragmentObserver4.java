/*
 * Observer shared by two screens and chosen by kind. Kind 0 treats the fragment as the
 * invite-friends bottom sheet and the value as the state of a contacts load. Any other kind treats
 * it as the TV page home fragment and the value as a trailer index. On the bottom sheet, a loading
 * state shows an animated loader only while a sync is running. A success state refreshes friends
 * if syncing and always hands the contact list to the contacts child fragment. On the TV page, a
 * new index stops the running progress, selects that trailer and restarts the progress group.
 */
package obfuscated;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.lanravo.scene.friends.FriendsViewModel;
import app.lanravo.scene.friends.invite.InviteFriendBottomSheetFragment;
import app.lanravo.scene.friends.invite.InviteFriendsContactFragment;
import app.lanravo.scene.trelltvpage.home.SelravoTvPageHomeFragment;
import app.lanravo.scene.trelltvpage.home.SelravoTvTrailerProgressGroup;
import app.selravo.R;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentObserver4 implements ValueObserver {
    public final int kind;
    public final Fragment fragment;

    /**
     * kind must match the fragment's real type, because onChanged casts the fragment by kind and a
     * mismatch throws ClassCastException.
     */
    public FragmentObserver4(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // obfuscated.ValueObserver
    public final void onChanged(Object obj) {
        int kind = this.kind;
        if (kind == 0) {
            InviteFriendBottomSheetFragment inviteFriendBottomSheetFragment = (InviteFriendBottomSheetFragment) this.fragment;
            Resource2 resource2 = (Resource2) obj;
            int initialState = InviteFriendBottomSheetFragment.INITIAL_STATE;
            Intrinsics.checkNotNullParameter(inviteFriendBottomSheetFragment, "this$0");
            // Any Resource2 state other than Loading or Success does nothing here.
            if (resource2 instanceof Resource2.Loading) {
                // Outside a sync, a loading state leaves the screen unchanged.
                if (inviteFriendBottomSheetFragment.isSyncing) {
                    InviteBottomSheetBinding inviteBottomSheetBinding = inviteFriendBottomSheetFragment.binding;
                    Intrinsics.checkNotNull(inviteBottomSheetBinding);
                    View clLoader = inviteBottomSheetBinding.clLoader;
                    Intrinsics.checkNotNullExpressionValue(clLoader, "binding.clLoader");
                    clLoader.setVisibility(View.VISIBLE);
                    InviteBottomSheetBinding inviteBottomSheetBinding2 = inviteFriendBottomSheetFragment.binding;
                    Intrinsics.checkNotNull(inviteBottomSheetBinding2);
                    // The normal content is hidden while the sync loader is visible.
                    inviteBottomSheetBinding2.loaderLayout.content.getRoot().setVisibility(View.GONE);
                    // Loads the sync_contacts_animation drawable into the loader image, using the
                    // application context.
                    ImageRequestBuilder<AnimatedGif> request = com.bumptech.glide.a_2.h(inviteFriendBottomSheetFragment.requireContext().getApplicationContext()).d().load(R.drawable.sync_contacts_animation);
                    InviteBottomSheetBinding inviteBottomSheetBinding3 = inviteFriendBottomSheetFragment.binding;
                    Intrinsics.checkNotNull(inviteBottomSheetBinding3);
                    request.into(inviteBottomSheetBinding3.loaderImage);
                }
            } else if (resource2 instanceof Resource2.Success) {
                List list = (List) ((Resource2.Success) resource2).data;
                if (inviteFriendBottomSheetFragment.isSyncing) {
                    // Friends are reloaded only after a sync; the contacts below are handed over
                    // either way.
                    FriendsViewModel.loadFriends(inviteFriendBottomSheetFragment.getFriendsViewModel(), true, false, 1);
                }
                InviteFriendsContactFragment contactFragment = (InviteFriendsContactFragment) inviteFriendBottomSheetFragment.contactsFragment.getValue();
                Intrinsics.checkNotNullParameter(list, "contactEntities");
                // Setting the list on the contacts fragment's holder passes the loaded contacts to
                // that child screen.
                contactFragment.contacts.setValue(list);
            }
        } else {
            SelravoTvPageHomeFragment selravoTvPageHomeFragment = (SelravoTvPageHomeFragment) this.fragment;
            Integer num = (Integer) obj;
            int initialState = SelravoTvPageHomeFragment.INITIAL_STATE;
            Intrinsics.checkNotNullParameter(selravoTvPageHomeFragment, "this$0");
            // Until the trailer list exists, index changes are ignored.
            if (selravoTvPageHomeFragment.trailerList != null) {
                // Progress is stopped before the new trailer is selected, so the old trailer's
                // progress does not keep running into the new one.
                selravoTvPageHomeFragment.stopProgress();
                Intrinsics.checkNotNullExpressionValue(num, "it");
                selravoTvPageHomeFragment.selectTrailer(num);
                HomeBindingBase homeBindingBase = selravoTvPageHomeFragment.binding;
                Intrinsics.checkNotNull(homeBindingBase);
                SelravoTvTrailerProgressGroup selravoTvTrailerProgressGroup = homeBindingBase.trailerProgress;
                // currentIndex is one-based, so index 0 is stored as 1; progress then restarts
                // from 0 for the new trailer.
                selravoTvTrailerProgressGroup.currentIndex.set(num.intValue() + 1);
                selravoTvTrailerProgressGroup.progress.set(0);
            }
        }
    }
}
