/*
 * Host activity that shows one screen chosen by name. onCreate reads the "fragment" extra, and on
 * first creation only, navigateToFragment maps that name to a new fragment with arguments.
 * showFragment then adds the fragment to container_layout, using the name as its tag. The
 * PostListener callbacks that open a profile, micro feed, tryouts or places use the same routing,
 * adding new fragments over the current ones. Back pops the fragment back stack first; with
 * nothing to pop and Utils.hasOtherTaskActivity false, it finishes and goes home.
 */
package app.lanravo.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.lanravo.R;
import app.lanravo.revamp.model.beans.SharedPreferences;
import app.lanravo.ui.fragments.AchievementFragment;
import app.lanravo.ui.fragments.AllTryOuts;
import app.lanravo.ui.fragments.ExploreSearchFragment;
import app.lanravo.ui.fragments.FeedFollowPeopleFragment;
import app.lanravo.ui.fragments.FeedFragment;
import app.lanravo.ui.fragments.HomeTabFragment;
import app.lanravo.ui.fragments.MicroFeedFragment;
import app.lanravo.ui.fragments.TaleDetailFragment;
import app.lanravo.ui.fragments.UserProfileFragment;
import app.lanravo.ui.interfaces.PostListener;
import app.lanravo.util.Utils;

import obsfuctaed.UiHelper;

public class FragmentPageActivity extends AppCompatActivity implements PostListener {

	/**
	 * Screen name from the "fragment" extra; "fragment_postview" also switches the window to
	 * fullscreen before any fragment is shown.
	 */
	public String fragmentName;
	/**
	 * The fragment most recently created by navigateToFragment, replaced on every successful
	 * navigation.
	 */
	public Fragment currentFragment;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fragment_page);
		SharedPreferences.instance();
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			fragmentName = extras.getString("fragment");
			if(fragmentName != null && fragmentName.equalsIgnoreCase("fragment_postview")) {
				getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_FULLSCREEN);
			}
		}
		// On recreation the fragment manager restores the fragments it already holds, so adding
		// again here would show duplicates.
		if (savedInstanceState == null) {
			navigateToFragment(fragmentName, extras);
		}
	}

	/**
	 * fragment must not be null, because a switch on a null String throws NullPointerException; a
	 * name that matches no case adds nothing. Each case builds a fresh fragment and hands it to
	 * showFragment.
	 */
	public final void navigateToFragment(String fragment, Bundle bundle) {
		Bundle args;
		FragmentManager fragmentManager = getSupportFragmentManager();
		switch (fragment) {
			case "fragment_home_nearby":
				currentFragment = fragmentManager.findFragmentByTag(fragment);
				currentFragment = new FeedFragment();
				// The nearby and following cases ignore the caller's bundle and build their own,
				// with type "nearby" or "recent"; the other cases pass the bundle through as
				// arguments.
				args = new Bundle();
				args.putString("type", "nearby");
				currentFragment.setArguments(args);
				showFragment(currentFragment, fragment);
				break;
			case "fragment_home_following":
				currentFragment = fragmentManager.findFragmentByTag(fragment);
				currentFragment = new HomeTabFragment();
				args = new Bundle();
				args.putString("type", "recent");
				currentFragment.setArguments(args);
				showFragment(currentFragment, fragment);
				break;
			case "fragment_home_trending":
				currentFragment = fragmentManager.findFragmentByTag(fragment);
				currentFragment = new HomeTabFragment();
				currentFragment.setArguments(bundle);
				showFragment(currentFragment, fragment);
				break;
			case "fragment_explore_search":
				currentFragment = fragmentManager.findFragmentByTag(fragment);
				currentFragment = new ExploreSearchFragment();
				currentFragment.setArguments(bundle);
				showFragment(currentFragment, fragment);
				break;

			case "fragment_micro_feed":
				currentFragment = fragmentManager.findFragmentByTag(fragment);
				currentFragment = new MicroFeedFragment();
				currentFragment.setArguments(bundle);
				showFragment(currentFragment, fragment);
				break;

			case "fragment_user_profile":
				currentFragment = fragmentManager.findFragmentByTag(fragment);
				currentFragment = new UserProfileFragment();
				currentFragment.setArguments(bundle);
				showFragment(currentFragment, fragment);
				break;

			case "fragment_category_feed":
				currentFragment = fragmentManager.findFragmentByTag(fragment);
				currentFragment = new FeedFragment();
				currentFragment.setArguments(bundle);
				showFragment(currentFragment, fragment);
				break;

			// Reached from openMyTryouts with a null bundle, so AllTryOuts receives no arguments.
			case "fragment_my_tryouts":
				currentFragment = fragmentManager.findFragmentByTag(fragment);
				currentFragment = new AllTryOuts();
				currentFragment.setArguments(bundle);
				showFragment(currentFragment, fragment);
				break;

			case "fragment_postview":
				currentFragment = fragmentManager.findFragmentByTag(fragment);
				currentFragment = new TaleDetailFragment();
				// bundle must be non-null here, and the caller's own Bundle gains header=true
				// before it becomes the fragment's arguments.
				bundle.putBoolean("header", true);
				currentFragment.setArguments(bundle);
				showFragment(currentFragment, fragment);
				break;

			case "fragment_people_follow":
				currentFragment = fragmentManager.findFragmentByTag(fragment);
				currentFragment = new FeedFollowPeopleFragment();
				currentFragment.setArguments(bundle);
				showFragment(currentFragment, fragment);
				break;
			case "fragment_user_profile_places":
				currentFragment = fragmentManager.findFragmentByTag(fragment);
				currentFragment = new AchievementFragment();
				currentFragment.setArguments(bundle);
				showFragment(currentFragment, fragment);
				break;
		}
	}

	/**
	 * Compares tags without regard to case. Screens outside the no-back-stack group are added with
	 * addToBackStack, so back removes them one at a time. Every screen is added over the current
	 * one rather than replacing it, and commit applies the change asynchronously.
	 */
	public final void showFragment (Fragment fragment, String TAG) {
		// these screens are added without a back stack entry
		if (TAG.equalsIgnoreCase("fragment_user_profile")
				|| TAG.equalsIgnoreCase("fragment_postview")
				|| TAG.equalsIgnoreCase("fragment_micro_feed")) {
			FragmentManager fragmentManager = getSupportFragmentManager();
			FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
			fragmentTransaction.add(R.id.container_layout, fragment, TAG);
			fragmentTransaction.commit();
		} else {
			FragmentManager fragmentManager = getSupportFragmentManager();
			FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
			fragmentTransaction.add(R.id.container_layout, fragment, TAG);
			fragmentTransaction.addToBackStack(null);
			fragmentTransaction.commit();
		}
	}

	@Override
	public void onBackPressed() {
		// With back stack entries, super pops the top fragment; with none, super still runs when
		// another activity is in the task, and otherwise this screen finishes and the app goes
		// home.
		if (getSupportFragmentManager().getBackStackEntryCount() > 0
				|| Utils.hasOtherTaskActivity(this)) {
			super.onBackPressed();
		} else {
			finish();
			Utils.goHome(this);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The Up button follows the same back rules, and super's result is still returned.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Post events other than the open* navigation callbacks are accepted and ignored by this host.
	 */
	@Override
	public void onPostRefresh() {

	}

	@Override
	public void onPostEdit() {

	}

	@Override
	public void onPostDelete() {

	}

	@Override
	public void onUserFollow(String postUserId) {

	}

	@Override
	public void onPostRate(String postUserId, String postRating) {

	}

	@Override
	public void onPostShare() {

	}

	@Override
	public void openUserProfile(String postUserId) {
		Bundle b = new Bundle();
		b.putString("userId", postUserId);
		navigateToFragment("fragment_user_profile", b);
	}

	@Override
	public void openMicroFeed(Bundle bundle) {
		navigateToFragment("fragment_micro_feed", bundle);
	}

	@Override
	public void openMyTryouts() {
		navigateToFragment("fragment_my_tryouts", null);
	}

	@Override
	public void openUserPlaces(String userId, String userName) {
		// The new fragment's arguments carry the userId and userName keys.
		navigateToFragment("fragment_user_profile_places",
				UiHelper.createBundle("userId", userId,
						"userName", userName));
	}
}
