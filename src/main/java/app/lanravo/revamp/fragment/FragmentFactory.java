/*
 * Builds a new fragment for a string tag, such as the names passed to
 * SwitchFragmentCallback.openFragment. Each call returns a fresh instance, and an unknown tag
 * returns null, so callers must handle null. The two watch tags build their fragment from the
 * shared static watchIntent rather than from a parameter.
 */
package app.lanravo.revamp.fragment;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import app.lanravo.revamp.watch.ui.WatchFragment;

public class FragmentFactory {

    /**
     * Shared input for the watch tags. It must be assigned before createFragment is called with
     * "WatchFragment" or "ADDITIONAL_WATCH_FRAGMENT", because it is read at that moment.
     */
    public static Intent watchIntent;

    /**
     * Matching is exact and case-sensitive. A null tag throws NullPointerException, as switching
     * on a null String does.
     */
    public static Fragment createFragment(String tag) {
        switch (tag) {
            case "HomeTabFragment":
                return new HomeTabFragment();
            case "HomeFragment":
                return new HomeFragment();
            case "SearchFragment":
                return new SearchFragment();
            case "UserPlacesFragment":
                return new UserPlacesFragment();
            case "UserProfilesFragment":
                return new UserProfilesFragment();
            case "UsersAndTrailsSearchFragment":
                return new UsersAndTrailsSearchFragment();
            case "MicroPlacesFragment":
                return new MicroPlacesFragment();
            case "SelectTrailFragment":
                return new SelectTrailFragment();
            case "EditTrailFragment":
                return new EditTrailFragment();
            case "UserProfilesCloneFragment":
                return new UserProfilesCloneFragment();
            case "DiscoverLocationFragment":
                return new DiscoverLocationFragment();
            case "CategoryFeedFragment":
                return new CategoryFeedFragment();
            case "SelectMediaFragment":
                return new SelectMediaFragment();
            case "VideoPreviewFragment":
                return new VideoPreviewFragment();
            case "SelravoCommentsFragment":
                return new SelravoCommentsFragment();
            case "FeaturedNearByFragment":
                return new FeaturedNearByFragment();
            case "CollectionFragment":
                return new CollectionFragment();
            case "TrailDetailsFragment":
                return new TrailDetailsFragment();
            case "SelectEmotionFragment":
                return new SelectEmotionFragment();
            case "InterestFragment":
                return new InterestFragment();
            case "ShopifyFragment":
                return new ShopifyFragment();
            case "ShopFragment":
                return new ShopFragment();
            case "LoginFragment":
                return new LoginFragment();
            case "EditPostFragment":
                return new EditPostFragment();
            case "UserListFragment":
                return new UserListFragment();
            case "SelectLocationFragment":
                return new SelectLocationFragment();
            case "DiscoverBucketsFragment":
                return new DiscoverBucketsFragment();
            case "DiscoverFeedFragment":
                return new DiscoverFeedFragment();
            case "NotificationsFragment":
                return new NotificationsFragment();
            case "SelectEditLocationFragment":
                return new SelectEditLocationFragment();
            case "ChangeTrailFragment":
                return new ChangeTrailFragment();
            case "TryoutsFragment":
                return new TryoutsFragment();
            // This tag breaks the class-name pattern of the others and creates a fragment from
            // another package.
            case "SELRAVO_TV_PAGE_HOME":
                return new app.lanravo.scene.trelltvpage.home.SelravoTvPageHomeFragment();
            case "PeopleYouMayFollowFragment":
                return new PeopleYouMayFollowFragment();
            // Both tags fall through to the same factory call, so they give identically configured
            // fragments.
            case "WatchFragment":
            case "ADDITIONAL_WATCH_FRAGMENT":
                return WatchFragment.Companion.newInstance(watchIntent);
        }
        return null;
    }

}
