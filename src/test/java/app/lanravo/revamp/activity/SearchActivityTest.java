/*
 * Checks the search screen's people and trails tabs against the Backend. Opening SearchActivity
 * makes its UsersAndTrailsSearchFragment send one detailedSearchNewV2 request for each tab with an
 * empty key. The trails tab fills from the Backend's feed trails and the people tab from its
 * search users. Pressing Enter in the search box sends a users search with the trimmed text, and
 * the people tab then gets a new adapter that holds the matches. The Backend and its recorded
 * calls last for the whole run, so the tests count from a baseline or compare adapter identity
 * instead of totals.
 */
package app.lanravo.revamp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import app.lanravo.revamp.fragment.UsersAndTrailsSearchFragment;
import app.lanravo.revamp.model.ExplorePeopleSearch;
import app.lanravo.revamp.model.TypeTrailsData;
import app.lanravo.testing.Device;
import app.selravo.standin.Backend;

import obfuscated.FragmentListCategoryBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The search screen as the discover search box opens it: its people and trails tabs (the trails tab binds
 * fragment_list_category) ask the server (expresso/detailedSearchNewV2.php, searchType users / trails) for an empty
 * query, and the search key searches the visible tab for the typed text; the people tab lists the users found, the
 * trails tab the trails found.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    // search people & trails
    @Test
    @SuppressWarnings("unchecked")
    public void searchTabsAskTheServerAndTheSearchKeySearchesTheTypedText() throws Exception {
        Backend backend = Device.start("u1");
        // The stand-in serves the whole test run: look at this test's own requests.
        int before = backend.callsTo("/expresso/detailedSearchNewV2.php").size();
        // searchUsers is the shared list the Backend answers users searches from. Clearing it
        // first leaves exactly Asha and Ravi, so the ash search below can only match Asha.
        List<Map<String, Object>> users = (List<Map<String, Object>>) backend.state.get("searchUsers");
        users.clear();
        users.add(Map.of("userId", "u7", "userName", "Asha", "userHandle", "asha"));
        users.add(Map.of("userId", "u8", "userName", "Ravi", "userHandle", "ravi"));
        // The trails tab is answered from the feed's trails.
        ((Map<String, List<Map<String, Object>>>) backend.state.get("feedTrails")).put("", List.of(Map.of(
                "user", Map.of("id", "u7", "name", "Asha"), "trail", Map.of("id", "t21", "title", "Monsoon in Goa",
                        "posts", List.of(Map.of("l2Media", Map.of("video", "file:///sdcard/t21.mp4")))))));
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).create().start().resume().visible();
        SearchActivity activity = controller.get();
        // Two new requests are expected on opening, one for each tab, so the wait counts from the
        // baseline taken before the activity was built.
        Device.waitUntil(() -> backend.callsTo("/expresso/detailedSearchNewV2.php").size() >= before + 2, 2_000);
        UsersAndTrailsSearchFragment search = activity.searchFragment;
        List<Backend.Call> opening = backend.callsTo("/expresso/detailedSearchNewV2.php");
        opening = opening.subList(before, opening.size());
        // The trails tab binds fragment_list_category and asks the server for trails too.
        assertTrue(search.trailsFragment.binding instanceof FragmentListCategoryBinding);
        assertTrue(opening.stream()
                .anyMatch(c -> "trails".equals(c.request.param("searchType")) && "".equals(c.request.param("searchKey"))));
        assertTrue(opening.stream()
                .anyMatch(c -> "users".equals(c.request.param("searchType")) && "".equals(c.request.param("searchKey"))));

        Device.waitUntil(() -> !search.trailsFragment.trails.isEmpty(), 2_000);
        assertEquals("Monsoon in Goa", ((TypeTrailsData) search.trailsFragment.trails.get(0)).getTrail().getName());

        Device.waitUntil(() -> search.peoplesFragment.adapter != null, 2_000);
        // Keeps the first adapter so that a different object later shows the search result has
        // arrived. The test depends on each answer replacing the adapter.
        Object openingList = search.peoplesFragment.adapter;
        // The trailing space is there on purpose: the request is expected with searchKey "ash", so
        // the typed text must be trimmed before it is sent.
        search.binding.searchInput.setText("ash ");
        search.binding.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Polls the last recorded request, because Enter sends its request asynchronously and the
        // opening requests share the same path.
        Device.waitUntil(() -> {
            List<Backend.Call> sent = backend.callsTo("/expresso/detailedSearchNewV2.php");
            return "ash".equals(sent.get(sent.size() - 1).request.param("searchKey"));
        }, 2_000);

        List<Backend.Call> calls = backend.callsTo("/expresso/detailedSearchNewV2.php");
        Backend.Call last = calls.get(calls.size() - 1);
        assertEquals("ash", last.request.param("searchKey"));
        assertEquals("users", last.request.param("searchType"));
        Device.waitUntil(() -> search.peoplesFragment.adapter != openingList, 2_000);
        List<String> shown = new ArrayList<>();
        // users holds untyped objects, so each one is cast to the search model to read its name.
        for (Object user : search.peoplesFragment.users) shown.add(((ExplorePeopleSearch.Data.UsersData) user).getUserName());
        assertEquals(List.of("Asha"), shown);
        controller.close();
    }

    /** A pull to refresh of the people found for a query shows their first page again. */
    @Test
    @SuppressWarnings("unchecked")
    public void refreshingThePeopleFoundShowsTheirFirstPage() throws Exception {
        Backend backend = Device.start("u1");
        List<Map<String, Object>> users = (List<Map<String, Object>>) backend.state.get("searchUsers");
        users.clear();
        // Twenty-five users, ids u21 to u45 named Asha 1 to Asha 25. All of them match the query
        // asha below, and Asha 1 is first in the Backend's list.
        for (int i = 1; i <= 25; i++) users.add(Map.of("userId", "u" + (20 + i), "userName", "Asha " + i, "userHandle", "asha" + i));
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).create().start().resume().visible();
        UsersAndTrailsSearchFragment search = controller.get().searchFragment;
        Device.waitUntil(() -> search.peoplesFragment.adapter != null, 2_000);
        Object openingList = search.peoplesFragment.adapter;
        search.binding.searchInput.setText("asha");
        search.binding.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Device.waitUntil(() -> search.peoplesFragment.adapter != openingList, 2_000);

        Object found = search.peoplesFragment.adapter;
        // Calls onRefresh directly, as a pull to refresh would. The wait then looks for yet
        // another adapter in place of the one the search installed.
        search.peoplesFragment.onRefresh();
        Device.waitUntil(() -> search.peoplesFragment.adapter != found, 2_000);
        List<String> shown = new ArrayList<>();
        for (Object user : search.peoplesFragment.users) shown.add(((ExplorePeopleSearch.Data.UsersData) user).getUserName());
        // Only the head is checked: after the refresh, the list must start again at Asha 1 and not
        // carry on from where it was.
        assertEquals("Asha 1", shown.get(0));
        controller.close();
    }
}
