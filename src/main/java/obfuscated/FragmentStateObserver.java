/*
 * Reacts to observed updates for one of two fragments, chosen by the kind passed in with the
 * target at construction. onChanged casts both the target and the emitted value according to kind:
 * 1 drives the watch container's tab pager from an L2State, and any other value drives the sign-up
 * sheet from a Resource2 result. Both paths change only state held on the target fragment: its
 * binding, its pager adapter and its child fragments. That state must already be set up when a
 * value arrives, or the Kotlin uninitialized-property exception is thrown.
 */
package obfuscated;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.revamp.features.discover.DiscoverFragment;
import app.lanravo.revamp.features.nointernet.NoInternetFragment;
import app.lanravo.revamp.features.watchcontainer.L2State;
import app.lanravo.revamp.watch.ui.FollowingContainerFragment;
import app.lanravo.revamp.watch.ui.WatchContainerFragment;
import app.lanravo.revamp.watch.ui.WatchFragment;
import app.selravo.login.R;
import app.selravo.login.features.signup.SignUpBoardingBottomSheetFragment;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * One observer shared by several screens. kind selects both the cast of target and the handling: 1
 * watch tab state, 2 sign-up code result. (The friends state observer that shared this class under
 * the other kinds stands in FriendsStateObserver; the discover action observer, kind 0, stands in
 * DiscoverActionObserver.)
 */
public final class FragmentStateObserver implements Observer {

    /**
     * The fragment acted on; its runtime type must match kind, or the cast in onChanged throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * Only the value 1 is tested; every other value takes the sign-up branch.
     */
    public final int kind;

    public FragmentStateObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // Any kind other than 1 lands here, so a target that is not the sign-up sheet fails this
        // cast at once.
        if (this.kind != 1) {
            SignUpBoardingBottomSheetFragment signUpBoardingBottomSheetFragment = (SignUpBoardingBottomSheetFragment) this.target;
            Resource2 resource2 = (Resource2) obj;
            SignUpBoardingBottomSheetFragment.Companion factory = SignUpBoardingBottomSheetFragment.Companion;
            // Throws NullPointerException when the target is null, before any field of it is read.
            Intrinsics.checkNotNullParameter(signUpBoardingBottomSheetFragment, "this$0");
            // On success the data is the phone number; the sheet switches from phone entry to code
            // entry and starts the resend countdown.
            if (resource2 instanceof Resource2.Success) {
                Resource2.Success success = (Resource2.Success) resource2;
                String str2 = (String) success.data;
                // The popup analytics event is logged only when the sheet was opened from rewards;
                // its name is the analytics source plus a fixed suffix, e.g. source rewards gives
                // rewards_login_get_otp.
                if (signUpBoardingBottomSheetFragment.fromRewards) {
                    signUpBoardingBottomSheetFragment.getOnBoardingAnalytics().logPopupView(signUpBoardingBottomSheetFragment.analyticsSource + "_login_get_otp", AnalyticsKey.login_verify_otp.name(), AnalyticsKey.login_get_otp.name(), false, ClickTrigger.manual);
                }
                // The loading dialog is closed and the pending flag cleared before any binding is
                // touched.
                signUpBoardingBottomSheetFragment.dismissLoadingDialog();
                signUpBoardingBottomSheetFragment.pendingFlag = false;
                SignUpBoardingBinding signUpBoardingBinding = signUpBoardingBottomSheetFragment.binding;
                // Each binding read is null-checked again, so a sheet whose view binding is gone
                // throws here instead of updating views.
                Intrinsics.checkNotNull(signUpBoardingBinding);
                // Resend is greyed out and made unclickable while the timer started two steps
                // later counts down.
                signUpBoardingBinding.resendOtpText.setTextColor(Color.parseColor("#adadad"));
                SignUpBoardingBinding signUpBoardingBinding2 = signUpBoardingBottomSheetFragment.binding;
                Intrinsics.checkNotNull(signUpBoardingBinding2);
                signUpBoardingBinding2.resendOtpText.setClickable(false);
                signUpBoardingBottomSheetFragment.getOnboardingViewModel().resendTimer.start();
                SignUpBoardingBinding signUpBoardingBinding3 = signUpBoardingBottomSheetFragment.binding;
                Intrinsics.checkNotNull(signUpBoardingBinding3);
                // The phone layout is hidden and the code layout shown, so only one entry step is
                // visible.
                signUpBoardingBinding3.phoneLayout.setVisibility(View.GONE);
                SignUpBoardingBinding signUpBoardingBinding4 = signUpBoardingBottomSheetFragment.binding;
                Intrinsics.checkNotNull(signUpBoardingBinding4);
                signUpBoardingBinding4.otpLayout.setVisibility(View.VISIBLE);
                SignUpBoardingBinding signUpBoardingBinding5 = signUpBoardingBottomSheetFragment.binding;
                Intrinsics.checkNotNull(signUpBoardingBinding5);
                signUpBoardingBinding5.otpMessageText.setText("");
                // The message is the localized prompt, a space, the fixed +91 prefix and the
                // number; for data 12345 it ends with " +9112345".
                StringBuilder builder = new StringBuilder(signUpBoardingBottomSheetFragment.getString(R.string.please_enter_the_verification_code_we_sent_to_your_mobile))
                        .append(" +91").append(str2);
                SignUpBoardingBinding signUpBoardingBinding6 = signUpBoardingBottomSheetFragment.binding;
                Intrinsics.checkNotNull(signUpBoardingBinding6);
                signUpBoardingBinding6.otpMessageText.setText(builder);
                // Stored with the prefix and no space, e.g. +9112345 for data 12345.
                signUpBoardingBottomSheetFragment.phoneNumber = "+91" + str2;
                return;
            }
            // A failure shows its message as a short toast; any other Resource2 subtype does
            // nothing here.
            if (resource2 instanceof Resource2.Failure) {
                Toast.makeText(signUpBoardingBottomSheetFragment.requireContext(), ((Resource2.Failure) resource2).message, Toast.LENGTH_SHORT).show();
            }
        } else {
            // Watch branch: the emitted value must be an L2State and the target a
            // WatchContainerFragment.
            WatchContainerFragment watchContainerFragment = (WatchContainerFragment) this.target;
            L2State l2State = (L2State) obj;
            WatchContainerFragment.Companion companion = WatchContainerFragment.Companion;
            Intrinsics.checkNotNullParameter(watchContainerFragment, "this$0");
            WatchContainerBinding watchContainerBinding = watchContainerFragment.binding;
            // A null binding is not skipped; it falls to the final else and throws the
            // uninitialized-property exception for binding.
            if (watchContainerBinding != null) {
                View tabLayout = watchContainerBinding.tabLayout;
                Intrinsics.checkNotNullExpressionValue(tabLayout, "binding.tabLayout");
                // Connected shows the tabs and rebuilds the pager; NotConnected hides them and
                // shows only the offline page; any other state only hides the tabs.
                boolean z = l2State instanceof L2State.Connected;
                // Tabs show only when connected.
                tabLayout.setVisibility(z ? View.VISIBLE : View.GONE);
                if (z) {
                    FragmentListStateAdapter fragmentListStateAdapter = watchContainerFragment.viewPagerAdapter;
                    if (fragmentListStateAdapter != null) {
                        // Pager order is following, watch, discover at indexes 0, 1 and 2; each
                        // must already be set, or the matching else branch throws naming the
                        // missing property.
                        Fragment[] fragmentArr = new Fragment[3];
                        FollowingContainerFragment followingContainerFragment = watchContainerFragment.followingContainerFragment;
                        if (followingContainerFragment != null) {
                            fragmentArr[0] = followingContainerFragment;
                            WatchFragment watchFragment = watchContainerFragment.watchFragment;
                            if (watchFragment != null) {
                                fragmentArr[1] = watchFragment;
                                DiscoverFragment discoverFragment = watchContainerFragment.discoverFragment;
                                if (discoverFragment != null) {
                                    fragmentArr[2] = discoverFragment;
                                    List list = CollectionsKt.listOf(fragmentArr);
                                    Intrinsics.checkNotNullParameter(list, "<set-?>");
                                    // Replacing the list and then calling notifyDataSetChanged
                                    // makes the pager drop its old pages and rebuild from the new
                                    // list.
                                    fragmentListStateAdapter.fragments = list;
                                    RecyclerView.Adapter adapter = watchContainerFragment.viewPagerAdapter;
                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                        WatchContainerBinding watchContainerBinding2 = watchContainerFragment.binding;
                                        if (watchContainerBinding2 != null) {
                                            // Jumps straight to the tab that the state selects,
                                            // with no animation; e.g. position 1 shows the watch
                                            // fragment given the order above.
                                            watchContainerBinding2.vpContainer.setCurrentItem(((L2State.Connected) l2State).getSelectedTabs().getPosition(), false);
                                            return;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("discoverFragment");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("watchFragment");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("followingContainerFragment");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                        throw null;
                    }
                } else if (Intrinsics.areEqual(l2State, L2State.NotConnected.INSTANCE)) {
                    FollowingContainerFragment followingContainerFragment2 = watchContainerFragment.followingContainerFragment;
                    if (followingContainerFragment2 != null) {
                        // Before switching pages, the following feed is reloaded and the watch
                        // player paused; both fragments stay held in fields across states.
                        followingContainerFragment2.reloadFeed();
                        WatchFragment watchFragment2 = watchContainerFragment.watchFragment;
                        if (watchFragment2 != null) {
                            watchFragment2.pausePlayerIfStarted();
                            FragmentListStateAdapter fragmentListStateAdapter2 = watchContainerFragment.viewPagerAdapter;
                            if (fragmentListStateAdapter2 != null) {
                                NoInternetFragment noInternetFragment = watchContainerFragment.noInternetFragment;
                                if (noInternetFragment != null) {
                                    // The pager now holds only the no-internet fragment and shows
                                    // that single page until a Connected state restores the three
                                    // tabs.
                                    fragmentListStateAdapter2.fragments = CollectionsKt.listOf(noInternetFragment);
                                    RecyclerView.Adapter adapter2 = watchContainerFragment.viewPagerAdapter;
                                    if (adapter2 != null) {
                                        adapter2.notifyDataSetChanged();
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("noInternetFragment");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("watchFragment");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("followingContainerFragment");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
