/*
 * Click listener shared by two fragments, where kind picks the behavior and decides which type the
 * fragment field is cast to. Kind 0 passes the join-group sheet's binding and dialog to its
 * listener, if one is set. Any other kind asks for permission to read contacts.
 */
package obfuscated;

import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.lanravo.scene.chat.JoinGroupBottomSheetFragment;
import app.lanravo.scene.referral.pendingReferral.PendingReferralFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener5 implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public FragmentClickListener5(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Each branch casts the fragment. A kind that does not match the fragment given to the
        // constructor, such as 0 with a PendingReferralFragment, throws ClassCastException.
        switch (this.kind) {
            case 0:
                JoinGroupBottomSheetFragment joinGroupBottomSheetFragment = (JoinGroupBottomSheetFragment) this.fragment;
                JoinGroupBottomSheetFragment.Companion joinCompanion = JoinGroupBottomSheetFragment.Companion;
                Intrinsics.checkNotNullParameter(joinGroupBottomSheetFragment, "this$0");
                JoinGroupBottomSheetFragment.OnBindListener onBindListener = joinGroupBottomSheetFragment.listener;
                if (onBindListener != null) {
                    JoinGroupBottomSheetBinding joinGroupBottomSheetBinding = joinGroupBottomSheetFragment.binding;
                    // An unset binding throws UninitializedPropertyAccessException instead of
                    // reaching onBind. With no listener set, the click does nothing.
                    if (joinGroupBottomSheetBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    onBindListener.onBind(joinGroupBottomSheetBinding, joinGroupBottomSheetFragment.getDialog());
                    return;
                }
                return;
            default:
                PendingReferralFragment pendingReferralFragment = (PendingReferralFragment) this.fragment;
                PendingReferralFragment.Companion referralCompanion = PendingReferralFragment.companion;
                Intrinsics.checkNotNullParameter(pendingReferralFragment, "this$0");
                // Runtime permission calls need API 23, so on older versions the click does
                // nothing. The rationale check's result is not used; the request that follows,
                // with request code 1, is what the fragment's permission callback receives.
                if (Build.VERSION.SDK_INT >= 23) {
                    pendingReferralFragment.shouldShowRequestPermissionRationale("android.permission.READ_CONTACTS");
                }
                if (Build.VERSION.SDK_INT >= 23) {
                    pendingReferralFragment.requestPermissions(new String[]{"android.permission.READ_CONTACTS"}, 1);
                    return;
                }
                return;
        }
    }
}
