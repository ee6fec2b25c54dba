package app.lanravo.revamp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import app.lanravo.R;
import app.lanravo.revamp.watch.ui.WatchActivity;
import app.lanravo.revamp.watch.ui.WatchActivityTest;
import app.lanravo.revamp.watch.ui.WatchFragment;
import app.lanravo.testing.Device;
import app.selravo.standin.Backend;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The rename-trail dialog as the watch screen opens it from the card's "more" on the user's own trail (the
 * options list's first item sends the edit-trail broadcast to WatchFragment): it shows the trail's name and the
 * characters left, and Done sends the edited name to expresso/editTrailName.php, which renames the trail.
 */
@RunWith(RobolectricTestRunner.class)
public class EditTrailFragment2Test {

    // rename-trail dialog
    @Test
    @SuppressWarnings("unchecked")
    public void doneSendsTheEditedNameToTheBackend() throws Exception {
        Backend backend = Device.start("u1");
        WatchActivityTest.seedFeed(backend, 3); // trail 11 is u1's own
        // Its story, which the dialog loads before it offers Done.
        ((Map<String, Object>) backend.state.get("trailStories")).put("11", Map.of(
                "trailDetails", List.of(Map.of("trailId", "11", "trailName", "Trail 1", "ugTrailMetaData", List.of())),
                "displayFetchedTrells", List.of(Map.of("lanraVoId", "11p1", "lanraVoImage", "")), "userDetail", Map.of("userId", "u1")));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WatchActivity.class)
                .putExtra("trail_id", "11").putExtra("source", 2);
        ActivityController<WatchActivity> controller = Robolectric.buildActivity(WatchActivity.class, intent).create().start().resume().visible();
        WatchActivity activity = controller.get();
        Device.waitUntil(() -> {
            WatchFragment shown = (WatchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
            return shown != null && shown.adapter != null && shown.adapter.getTrailViewHolders().get(0) != null;
        }, 3_000);
        WatchFragment watch = (WatchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);

        // The card's "more" on the user's own trail lists its options; the first renames the trail.
        Device.tap(watch.adapter.getTrailViewHolders().get(0).trailLayout.extraActionIcon);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
        options.getListView().performItemClick(null, 0, 0);
        Device.waitUntil(() -> {
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container);
            Fragment edit = shown.getParentFragmentManager().findFragmentByTag("edit_trail");
            return edit != null && edit.getView() != null;
        }, 1_000);
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        EditTrailFragment2 dialog = (EditTrailFragment2) page.getParentFragmentManager().findFragmentByTag("edit_trail");
        assertEquals("Trail 1", dialog.trailNameTextView.getText().toString());
        assertEquals("93", dialog.countTextView.getText().toString());

        dialog.trailNameTextView.setText("Goa trip 2026");
        assertEquals("87", dialog.countTextView.getText().toString());
        Device.waitUntil(() -> Device.hasSize(dialog.doneTextView), 2_000);
        assertEquals("Done", dialog.doneTextView.getText().toString());
        Device.tap(dialog.doneTextView);
        Device.waitUntil(() -> !backend.callsTo("/expresso/editTrailName.php").isEmpty(), 2_000);

        List<Backend.Call> calls = backend.callsTo("/expresso/editTrailName.php");
        assertEquals(1, calls.size());
        assertEquals("11", calls.get(0).request.param("trailListId"));
        assertEquals("Goa trip 2026", calls.get(0).request.param("name"));
        assertEquals("Goa trip 2026", ((Map<String, String>) backend.state.get("trailNames")).get("11"));
        // The answer comes back on the main thread, as on a phone: a renamed trail closes the dialog.
        Device.waitUntil(() -> !dialog.isAdded(), 2_000);
        assertFalse(dialog.isAdded());
        controller.close();
    }
}
