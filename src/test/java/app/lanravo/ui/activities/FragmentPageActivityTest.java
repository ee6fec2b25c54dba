/*
 * Runs Robolectric checks on FragmentPageActivity and GenericFullPageActivity against the
 * Backend's shared state maps. Each test seeds those maps before a screen is built, then reads the
 * same state, or the requests Backend recorded, afterwards. The first test opens the home tabs on
 * a two-entry trending feed and waits for the trending fragment's adapter. On the same Backend it
 * then drives the suggested-people page through layout, a follow tap, a rebind of one reused row
 * and a pull to refresh. The second test loads the same feed, cuts the network and refreshes
 * twice. Because that state outlives a test, the first test clears the upload queue first and
 * empties the suggestions list at its end.
 */
package app.lanravo.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.lanravo.R;
import app.lanravo.revamp.activity.GenericFullPageActivity;
import app.lanravo.revamp.db.DBHelper;
import app.lanravo.revamp.fragment.PeopleYouMayFollowFragment;

import app.lanravo.testing.Device;
import app.lanravo.ui.fragments.HomeTabFragment;
import app.lanravo.ui.fragments.HomeTrendingFragment;
import app.selravo.standin.Backend;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The old home's trending tab, opened in the fragment page, shows the trending feed the server sends; the old
 * people-you-may-follow page lists the suggested people with their places, follows one and, refreshed, lists each once.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentPageActivityTest {
    /**
     * The qualifier fixes a phone-sized screen, so the lists have a concrete size to lay their
     * rows into before getChildAt and Device.hasSize read them.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @SuppressWarnings("unchecked")
    public void theTrendingTabShowsTheTrendingFeed() throws Exception {
        // The follow check further down reads the follows stored under this same user id.
        Backend backend = Device.start("u5");
        // Home opens on the following tab while uploads are queued; the shared queue may hold earlier tests' uploads.
        DBHelper.getInstance(ApplicationProvider.getApplicationContext()).clearUploads();
        ((Map<String, Object>) backend.state.get("homeFeed")).put("trending", List.of(
                Map.of("type", 1, "data", "Trending near you"),
                Map.of("type", 7, "data", List.of(Map.of("userId", "u9", "userName", "Meera", "userHandle", "meera", "isFollowing", "false")))));

        // The "fragment" extra picks what FragmentPageActivity hosts; this value gives a
        // HomeTabFragment whose pages include the trending feed.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), FragmentPageActivity.class)
                .putExtra("fragment", "fragment_home_trending");
        ActivityController<FragmentPageActivity> controller = Robolectric.buildActivity(FragmentPageActivity.class, intent).setup();
        FragmentPageActivity page = controller.get();
        // Running the main looper's queued work lets the tab setup settle before the pager's
        // current item is read.
        shadowOf(Looper.getMainLooper()).idle();
        HomeTabFragment tabs = (HomeTabFragment) page.currentFragment;
        // Page index 1 is the trending page, and fragments.get(1) below relies on the same index.
        assertEquals(1, tabs.viewPager.getCurrentItem());
        HomeTrendingFragment trending = (HomeTrendingFragment) tabs.fragments.get(1);
        // The return value is ignored here; if the adapter never appears, the asserts below fail
        // instead.
        Device.waitUntil(() -> trending.adapter != null, 10_000);
        // Each seeded entry becomes one post: the type 1 entry supplies a title, and the type 7
        // entry supplies a post whose user is the single person in its data list.
        assertEquals(2, trending.posts.size());
        assertEquals("Trending near you", trending.posts.get(0).title);
        assertEquals("Meera", trending.posts.get(1).user.getUserName());
        assertEquals(trending.adapter, trending.recyclerView.getAdapter());
        // The other tabs' feeds may answer later: gone with the page, they lay out no ad rows in the next test.
        controller.destroy();

        // The people-you-may-follow page shows the suggested people's names and handles on its first screen; Follow
        // on one reads Following, and the follow is stored.
        List<Map<String, Object>> suggested = (List<Map<String, Object>>) backend.state.get("followSuggestions");
        // The first suggestion has a bio and no places, and the second has places "2"; the rebind
        // check below depends on that difference.
        suggested.add(Map.of("userId", "u71", "userName", "Asha", "userHandle", "asha", "bio", "Travel"));
        suggested.add(Map.of("userId", "u72", "userName", "Dev", "userHandle", "devm", "places", "2"));
        // This page reads a capital-F "Fragment" extra to choose its fragment.
        ActivityController<GenericFullPageActivity> pymf = Robolectric.buildActivity(GenericFullPageActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), GenericFullPageActivity.class)
                        .putExtra("Fragment", "PeopleYouMayFollowFragment")).setup();
        RecyclerView people = ((PeopleYouMayFollowFragment) pymf.get().currentFragment).recyclerView;
        // waitUntil returns whether the condition came true within the timeout, so a list that
        // never fills fails here rather than at getChildAt.
        assertTrue(Device.waitUntil(() -> people.getChildCount() >= 2, 10_000));
        for (int i = 0; i < 2; i++) {
            // The name view's id comes from the app.selravo resource class, while the other row
            // ids come from app.lanravo's.
            TextView name = people.getChildAt(i).findViewById(app.selravo.R.id.userNameTextView);
            TextView handle = people.getChildAt(i).findViewById(R.id.userHandleNameTextView);
            assertTrue(Device.hasSize(name) && Device.hasSize(handle));
            // Rows must appear in seeding order, each showing its name, a space, then "@" and its
            // handle.
            assertEquals(i == 0 ? "Asha @asha" : "Dev @devm", name.getText() + " " + handle.getText());
        }
        TextView follow = people.getChildAt(0).findViewById(R.id.followUserStatusTextView);
        // The label is checked at once, but the stored follow is waited for, because it lands
        // later.
        Device.touch(follow, 1);
        assertEquals(follow.getContext().getString(R.string.following), follow.getText().toString());
        Map<String, Set<String>> follows = (Map<String, Set<String>>) backend.state.get("follows");
        // follows maps a follower id to the ids it follows; getOrDefault keeps the check from
        // failing before u5 has any entry.
        assertTrue(Device.waitUntil(() -> follows.getOrDefault("u5", Set.of()).contains("u71"), 5_000));
        // A row that showed Asha (no places), bound again for Dev as the list reuses its rows, shows Dev's places.
        PeopleYouMayFollowFragment fragment = (PeopleYouMayFollowFragment) pymf.get().currentFragment;
        // A detached holder of row 0's view type is bound to position 0 and then to position 1,
        // the way the list reuses a row for another person.
        RecyclerView.ViewHolder row = fragment.feedAdapter.createViewHolder(people, fragment.feedAdapter.getItemViewType(0));
        fragment.feedAdapter.bindViewHolder(row, 0);
        fragment.feedAdapter.bindViewHolder(row, 1);
        TextView places = row.itemView.findViewById(R.id.userPlacesTextView);
        assertEquals(View.VISIBLE, places.getVisibility());
        // The expected text is a leading space, a bullet, the count from "places", and " Places".
        assertEquals(" \u2022 2 Places", places.getText().toString());
        // A refresh lists each person once.
        int asked = backend.callsTo("/expresso/pplYouMayFollow.php").size();
        fragment.onRefresh();
        // peopleList must be back at 2, not the old rows plus the refreshed ones, with the spinner
        // stopped.
        assertTrue(Device.waitUntil(() -> backend.callsTo("/expresso/pplYouMayFollow.php").size() > asked
                && fragment.peopleList.size() == 2 && !fragment.swipeRefreshLayout.isRefreshing(), 10_000));
        assertEquals(2, fragment.feedAdapter.items.size());
        pymf.pause().stop().destroy();
        // Emptied so that later tests using this shared list start with no suggestions.
        suggested.clear();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @SuppressWarnings("unchecked")
    public void offlineTheTrendingTabShowsTheCachedFeedOnce() throws Exception {
        Backend backend = Device.start("u5");
        ((Map<String, Object>) backend.state.get("homeFeed")).put("trending", List.of(
                Map.of("type", 1, "data", "Trending near you"),
                Map.of("type", 7, "data", List.of(Map.of("userId", "u9", "userName", "Meera", "userHandle", "meera", "isFollowing", "false")))));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), FragmentPageActivity.class)
                .putExtra("fragment", "fragment_home_trending");
        ActivityController<FragmentPageActivity> controller = Robolectric.buildActivity(FragmentPageActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        HomeTrendingFragment trending = (HomeTrendingFragment) ((HomeTabFragment) controller.get().currentFragment).fragments.get(1);
        Device.waitUntil(() -> trending.adapter != null, 10_000);
        assertEquals(2, trending.posts.size());

        // Offline, each refresh shows the cached feed in place of the list, not after it.
        ConnectivityManager connectivity = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
        // A null active network makes the app treat the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        trending.refreshFeed();
        trending.refreshFeed();
        // Had either refresh appended the cached feed, the count would be above 2.
        assertEquals(2, trending.posts.size());
        controller.destroy();
    }
}
