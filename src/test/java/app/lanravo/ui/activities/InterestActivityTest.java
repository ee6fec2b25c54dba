/*
 * Checks InterestActivity against Backend state: categories come from exploreCategories, saved
 * choices from userInterests, and requests are recorded by path. The first test seeds six
 * categories and one saved interest, lays the list out by hand, picks one more category and saves.
 * The other two empty the categories, then check the error state and that skip leaves the picker
 * open.
 */
package app.lanravo.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.lanravo.R;
import app.lanravo.testing.Device;
import app.selravo.standin.Backend;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The interest editor, opened as the profile menu's "edit interests" opens it (extra "Edit"), lists the
 * server's categories (at most five) with the user's saved ones selected; picking one more and saving sends the
 * chosen ids to expresso/interest.php and closes the editor. With no categories on the server the picker shows its
 * error state.
 */
@RunWith(RobolectricTestRunner.class)
public class InterestActivityTest {
    @Test
    @SuppressWarnings("unchecked")
    public void editorListsCategoriesAndSavesTheChosenOnes() throws Exception {
        Backend backend = Device.start("u1");
        // The stand-in serves the whole test run: this test's categories only, taken off again at the end.
        List<Map<String, Object>> categories = (List<Map<String, Object>>) backend.state.get("exploreCategories");
        // Cleared before seeding, so that only this test's six entries reach the editor.
        categories.clear();
        // Six names are seeded, but the editor shows five, so the count assert below shows the
        // cap.
        String[] names = {"Food", "Treks", "Temples", "Beaches", "Forts", "Markets"};
        for (int i = 0; i < names.length; i++) {
            // Ids are 1-based strings, so id "2" is the second name and sits at adapter position
            // 1.
            categories.add(Map.of("categoryId", String.valueOf(i + 1), "categoryName", names[i], "categoryImage", "",
                    "isDefault", false, "isNew", 0));
        }
        ((Map<String, Map<String, String>>) backend.state.get("userInterests")).put("u1", Map.of("interest", "2"));

        // The "Edit" extra is what makes the button read "Save" and the request carry mode "edit".
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), InterestActivity.class).putExtra("Edit", true);
        ActivityController<InterestActivity> controller = Robolectric.buildActivity(InterestActivity.class, intent).setup();
        InterestActivity screen = controller.get();
        assertTrue(Device.waitUntil(() -> screen.adapter != null, 10_000));
        RecyclerView list = screen.recyclerView;
        list.measure(0, 0);
        // A manual measure and layout gives the list real view holders; 4000 px of height leaves
        // room for all five rows, so findViewHolderForAdapterPosition finds them.
        list.layout(0, 0, 1080, 4000);
        assertEquals(5, list.getAdapter().getItemCount());
        TextView second = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.interestTextView);
        assertEquals("Treks", second.getText().toString());
        assertTrue(screen.adapter.interests.get(1).isSelected);
        assertEquals("Save", screen.nextTextView.getText().toString());

        // Position 3 carries id "4".
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertTrue(Device.waitUntil(() -> screen.nextTextView.isEnabled(), 5_000));
        // Only the request this save makes is read, at index before.
        int before = backend.callsTo("/expresso/interest.php").size();
        screen.nextTextView.performClick();
        assertTrue(Device.waitUntil(() -> screen.isFinishing(), 10_000));
        Backend.Request sent = backend.callsTo("/expresso/interest.php").get(before).request;
        // The newly picked id comes first, then the saved one: "4,2".
        assertEquals("4,2", sent.param("interest"));
        assertEquals("edit", sent.param("mode"));
        Map<String, Map<String, String>> saved = (Map<String, Map<String, String>>) backend.state.get("userInterests");
        // Backend stores the sent string as the user's interests.
        assertEquals("4,2", saved.get("u1").get("interest"));
        controller.pause().stop().destroy();
        // Emptied again, so that later tests see no categories from this one.
        categories.clear();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void noCategoriesShowsTheErrorState() throws Exception {
        Backend backend = Device.start("u1");
        ((List<Map<String, Object>>) backend.state.get("exploreCategories")).clear();
        int before = backend.callsTo("/expresso/interestCategories.php").size();
        ActivityController<InterestActivity> controller = Robolectric.buildActivity(InterestActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), InterestActivity.class)).setup();
        InterestActivity screen = controller.get();
        assertTrue(Device.waitUntil(() -> screen.recyclerView.getVisibility() == View.GONE, 10_000));
        // Exactly one more request shows the categories were fetched once, with no retry.
        assertEquals(before + 1, backend.callsTo("/expresso/interestCategories.php").size());
        assertEquals(View.GONE, screen.progressBar.getVisibility());
        // With nothing to list, no adapter is ever created.
        assertNull(screen.adapter);
        controller.pause().stop().destroy();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void skipWithNoCategoriesKeepsThePickerOpen() throws Exception {
        Backend backend = Device.start("u1");
        ((List<Map<String, Object>>) backend.state.get("exploreCategories")).clear();
        ActivityController<InterestActivity> controller = Robolectric.buildActivity(InterestActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), InterestActivity.class)).setup();
        InterestActivity screen = controller.get();
        assertTrue(Device.waitUntil(() -> screen.recyclerView.getVisibility() == View.GONE, 10_000));
        // Skip is pressed while the error state shows; the picker must stay open.
        screen.skipTextView.performClick();
        assertFalse(screen.isFinishing());
        controller.pause().stop().destroy();
    }
}
