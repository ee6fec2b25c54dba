package obfuscated;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayoutMediator;

import app.lanravo.revamp.features.userprofile.UserProfileTabsFragment;
import app.lanravo.revamp.features.userprofile.UserProfileTrailsTabsAdapter;
import app.lanravo.revamp.fragment.UserProfilesCloneFragment;
import app.lanravo.scene.chat.channeldetails.ChannelDetailsActivity;
import app.lanravo.scene.chat.channeldetails.ChannelDetailsModels$ChannelDetails;
import app.lanravo.scene.friends.FriendsContactsBaseFragment;
import app.lanravo.scene.rewards.RewardsWebViewFragment;
import app.selravo.R;
import app.selravo.login.features.profile.model.ExternalHandles;
import app.lanravo.revamp.model.MiniTryouts;
import app.selravo.login.features.profile.model.UserProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Routes LiveData emissions to one of four screens, chosen by kind. The target must be the type
 * that case casts to, or the cast throws ClassCastException.
 */
public final class ChangeObserver implements ValueObserver {
	public final int kind;
	public final Object target;

	public ChangeObserver(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onChanged(Object o) {
		int which = kind;
		// Equals View.VISIBLE. It is used below as the shown state of the message button.
		int visibleValue = 0;
		// 0 is the user profile, 1 is channel details, 2 is friends contacts. Every other kind
		// falls to default and treats the target as a RewardsWebViewFragment.
		switch (which) {
			case 0: {
				UserProfilesCloneFragment fragment = (UserProfilesCloneFragment) target;
				ApiResult result = (ApiResult) o;
				int initialValue = UserProfilesCloneFragment.initialValue;
				Objects.requireNonNull(fragment);
				// Success is applied only while the host activity is alive and the binding exists.
				// Otherwise the profile is dropped without any UI change.
				if (result instanceof ApiResult.Success) {
					UserProfile profile = (UserProfile) ((ApiResult.Success) result).value;
					Activity activity = fragment.activityHost;
					if (activity != null && !activity.isFinishing()) {
						ProfileBinding binding = fragment.binding;
						if (binding != null) {
							// 8 and 0 are View.GONE and View.VISIBLE throughout this method.
							binding.loadingSection.loadingView.setVisibility(8);
							fragment.combinedResult.setUserProfile(profile);
							// Tabs are built once, on the first successful result. Later emissions
							// keep that tab list even if the creator flag changes.
							if (fragment.trailsTabsAdapter == null) {
								ArrayList list = new ArrayList<>();
								list.add(UserProfileTabsFragment.ProfileTabType.UserTrails);
								if (profile.getSelravoTvCreator()) {
									list.add(UserProfileTabsFragment.ProfileTabType.SelravoTvEpisodes);
								}
								// The profile counts as the viewer's own if the session id matches
								// or the server marks it so.
								boolean isOwnProfile = UserSession.getCurrentUserId().equals(profile.getUserProfileData().getUserInfo().getUserId()) || profile.getUserProfileData().isOwnProfile();
								UserProfileTrailsTabsAdapter adapter = fragment.trailsTabsAdapter = new UserProfileTrailsTabsAdapter(list, profile.getUserProfileData().getUserInfo().getUserId(), true, profile.getUserProfileData().getUserName(), isOwnProfile, fragment.getChildFragmentManager(), fragment.getLifecycle());
								fragment.binding.tabViewPager.setAdapter(adapter);
								ProfileBinding tabBinding;
								// The adapter must already be set on the pager, because
								// TabLayoutMediator.attach() throws when ViewPager2 has no
								// adapter.
								new TabLayoutMediator((tabBinding = fragment.binding).tabLayout, tabBinding.tabViewPager, new TabConfigurator(fragment)).attach();
								// Arriving with SELRAVO_TV scrolls after 100 ms and logs a landing
								// event. Both happen only when the tabs are first built.
								if (fragment.getArguments() != null && fragment.getArguments().getBoolean("SELRAVO_TV", false)) {
									fragment.mainHandler.postDelayed(new DelayedScroll(fragment, 0), 100L);
									String string = fragment.getArguments().getString("FROM_WHICH_SCREEN");
									UserSession analytics = fragment.analyticsTracker;
									String otherUserId = fragment.userId;
									Objects.requireNonNull(analytics);
									Intrinsics.f(string, "fromPage");
									Intrinsics.f(otherUserId, "otherUserId");
									Bundle bundle = new Bundle();
									bundle.putString(AnalyticsKey.previous_page_name.name(), string);
									// The page name depends on whether the fragment's userId is
									// the signed-in user, not on the loaded profile.
									bundle.putString(AnalyticsKey.current_page_name.name(), Intrinsics.areEqual(otherUserId, UserSession.getCurrentUserId()) ? "user_profile_page" : "creator_profile_page");
									bundle.putString(AnalyticsKey.page_segment.name(), "selravo_tv");
									Analytics2.instance.launchEvent(AnalyticsEvent.PAGE_LANDING, bundle, ClickTrigger.auto);
								}
							}
							// Keeps only handles with a non-blank link. A null list yields an
							// empty list, so externalHandles is never null after this.
							List<ExternalHandles> list = profile.getUserProfileData().getExternalHandles();
							ArrayList list1 = new ArrayList<>();
							if (list != null) {
								for (int i1 = 0; i1 < list.size(); i1++) {
									if (StringUtils2.isNonBlankString(list.get(i1).getLink())) {
										list1.add((ExternalHandles) list.get(i1));
									}
								}
							}
							fragment.externalHandles = list1;
							String s = profile.getUserProfileData().getFullName();
							if (ToastUtils.isNonEmpty(profile.getUserProfileData().getFullName())) {
								AppUtils2.loadInitialAvatar(fragment.binding.profileSection.avatarImage, profile.getUserProfileData().getProfileImageUrl(), profile.getUserProfileData().getFullName(), 60);
								AppUtils2.loadInitialAvatar(fragment.binding.statsSection.headerAvatar, profile.getUserProfileData().getProfileImageUrl(), profile.getUserProfileData().getFullName(), 60);
								List<String> list2 = profile.getUserProfileData().getBadges();
								boolean hasDoctorTag;
								boolean hasCreatorTag;
								// The doctor tag survives only when verifiedCreator is also
								// present. Without it, both tags are false.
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
								// The layout listener is registered before setText, so it sees the
								// layout pass that the new name triggers.
								fragment.globalLayoutListener = new EllipsizeLayoutListener(fragment, hasDoctorTag, hasCreatorTag, s);
								fragment.binding.profileSection.fullNameText.getViewTreeObserver().addOnGlobalLayoutListener(fragment.globalLayoutListener);
								fragment.binding.profileSection.fullNameText.setText(s);
								fragment.binding.profileSection.fullNameText.setVisibility(0);
							} else {
								AppUtils2.loadDefaultProfileImage(fragment.binding.profileSection.avatarImage, profile.getUserProfileData().getProfileImageUrl());
								AppUtils2.loadDefaultProfileImage(fragment.binding.statsSection.headerAvatar, profile.getUserProfileData().getProfileImageUrl());
								fragment.binding.profileSection.fullNameText.setVisibility(8);
							}
							if (ToastUtils.isNonEmpty(profile.getUserProfileData().getUserName())) {
								fragment.binding.statsSection.handleText.setText(StringBuilderFactory.create("@").append(profile.getUserProfileData().getUserName()).toString());
								fragment.binding.statsSection.handleText.setVisibility(0);
								fragment.binding.statsSection.usernameText.setText(StringBuilderFactory.create("@").append(profile.getUserProfileData().getUserName()).toString());
								fragment.binding.statsSection.usernameText.setVisibility(0);
							} else {
								fragment.binding.statsSection.handleText.setText("");
								fragment.binding.statsSection.handleText.setVisibility(8);
								fragment.binding.statsSection.usernameText.setText("");
								fragment.binding.statsSection.usernameText.setVisibility(8);
							}
							// Post count rules: empty gives "", numeric 0 gives "-", other numbers
							// are formatted, and non-numeric text is shown as is.
							if (ToastUtils.isNonEmpty(profile.getUserProfileData().getUserInfo().getPostCount())) {
								if (AppUtils2.isNumeric(profile.getUserProfileData().getUserInfo().getPostCount())) {
									int parseInt = Integer.parseInt(profile.getUserProfileData().getUserInfo().getPostCount());
									if (parseInt == 0) {
										fragment.binding.profileSection.postsText.setText("-");
									} else {
										String s1 = AppUtils2.formatCountOneDecimal(parseInt);
										fragment.binding.profileSection.postsText.setText(s1);
									}
								} else {
									fragment.binding.profileSection.postsText.setText(profile.getUserProfileData().getUserInfo().getPostCount());
								}
							} else {
								fragment.binding.profileSection.postsText.setText("");
							}
							// A follower count of 0 shows "-" and clears the header label.
							if (ToastUtils.isNonEmpty(profile.getUserProfileData().getUserInfo().getFollowerCount())) {
								if (AppUtils2.isNumeric(profile.getUserProfileData().getUserInfo().getFollowerCount()) && Integer.parseInt(profile.getUserProfileData().getUserInfo().getFollowerCount()) == 0) {
									fragment.binding.profileSection.followersText.setText("-");
									fragment.binding.statsSection.followersLabel.setText("");
								} else {
									String s1 = profile.getUserProfileData().getUserInfo().getFollowerCount();
									if (AppUtils2.isNumeric(s1)) {
										s1 = AppUtils2.formatCountOneDecimal(Integer.parseInt(s1));
									}
									fragment.binding.profileSection.followersText.setText(s1);
									// Singular versus plural is decided on the raw count, not the
									// formatted text. "1" gets " Follower" and everything else,
									// including non-numeric text, gets " Followers".
									String s2 = AppUtils2.isNumeric(profile.getUserProfileData().getUserInfo().getFollowerCount()) && Integer.parseInt(profile.getUserProfileData().getUserInfo().getFollowerCount()) == 1 ? PathUtils.join(s1, " Follower") : PathUtils.join(s1, " Followers");
									fragment.binding.statsSection.followersLabel.setText(s2);
								}
							} else {
								fragment.binding.profileSection.followersText.setText("");
								fragment.binding.statsSection.followersLabel.setText("");
							}
							// Emptiness and zero are tested on getFollowingTotal(), but the number
							// shown comes from getFollowingCount().
							if (ToastUtils.isNonEmpty(profile.getUserProfileData().getUserInfo().getFollowingTotal())) {
								if (AppUtils2.isNumeric(profile.getUserProfileData().getUserInfo().getFollowingTotal()) && Integer.parseInt(profile.getUserProfileData().getUserInfo().getFollowingTotal()) == 0) {
									fragment.binding.profileSection.followingText.setText("-");
								} else {
									fragment.binding.profileSection.followingText.setText(Integer.toString(profile.getUserProfileData().getFollowingCount()));
								}
							} else {
								fragment.binding.profileSection.followingText.setText("");
							}
							fragment.binding.profileSection.followingButton.setOnClickListener(new FollowingClickListener(fragment, profile));
							fragment.binding.profileSection.followersButton.setOnClickListener(new FollowersClickListener(fragment, profile));
							// Own profile: handles are listed if any exist, otherwise the empty
							// view is shown. The adapter is then told the viewer is following.
							if (UserSession.isCurrentUser(profile.getUserProfileData().getUserInfo().getUserId())) {
								if (fragment.externalHandles.size() > 0) {
									ListenerHost2 handlesAdapter = new ListenerHost2(fragment.activityHost, fragment, fragment.externalHandles);
									fragment.binding.profileSection.trailsSection.trailsList.setAdapter(handlesAdapter);
									fragment.binding.profileSection.trailsSection.trailsContainer.setVisibility(8);
									fragment.binding.profileSection.trailsSection.trailsList.setVisibility(0);
									fragment.binding.profileSection.trailsSection.trailsContainer.setVisibility(0);
									// The more button appears only with fewer than 4 handles.
									if (fragment.externalHandles.size() < 4) {
										fragment.binding.profileSection.trailsSection.moreButton.setVisibility(0);
									} else {
										fragment.binding.profileSection.trailsSection.moreButton.setVisibility(8);
									}
								} else {
									fragment.binding.profileSection.trailsSection.emptyTrailsView.setVisibility(0);
									fragment.binding.profileSection.trailsSection.trailsTitle.setVisibility(8);
									fragment.binding.profileSection.trailsSection.trailsList.setVisibility(8);
									fragment.binding.profileSection.trailsSection.trailsContainer.setVisibility(0);
								}
								UserProfileTrailsTabsAdapter adapter = fragment.trailsTabsAdapter;
								if (adapter != null) {
									adapter.forCloneProfileUpdateIsFollowing(true);
								}
							} else if (fragment.externalHandles.size() > 0) {
								ListenerHost2 handlesAdapter = new ListenerHost2(fragment.activityHost, fragment, fragment.externalHandles);
								fragment.binding.profileSection.trailsSection.trailsList.setAdapter(handlesAdapter);
								fragment.binding.profileSection.trailsSection.emptyTrailsView.setVisibility(8);
								fragment.binding.profileSection.trailsSection.trailsList.setVisibility(0);
								fragment.binding.profileSection.trailsSection.moreButton.setVisibility(8);
								fragment.binding.profileSection.trailsSection.trailsContainer.setVisibility(0);
							} else {
								fragment.binding.profileSection.trailsSection.emptyTrailsView.setVisibility(8);
								fragment.binding.profileSection.trailsSection.trailsTitle.setVisibility(8);
								fragment.binding.profileSection.trailsSection.moreButton.setVisibility(8);
								fragment.binding.profileSection.trailsSection.trailsContainer.setVisibility(8);
								// For another user with no handles, the info text is hidden only
								// when the bio and both links are all blank.
								if (!StringUtils2.isNonBlankString(profile.getUserProfileData().getUserInfo().getBio()) && !StringUtils2.isNonBlankString(profile.getUserProfileData().getUserInfo().getPrimaryLink()) && !StringUtils2.isNonBlankString(profile.getUserProfileData().getUserInfo().getSecondaryLink())) {
									fragment.binding.profileSection.infoText.setVisibility(8);
									fragment.binding.profileSection.trailsSection.trailsTitle.setVisibility(8);
								}
							}
							// The links section shows when either link is set, but a blank bio
							// hides it again. The tryouts button shows only when both links are
							// set.
							if (StringUtils2.isNonBlankString(profile.getUserProfileData().getUserInfo().getPrimaryLink()) && StringUtils2.isNonBlankString(profile.getUserProfileData().getUserInfo().getSecondaryLink())) {
								fragment.binding.profileSection.linksSection.setVisibility(0);
								fragment.binding.profileSection.trailsSection.tryoutsButton.setVisibility(0);
								if (!StringUtils2.isNonBlankString(profile.getUserProfileData().getUserInfo().getBio())) {
									fragment.binding.profileSection.linksSection.setVisibility(8);
								}
							} else if (!StringUtils2.isNonBlankString(profile.getUserProfileData().getUserInfo().getPrimaryLink()) && StringUtils2.isNonBlankString(profile.getUserProfileData().getUserInfo().getSecondaryLink())) {
								fragment.binding.profileSection.linksSection.setVisibility(0);
								fragment.binding.profileSection.trailsSection.tryoutsButton.setVisibility(8);
								if (!StringUtils2.isNonBlankString(profile.getUserProfileData().getUserInfo().getBio())) {
									fragment.binding.profileSection.linksSection.setVisibility(8);
								}
							} else if (StringUtils2.isNonBlankString(profile.getUserProfileData().getUserInfo().getPrimaryLink()) && !StringUtils2.isNonBlankString(profile.getUserProfileData().getUserInfo().getSecondaryLink())) {
								fragment.binding.profileSection.linksSection.setVisibility(0);
								fragment.binding.profileSection.trailsSection.tryoutsButton.setVisibility(8);
								if (!StringUtils2.isNonBlankString(profile.getUserProfileData().getUserInfo().getBio())) {
									fragment.binding.profileSection.linksSection.setVisibility(8);
								}
							} else {
								fragment.binding.profileSection.linksSection.setVisibility(8);
								fragment.binding.profileSection.trailsSection.tryoutsButton.setVisibility(8);
								if (!StringUtils2.isNonBlankString(profile.getUserProfileData().getUserInfo().getBio())) {
									fragment.binding.profileSection.linksSection.setVisibility(8);
									fragment.binding.profileSection.trailsSection.tryoutsButton.setVisibility(8);
									fragment.binding.profileSection.trailsSection.trailsContainer.setVisibility(8);
								}
							}
							fragment.profileUserId = profile.getUserProfileData().getUserInfo().getUserId();
							if (UserSession.isCurrentUser(profile.getUserProfileData().getUserInfo().getUserId())) {
								fragment.binding.profileSection.suggestedButton.setVisibility(8);
							} else {
								fragment.binding.profileSection.suggestedButton.setVisibility(0);
								fragment.updateFollowButton(profile.getUserProfileData().isFollowing());
								// Auto-follow fires only if the viewer isn't already following. It
								// applies only to other users' profiles.
								if (!profile.getUserProfileData().isFollowing() && fragment.isAutoFollow) {
									fragment.toggleFollow(profile);
								}
							}
							// Suggested creators are offered only on others' profiles with a
							// non-empty list. Each showing logs two view events.
							if (!UserSession.isCurrentUser(profile.getUserProfileData().getUserInfo().getUserId())) {
								if (profile.getSimilarCreators() != null && !profile.getSimilarCreators().isEmpty()) {
									fragment.binding.profileSection.suggestedToggle.setVisibility(0);
									fragment.similarCreatorAdapter.submitSimilarCreatorsList(profile.getSimilarCreators());
									UserSession analytics = fragment.analyticsTracker;
									AnalyticsEvent event = AnalyticsEvent.ITEM_VIEW;
									analytics.logEvent("btn_suggested_drop_down", event);
									fragment.analyticsTracker.logEvent("suggested_drawer", event);
								} else {
									fragment.binding.profileSection.suggestedToggle.setVisibility(8);
								}
							} else {
								fragment.binding.profileSection.suggestedToggle.setVisibility(8);
							}
							fragment.binding.profileSection.suggestedButton.setOnClickListener(new PreviewClickListener(fragment, profile));
							if (UserSession.isCurrentUser(profile.getUserProfileData().getUserInfo().getUserId())) {
								fragment.binding.profileSection.trailsSection.tryoutsContainer.setVisibility(0);
								int j = AppUtils2.dpToPx(40);
								if (profile.getMiniTryoutsArrayList() != null) {
									// At most 10 mini tryouts are processed.
									int min = Math.min(profile.getMiniTryoutsArrayList().size(), 10);
									float alpha = 1.0F;
									int i1 = 0;
									for (int i2 = 0; i2 < min; i2++) {
										// Each view is 2 dp narrower than the last. For example,
										// the first is 38 dp and the tenth is 20 dp.
										j -= AppUtils2.dpToPx(2);
										ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(j, AppUtils2.dpToPx(40));
										ImageView view = new ImageView(fragment.activityHost);
										params.setMargins(0, 0, 3, 0);
										view.setLayoutParams(params);
										String s1 = ((MiniTryouts) profile.getMiniTryoutsArrayList().get(i2)).getImage();
										if (s1 != null) {
											view.setAlpha(1.0F);
											view.setScaleType(ImageView.ScaleType.CENTER_CROP);
											view.setBackgroundColor(ColorUtils.getColor(fragment.activityHost, R.color.bar_color));
											// The first five images load at IMMEDIATE priority and
											// the rest at NORMAL.
											if (i2 < 5) {
												AppUtils2.loadImageWithPriority(view, PathUtils.join(s1, "?size=mini"), Priority.IMMEDIATE, CacheStrategy.THUMBNAIL);
											} else {
												AppUtils2.loadImageWithPriority(view, PathUtils.join(s1, "?size=mini"), Priority.NORMAL, CacheStrategy.THUMBNAIL);
											}
										} else {
											// Placeholders fade by 0.1 each, in order: three of
											// them get alpha 1.0, 0.9 and 0.8.
											view.setAlpha(alpha);
											alpha -= 0.1F;
											view.setBackgroundColor(ColorUtils.getColor(fragment.activityHost, R.color.accent));
											view.setScaleType(ImageView.ScaleType.CENTER);
											// Only the first placeholder gets the no-tryouts icon.
											if (i1 == 0) {
												view.setImageResource(R.drawable.no_tryouts);
												i1 = 1;
											}
										}
									}
								} else {
									fragment.binding.profileSection.trailsSection.tryoutsContainer.setVisibility(0);
								}
							} else {
								fragment.binding.profileSection.trailsSection.tryoutsContainer.setVisibility(0);
							}
							fragment.binding.profileSection.trailsSection.emptyTrailsView.setOnClickListener(new FragmentClickListener9(fragment, 1));
							if (ToastUtils.isNonEmpty(profile.getUserProfileData().getUserInfo().getBio())) {
								fragment.binding.profileSection.infoText.setText(profile.getUserProfileData().getUserInfo().getBio());
								fragment.binding.profileSection.infoText.setVisibility(0);
							} else {
								fragment.binding.profileSection.infoText.setText("");
								fragment.binding.profileSection.infoText.setVisibility(8);
							}
							fragment.binding.profileSection.trailsSection.moreButton.setOnClickListener(new EditProfileClickListener(fragment));
							fragment.binding.profileSection.shareButton.setOnClickListener(new ShareClickListener(fragment, 0));
							fragment.binding.profileSection.messageButton.setOnClickListener(new FragmentClickListener7(fragment, 0));
							// Reads followEnabled before it is reassigned below, so this uses the
							// value from the previous emission or the field's initial value.
							fragment.binding.profileSection.messageButton.setVisibility(!fragment.followEnabled ? 8 : visibleValue);
							fragment.pageSource = profile.getUserProfileData().getUserName();
							Objects.requireNonNull(profile.getUserProfileData());
							fragment.previousPageName = profile.getUserProfileData().getFullName();
							fragment.followEnabled = profile.getUserProfileData().isFollowEnabled();
						}
					}
				} else if (result instanceof ApiResult.Failure) {
					ProfileBinding binding = fragment.binding;
					if (binding != null) {
						binding.loadingSection.loadingView.setVisibility(8);
						fragment.binding.errorSection.errorView.setVisibility(0);
						fragment.binding.errorSection.retryView.setVisibility(0);
						if (AccessChecker.canAccess(fragment.activity)) {
							fragment.binding.loadingSection.loadingView.setVisibility(0);
							fragment.profileViewModel.fetchUserProfileDetails(fragment.userId);
						}
					}
				}
				return;
			}
			case 1: {
				ChannelDetailsActivity activity = (ChannelDetailsActivity) target;
				LiveDataEvent event = (LiveDataEvent) o;
				int defaultValue = ChannelDetailsActivity.DEFAULT_VALUE;
				Intrinsics.f(activity, "this$0");
				// Loading opens the progress dialog. Idle writes the returned text into the
				// channel description. Error shows the message on the input field.
				if (event instanceof LiveDataEvent.Loading) {
					activity.showProgressDialog();
				} else if (event instanceof LiveDataEvent.Idle) {
					String message = (String) ((LiveDataEvent.Idle) event).value;
					activity.getProgressDialog().dismiss();
					activity.resetDescriptionEditMode();
					ChannelDetailsBinding2 binding = activity.binding;
					if (binding == null) {
						Intrinsics.l("binding");
						throw null;
					}
					ChannelDetailsModels$ChannelDetails details = binding.channelDetails;
					// The description update is skipped when no channel details or description
					// observable is bound.
					if (details != null) {
						ObservableValue<String> description = details.description;
						if (description != null) {
							description.set(message);
						}
					}
				} else if (event instanceof LiveDataEvent.Error) {
					String message = ((LiveDataEvent.Error) event).value;
					activity.getProgressDialog().dismiss();
					ChannelDetailsBinding2 binding = activity.binding;
					if (binding == null) {
						Intrinsics.l("binding");
						throw null;
					}
					binding.loadingLayout.inputLayout.setError(message);
				}
				return;
			}
			case 2: {
				FriendsContactsBaseFragment fragment = (FriendsContactsBaseFragment) target;
				LiveDataEvent result = (LiveDataEvent) o;
				int defaultCode = FriendsContactsBaseFragment.DEFAULT_CODE;
				Intrinsics.f(fragment, "this$0");
				// Only errors reach the fragment. Loading and Idle emissions are ignored here.
				if (!(result instanceof LiveDataEvent.Loading) && !(result instanceof LiveDataEvent.Idle) && result instanceof LiveDataEvent.Error) {
					fragment.showError(((LiveDataEvent.Error) result).value);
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
