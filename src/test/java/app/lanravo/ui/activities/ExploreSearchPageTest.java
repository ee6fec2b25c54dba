package app.lanravo.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.AsyncTask;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.testing.Device;
import app.lanravo.ui.fragments.ExploreSearchFragment;
import app.selravo.standin.Backend;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The old explore page, opened in the fragment page, shows the categories the server has. */
@RunWith(RobolectricTestRunner.class)
public class ExploreSearchPageTest {
    @Test
    @SuppressWarnings("unchecked")
    public void showsTheExploreCategories() throws Exception {
        Backend backend = Device.start("u6");
        List<Map<String, Object>> categories = (List<Map<String, Object>>) backend.state.get("exploreCategories");
        categories.add(Map.of("categoryId", "c1", "categoryName", "Food", "categoryImage", "", "isDefault", true, "isNew", 0));
        categories.add(Map.of("categoryId", "c2", "categoryName", "Treks", "categoryImage", "", "isDefault", false, "isNew", 1));

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), FragmentPageActivity.class)
                .putExtra("fragment", "fragment_explore_search");
        ActivityController<FragmentPageActivity> controller = Robolectric.buildActivity(FragmentPageActivity.class, intent).setup();
        FragmentPageActivity page = controller.get();
        ExploreSearchFragment explore = (ExploreSearchFragment) page.currentFragment;
        Device.waitUntil(() -> explore.categoriesAdapter != null, 10_000);
        assertEquals(2, explore.categories.size());
        assertEquals("Treks", explore.categories.get(1).name);
        assertEquals(explore.categoriesAdapter, explore.customCategoriesRecycler.getAdapter());
        controller.close();
    }

    /** A pull to refresh that finds no categories on the server stops the refresh spinner. */
    @Test
    public void aRefreshWithNoCategoriesStopsTheSpinner() throws Exception {
        Backend backend = Device.start("u6");
        // The stand-in is shared by the tests of this run: the server has no categories.
        ((List<?>) backend.state.get("exploreCategories")).clear();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), FragmentPageActivity.class)
                .putExtra("fragment", "fragment_explore_search");
        ActivityController<FragmentPageActivity> controller = Robolectric.buildActivity(FragmentPageActivity.class, intent).setup();
        ExploreSearchFragment explore = (ExploreSearchFragment) controller.get().currentFragment;
        // What the refresh listener does when online: the spinner shows and the categories are asked for again.
        explore.refreshLayout.setRefreshing(true);
        new ExploreSearchFragment.FetchDataFromServer(controller.get(), explore.searchManager).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        assertTrue(Device.waitUntil(() -> !explore.refreshLayout.isRefreshing(), 10_000));
        controller.close();
    }
}
