/*
 * Turns each observed value into screen updates. For kind 0 it takes an ApiResult: a success fills
 * the profile page from the UserProfile, building the tab pager on the first success and then the
 * avatar, name, handle, counts, external handles, links, follow state, similar creators and tryout
 * thumbnails; a failure shows the no-internet view and, when the device is connected, asks the
 * view model to fetch the profile again. Any other kind hands the value to a new
 * InviteShareObserver. Fragment fields carry state between emissions, such as the tabs adapter and
 * the affiliate flag.
 */
package obfuscated;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.tabs.TabLayoutMediator;

import app.lanravo.revamp.features.userprofile.UserProfileTabsFragment;
import app.lanravo.revamp.features.userprofile.UserProfileTrailsTabsAdapter;
import app.lanravo.revamp.fragment.UserProfilesCloneFragment;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.scene.rewards.RewardsWebViewFragment;
import app.selravo.R;
import app.selravo.login.features.profile.model.ExternalHandles;
import app.selravo.login.features.profile.model.UserProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Routes LiveData emissions to one of two screens, chosen by kind. The target must be the type
 * that case casts to, or the cast throws ClassCastException. (The channel details and friends
 * contacts observers that shared this class under kinds 1 and 2 stand in
 * ChannelDetailsChangeObserver.)
 */
public final class ChangeObserver implements ValueObserver {
	/**
	 * Picks the branch in onChanged; set once in the constructor.
	 */
	public final int kind;
	/**
	 * Fragment that every emission is applied to; it is only read, never replaced.
	 */
	public final Object target;

	public ChangeObserver(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * The emitted value is cast without a check as well, so a value of the wrong type for the kind
	 * throws ClassCastException.
	 */
	@Override
	public final void onChanged(Object o) {
		int which = kind;
		// It is used below as the shown state of the affiliate button.
		int visibleValue = View.VISIBLE;
		// 0 is the user profile. Every other kind falls to default and treats the target as a
		// RewardsWebViewFragment.
		switch (which) {
			case 0: {
				UserProfilesCloneFragment fragment = (UserProfilesCloneFragment) target;
				// A result that is neither Success nor Failure matches no branch, so it is ignored
				// and the loader stays as it is.
				ApiResult result = (ApiResult) o;
				int initialValue = UserProfilesCloneFragment.initialValue;
				Objects.requireNonNull(fragment);
				if (result instanceof ApiResult.Success) {
					UserProfile profile = (UserProfile) ((ApiResult.Success) result).value;
					Activity activity = fragment.activityHost;
					// While the host activity is null or finishing, a success is dropped without
					// touching any view, including the loader.
					if (activity != null && !activity.isFinishing()) {
						FragmentUserprofilecloneBinding binding = fragment.binding;
						if (binding != null) {
							binding.loaderLayout.fullScreenLoader.setVisibility(View.GONE);
							fragment.combinedResult.setUserProfile(profile);
							// The tabs and their adapter are built only while the adapter is null;
							// later emissions reuse them, so a creator flag that changes
							// afterwards does not add or remove the episodes tab.
							if (fragment.trailsTabsAdapter == null) {
								// UserTrails is always the first tab and SelravoTvEpisodes is
								// appended only for creators, so a creator gets two tabs and
								// anyone else gets one.
								ArrayList list = new ArrayList<>();
								list.add(UserProfileTabsFragment.ProfileTabType.UserTrails);
								if (profile.getSelravoTvCreator()) {
									list.add(UserProfileTabsFragment.ProfileTabType.SelravoTvEpisodes);
								}
								// The profile counts as the viewer's own when the signed-in user's
								// id equals the profile's user id, or when the profile data itself
								// is flagged as own.
								boolean isOwnProfile = DeviceInfo4.getCurrentUserId().equals(profile.getUserProfileData().getUserInfo().getUserId()) || profile.getUserProfileData().isOwnProfile();
								UserProfileTrailsTabsAdapter adapter = fragment.trailsTabsAdapter = new UserProfileTrailsTabsAdapter(list, profile.getUserProfileData().getUserInfo().getUserId(), true, profile.getUserProfileData().getUserName(), isOwnProfile, fragment.getChildFragmentManager(), fragment.getLifecycle());
								fragment.binding.viewPager.setAdapter(adapter);
								FragmentUserprofilecloneBinding tabBinding;
								// Attaching the mediator ties the tab strip to the pager so the
								// tabs follow the pages; TabConfigurator gets the fragment to set
								// up each tab.
								new TabLayoutMediator((tabBinding = fragment.binding).tabLayout, tabBinding.viewPager, new TabConfigurator(fragment)).attach();
								// Arriving with SELRAVO_TV scrolls after 100 ms and logs a landing
								// event. Both happen only when the tabs are first built.
								if (fragment.getArguments() != null && fragment.getArguments().getBoolean("SELRAVO_TV", false)) {
									fragment.mainHandler.postDelayed(new DelayedScroll(fragment, 0), 100L);
									String string = fragment.getArguments().getString("FROM_WHICH_SCREEN");
									String otherUserId = fragment.userId;
									Objects.requireNonNull(fragment.analyticsTracker);
									// These checks throw if FROM_WHICH_SCREEN is missing from the
									// arguments or the fragment's userId is null, before any event
									// is sent.
									Intrinsics.checkNotNullParameter(string, "fromPage");
									Intrinsics.checkNotNullParameter(otherUserId, "otherUserId");
									Bundle bundle = new Bundle();
									bundle.putString(AnalyticsKey.previous_page_name.name(), string);
									// The landing page name depends on whose profile it is:
									// user_profile_page when the viewed id equals the signed-in
									// id, creator_profile_page otherwise.
									bundle.putString(AnalyticsKey.current_page_name.name(), Intrinsics.areEqual(otherUserId, DeviceInfo4.getCurrentUserId()) ? "user_profile_page" : "creator_profile_page");
									bundle.putString(AnalyticsKey.page_segment.name(), "selravo_tv");
									AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.PAGE_LANDING, bundle, ClickTrigger.auto);
								}
							}
							// Keeps only handles whose link is not blank; for example, handles
							// with links "a", "" and null leave one entry. A null list leaves an
							// empty one, so externalHandles is not null after this step.
							List<ExternalHandles> list = profile.getUserProfileData().getExternalHandles();
							ArrayList list1 = new ArrayList<>();
							if (list != null) {
								for (int i1 = 0; i1 < list.size(); i1++) {
									if (StringChecks.isNonBlankString(list.get(i1).getLink())) {
										list1.add(list.get(i1));
									}
								}
							}
							fragment.externalHandles = list1;
							String s = profile.getUserProfileData().getFullName();
							// A non-empty full name loads both avatars with the name as fallback
							// at size 60 and shows the name; otherwise both get the default image
							// and the name is hidden.
							if (ToastUtils.isNonEmpty(profile.getUserProfileData().getFullName())) {
								Utils.loadAvatarWithFallback(fragment.binding.profileContent.avatarImage, profile.getUserProfileData().getAvatar(), profile.getUserProfileData().getFullName(), 60);
								Utils.loadAvatarWithFallback(fragment.binding.toolbarLayout.headerAvatar, profile.getUserProfileData().getAvatar(), profile.getUserProfileData().getFullName(), 60);
								List<String> list2 = profile.getUserProfileData().getBadges();
								boolean hasDoctorTag;
								boolean hasCreatorTag;
								// The doctor flag survives only when verifiedCreator is also
								// present: ["verifiedDoctor"] gives false and false,
								// ["verifiedCreator"] gives false and true, and both badges give
								// true and true.
								if (list2 != null && !list2.isEmpty()) {
									hasDoctorTag = list2.contains("verifiedDoctor");
									if (list2.contains("verifiedCreator")) {
										hasCreatorTag = true;
									} else {
										hasCreatorTag = false;
										hasDoctorTag = false;
									}
								} else {
									hasCreatorTag = false;
									hasDoctorTag = false;
								}
								// The listener is stored on the fragment and added before the text
								// is set, so it is in place for the layout pass that follows the
								// new name; it carries both badge flags and the name.
								fragment.globalLayoutListener = new EllipsizeLayoutListener(fragment, hasDoctorTag, hasCreatorTag, s);
								fragment.binding.profileContent.fullNameText.getViewTreeObserver().addOnGlobalLayoutListener(fragment.globalLayoutListener);
								fragment.binding.profileContent.fullNameText.setText(s);
								fragment.binding.profileContent.fullNameText.setVisibility(View.VISIBLE);
							} else {
								AppUtils2.loadDefaultProfileImage(fragment.binding.profileContent.avatarImage, profile.getUserProfileData().getAvatar());
								AppUtils2.loadDefaultProfileImage(fragment.binding.toolbarLayout.headerAvatar, profile.getUserProfileData().getAvatar());
								fragment.binding.profileContent.fullNameText.setVisibility(View.GONE);
							}
							// The username is shown with an "@" prefix in both the handle and
							// username fields, so "trailfan" becomes "@trailfan"; an empty name
							// blanks and hides both.
							if (ToastUtils.isNonEmpty(profile.getUserProfileData().getUserName())) {
								fragment.binding.toolbarLayout.handleText.setText(StringBuilderFactory.create("@").append(profile.getUserProfileData().getUserName()).toString());
								fragment.binding.toolbarLayout.handleText.setVisibility(View.VISIBLE);
								fragment.binding.toolbarLayout.usernameText.setText(StringBuilderFactory.create("@").append(profile.getUserProfileData().getUserName()).toString());
								fragment.binding.toolbarLayout.usernameText.setVisibility(View.VISIBLE);
							} else {
								fragment.binding.toolbarLayout.handleText.setText("");
								fragment.binding.toolbarLayout.handleText.setVisibility(View.GONE);
								fragment.binding.toolbarLayout.usernameText.setText("");
								fragment.binding.toolbarLayout.usernameText.setVisibility(View.GONE);
							}
							// Posts: empty gives blank text, a numeric zero shows "-", any other
							// numeric value goes through formatCountOneDecimal, and non-numeric
							// text is shown as received.
							if (ToastUtils.isNonEmpty(profile.getUserProfileData().getUserInfo().getPostsCount())) {
								if (AppUtils2.isNumeric(profile.getUserProfileData().getUserInfo().getPostsCount())) {
									int parseInt = Integer.parseInt(profile.getUserProfileData().getUserInfo().getPostsCount());
									if (parseInt == 0) {
										fragment.binding.profileContent.postsText.setText("-");
									} else {
										fragment.binding.profileContent.postsText.setText(AppUtils2.formatCountOneDecimal(parseInt));
									}
								} else {
									fragment.binding.profileContent.postsText.setText(profile.getUserProfileData().getUserInfo().getPostsCount());
								}
							} else {
								fragment.binding.profileContent.postsText.setText("");
							}
							if (ToastUtils.isNonEmpty(profile.getUserProfileData().getUserInfo().getFollowersCount())) {
								// A numeric zero shows "-" with an empty toolbar label; otherwise
								// the count, formatted if numeric, is shown, and the label uses
								// the singular "Follower" only when the raw count parses to
								// exactly 1, and "Followers" for every other value, including
								// non-numeric text.
								if (AppUtils2.isNumeric(profile.getUserProfileData().getUserInfo().getFollowersCount()) && Integer.parseInt(profile.getUserProfileData().getUserInfo().getFollowersCount()) == 0) {
									fragment.binding.profileContent.followersText.setText("-");
									fragment.binding.toolbarLayout.followersLabel.setText("");
								} else {
									String s1 = profile.getUserProfileData().getUserInfo().getFollowersCount();
									if (AppUtils2.isNumeric(s1)) {
										s1 = AppUtils2.formatCountOneDecimal(Integer.parseInt(s1));
									}
									fragment.binding.profileContent.followersText.setText(s1);
									String s2 = AppUtils2.isNumeric(profile.getUserProfileData().getUserInfo().getFollowersCount()) && Integer.parseInt(profile.getUserProfileData().getUserInfo().getFollowersCount()) == 1 ? s1 + " Follower" : s1 + " Followers";
									fragment.binding.toolbarLayout.followersLabel.setText(s2);
								}
							} else {
								fragment.binding.profileContent.followersText.setText("");
								fragment.binding.toolbarLayout.followersLabel.setText("");
							}
							// Emptiness and zero are tested on the info's following count, but the number
							// shown comes from getFollowingCount().
							if (ToastUtils.isNonEmpty(profile.getUserProfileData().getUserInfo().getFollowingCount())) {
								if (AppUtils2.isNumeric(profile.getUserProfileData().getUserInfo().getFollowingCount()) && Integer.parseInt(profile.getUserProfileData().getUserInfo().getFollowingCount()) == 0) {
									fragment.binding.profileContent.followingText.setText("-");
								} else {
									fragment.binding.profileContent.followingText.setText(Integer.toString(profile.getUserProfileData().getFollowingCount()));
								}
							} else {
								fragment.binding.profileContent.followingText.setText("");
							}
							// Both listeners capture this emission's profile, so they are replaced
							// on every success.
							fragment.binding.profileContent.followingButton.setOnClickListener(new FollowingClickListener(fragment, profile));
							fragment.binding.profileContent.followersButton.setOnClickListener(new FollowersClickListener(fragment, profile));
							// On the viewer's own profile, handles fill the list, or with none the
							// empty-state view shows and the header hides; in either case the tabs
							// adapter is then given true through forCloneProfileUpdateIsFollowing.
							if (DeviceInfo4.isCurrentUser(profile.getUserProfileData().getUserInfo().getUserId())) {
								if (fragment.externalHandles.size() > 0) {
									ListenerHost2 handlesAdapter = new ListenerHost2(fragment.activityHost, fragment, fragment.externalHandles);
									fragment.binding.profileContent.tryoutsSection.handlesRecycler.setAdapter(handlesAdapter);
									fragment.binding.profileContent.tryoutsSection.handlesEmpty.setVisibility(View.GONE);
									fragment.binding.profileContent.tryoutsSection.handlesRecycler.setVisibility(View.VISIBLE);
									fragment.binding.profileContent.tryoutsSection.handlesSection.setVisibility(View.VISIBLE);
									// The "more" entry appears only for fewer than four handles,
									// so three handles show it and four or more hide it.
									if (fragment.externalHandles.size() < 4) {
										fragment.binding.profileContent.tryoutsSection.handlesMore.setVisibility(View.VISIBLE);
									} else {
										fragment.binding.profileContent.tryoutsSection.handlesMore.setVisibility(View.GONE);
									}
								} else {
									fragment.binding.profileContent.tryoutsSection.handlesEmpty.setVisibility(View.VISIBLE);
									fragment.binding.profileContent.tryoutsSection.handlesHeader.setVisibility(View.GONE);
									fragment.binding.profileContent.tryoutsSection.handlesRecycler.setVisibility(View.GONE);
									fragment.binding.profileContent.tryoutsSection.handlesSection.setVisibility(View.VISIBLE);
								}
								UserProfileTrailsTabsAdapter adapter = fragment.trailsTabsAdapter;
								if (adapter != null) {
									adapter.forCloneProfileUpdateIsFollowing(true);
								}
							} else if (fragment.externalHandles.size() > 0) {
								ListenerHost2 handlesAdapter = new ListenerHost2(fragment.activityHost, fragment, fragment.externalHandles);
								fragment.binding.profileContent.tryoutsSection.handlesRecycler.setAdapter(handlesAdapter);
								fragment.binding.profileContent.tryoutsSection.handlesEmpty.setVisibility(View.GONE);
								fragment.binding.profileContent.tryoutsSection.handlesRecycler.setVisibility(View.VISIBLE);
								fragment.binding.profileContent.tryoutsSection.handlesMore.setVisibility(View.GONE);
								fragment.binding.profileContent.tryoutsSection.handlesSection.setVisibility(View.VISIBLE);
							} else {
								fragment.binding.profileContent.tryoutsSection.handlesEmpty.setVisibility(View.GONE);
								fragment.binding.profileContent.tryoutsSection.handlesHeader.setVisibility(View.GONE);
								fragment.binding.profileContent.tryoutsSection.handlesMore.setVisibility(View.GONE);
								fragment.binding.profileContent.tryoutsSection.handlesSection.setVisibility(View.GONE);
								if (!StringChecks.isNonBlankString(profile.getUserProfileData().getUserInfo().getBio()) && !StringChecks.isNonBlankString(profile.getUserProfileData().getUserInfo().getWebsite()) && !StringChecks.isNonBlankString(profile.getUserProfileData().getUserInfo().getOtherLink())) {
									fragment.binding.profileContent.infoText.setVisibility(View.GONE);
									fragment.binding.profileContent.tryoutsSection.handlesHeader.setVisibility(View.GONE);
								}
							}
							// Any non-blank website or other link shows the links section, but a
							// blank bio hides it again; the tryouts label appears only when
							// website and other link are both set. For example, both links set
							// with a blank bio leave the section hidden and the label shown.
							if (StringChecks.isNonBlankString(profile.getUserProfileData().getUserInfo().getWebsite()) && StringChecks.isNonBlankString(profile.getUserProfileData().getUserInfo().getOtherLink())) {
								fragment.binding.profileContent.linksSection.setVisibility(View.VISIBLE);
								fragment.binding.profileContent.tryoutsSection.tryoutsLabel.setVisibility(View.VISIBLE);
								if (!StringChecks.isNonBlankString(profile.getUserProfileData().getUserInfo().getBio())) {
									fragment.binding.profileContent.linksSection.setVisibility(View.GONE);
								}
							} else if (!StringChecks.isNonBlankString(profile.getUserProfileData().getUserInfo().getWebsite()) && StringChecks.isNonBlankString(profile.getUserProfileData().getUserInfo().getOtherLink())) {
								fragment.binding.profileContent.linksSection.setVisibility(View.VISIBLE);
								fragment.binding.profileContent.tryoutsSection.tryoutsLabel.setVisibility(View.GONE);
								if (!StringChecks.isNonBlankString(profile.getUserProfileData().getUserInfo().getBio())) {
									fragment.binding.profileContent.linksSection.setVisibility(View.GONE);
								}
							} else if (StringChecks.isNonBlankString(profile.getUserProfileData().getUserInfo().getWebsite()) && !StringChecks.isNonBlankString(profile.getUserProfileData().getUserInfo().getOtherLink())) {
								fragment.binding.profileContent.linksSection.setVisibility(View.VISIBLE);
								fragment.binding.profileContent.tryoutsSection.tryoutsLabel.setVisibility(View.GONE);
								if (!StringChecks.isNonBlankString(profile.getUserProfileData().getUserInfo().getBio())) {
									fragment.binding.profileContent.linksSection.setVisibility(View.GONE);
								}
							} else {
								fragment.binding.profileContent.linksSection.setVisibility(View.GONE);
								fragment.binding.profileContent.tryoutsSection.tryoutsLabel.setVisibility(View.GONE);
								if (!StringChecks.isNonBlankString(profile.getUserProfileData().getUserInfo().getBio())) {
									fragment.binding.profileContent.linksSection.setVisibility(View.GONE);
									fragment.binding.profileContent.tryoutsSection.tryoutsLabel.setVisibility(View.GONE);
									fragment.binding.profileContent.tryoutsSection.handlesSection.setVisibility(View.GONE);
								}
							}
							fragment.profileUserId = profile.getUserProfileData().getUserInfo().getUserId();
							// The follow button is hidden on the viewer's own profile; on others
							// it reflects the following state, and with isAutoFollow set, a
							// profile not yet followed is followed at once through toggleFollow.
							if (DeviceInfo4.isCurrentUser(profile.getUserProfileData().getUserInfo().getUserId())) {
								fragment.binding.profileContent.followButton.setVisibility(View.GONE);
							} else {
								fragment.binding.profileContent.followButton.setVisibility(View.VISIBLE);
								fragment.updateFollowButton(profile.getUserProfileData().isFollowing());
								if (!profile.getUserProfileData().isFollowing() && fragment.isAutoFollow) {
									fragment.toggleFollow(profile);
								}
							}
							if (!DeviceInfo4.isCurrentUser(profile.getUserProfileData().getUserInfo().getUserId())) {
								// Similar creators appear only on others' profiles with a
								// non-empty list; every such emission submits the list and logs
								// both section views as ITEM_VIEW.
								if (profile.getSimilarCreators() != null && !profile.getSimilarCreators().isEmpty()) {
									fragment.binding.profileContent.suggestedDropDownArrow.setVisibility(View.VISIBLE);
									fragment.similarCreatorAdapter.submitSimilarCreatorsList(profile.getSimilarCreators());
									AnalyticsEvent event = AnalyticsEvent.ITEM_VIEW;
									fragment.analyticsTracker.logSectionEvent("btn_suggested_drop_down", event);
									fragment.analyticsTracker.logSectionEvent("suggested_drawer", event);
								} else {
									fragment.binding.profileContent.suggestedDropDownArrow.setVisibility(View.GONE);
								}
							} else {
								fragment.binding.profileContent.suggestedDropDownArrow.setVisibility(View.GONE);
							}
							fragment.binding.profileContent.followButton.setOnClickListener(new PreviewClickListener(fragment, profile));
							// On the viewer's own profile the container is cleared and refilled
							// with at most 10 thumbnails, so repeated emissions do not stack
							// views. Width starts at 40 dp and each view is 2 dp narrower, so the
							// first is about 38 dp and the tenth about 20 dp, all 40 dp tall.
							if (DeviceInfo4.isCurrentUser(profile.getUserProfileData().getUserInfo().getUserId())) {
								fragment.binding.profileContent.tryoutsSection.tryoutsContainer.setVisibility(View.VISIBLE);
								int j = AppUtils2.dpToPx(40);
								fragment.binding.profileContent.tryoutsSection.tryoutsContainer.removeAllViews();
								if (profile.getMiniTryoutsArrayList() != null) {
									int min = Math.min(profile.getMiniTryoutsArrayList().size(), 10);
									float alpha = 1.0F;
									int i1 = 0;
									for (int i2 = 0; i2 < min; i2++) {
										j -= AppUtils2.dpToPx(2);
										ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(j, AppUtils2.dpToPx(40));
										ImageView view = new ImageView(fragment.activityHost);
										params.setMargins(0, 0, 3, 0);
										view.setLayoutParams(params);
										fragment.binding.profileContent.tryoutsSection.tryoutsContainer.addView(view);
										String s1 = profile.getMiniTryoutsArrayList().get(i2).getImage();
										if (s1 != null) {
											view.setAlpha(1.0F);
											view.setScaleType(ImageView.ScaleType.CENTER_CROP);
											view.setBackgroundColor(ContextCompat.getColor(fragment.activityHost, R.color.bar_color));
											// The first five images load at IMMEDIATE priority and
											// the rest at NORMAL, each requesting the "?size=mini"
											// variant with full disk caching.
											if (i2 < 5) {
												Utils.loadImageWithCache(view, s1 + "?size=mini", Priority.IMMEDIATE, DiskCacheStrategy.ALL);
											} else {
												Utils.loadImageWithCache(view, s1 + "?size=mini", Priority.NORMAL, DiskCacheStrategy.ALL);
											}
										} else {
											// Entries without an image become placeholders whose
											// alpha drops by 0.1 for each placeholder (1.0, 0.9,
											// 0.8 and so on); only the first placeholder gets the
											// no_tryouts icon, tracked by i1.
											view.setAlpha(alpha);
											alpha -= 0.1F;
											view.setBackgroundColor(ContextCompat.getColor(fragment.activityHost, R.color.accent));
											view.setScaleType(ImageView.ScaleType.CENTER);
											if (i1 == 0) {
												view.setImageResource(R.drawable.no_tryouts);
												i1 = 1;
											}
										}
									}
								} else {
									// This branch and the one below only make the container
									// visible, so thumbnails are built only for the viewer's own
									// profile with a tryouts list.
									fragment.binding.profileContent.tryoutsSection.tryoutsContainer.setVisibility(View.VISIBLE);
								}
							} else {
								fragment.binding.profileContent.tryoutsSection.tryoutsContainer.setVisibility(View.VISIBLE);
							}
							fragment.binding.profileContent.tryoutsSection.handlesEmpty.setOnClickListener(new FragmentClickListener9(fragment, 1));
							if (ToastUtils.isNonEmpty(profile.getUserProfileData().getUserInfo().getBio())) {
								fragment.binding.profileContent.infoText.setText(profile.getUserProfileData().getUserInfo().getBio());
								fragment.binding.profileContent.infoText.setVisibility(View.VISIBLE);
							} else {
								fragment.binding.profileContent.infoText.setText("");
								fragment.binding.profileContent.infoText.setVisibility(View.GONE);
							}
							fragment.binding.profileContent.tryoutsSection.handlesMore.setOnClickListener(new EditProfileClickListener(fragment));
							fragment.binding.profileContent.shareButton.setOnClickListener(new ProfileShareClickListener(fragment));
							fragment.binding.profileContent.affiliateButton.setOnClickListener(new FragmentClickListener7(fragment, 0));
							// Reads isAffiliate before it is reassigned below, so this uses the
							// value from the previous emission or the field's initial value.
							fragment.binding.profileContent.affiliateButton.setVisibility(!fragment.isAffiliate ? View.GONE : visibleValue);
							fragment.pageSource = profile.getUserProfileData().getUserName();
							Objects.requireNonNull(profile.getUserProfileData());
							fragment.previousPageName = profile.getUserProfileData().getFullName();
							// Written last, so the affiliate button on the next emission follows
							// this profile's flag.
							fragment.isAffiliate = profile.getUserProfileData().isAffiliate();
						}
					}
				} else if (result instanceof ApiResult.Failure) {
					// A failure needs only the binding, not a live activity; it hides the loader
					// and shows the no-internet view and the retry button.
					FragmentUserprofilecloneBinding binding = fragment.binding;
					if (binding != null) {
						binding.loaderLayout.fullScreenLoader.setVisibility(View.GONE);
						fragment.binding.noInternetLayout.noInternetView.setVisibility(View.VISIBLE);
						fragment.binding.noInternetLayout.retryButton.setVisibility(View.VISIBLE);
						// When the network is connected, the loader is shown again and the profile
						// is requested anew for fragment.userId, while the no-internet view stays
						// visible.
						if (NetUtil.isConnected(fragment.activity)) {
							fragment.binding.loaderLayout.fullScreenLoader.setVisibility(View.VISIBLE);
							fragment.profileViewModel.fetchUserProfileDetails(fragment.userId);
						}
					}
				}
				return;
			}
			default: {
				// The rewards page's invite-link state.
				new InviteShareObserver((RewardsWebViewFragment) target).onChanged((InviteLinkUiState) o);
				return;
			}
		}
	}
}
