package app.lanravo.ui.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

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

/** J111: the old explore page, opened in the fragment page, shows the categories the server has. */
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
}
