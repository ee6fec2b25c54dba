/*
 * Tests the feed language sheet's full flow over a running WatchActivity, and a language card
 * bound with nothing set. The first test clears the shared language list and stores language id 1
 * before the sheet opens, so the sheet must fetch the server's list and mark entry 0. A tap on
 * entry 1 must then store id 2, pass that Language to the listener exactly once and remove the
 * sheet. The watch screen is waited on until its container fragment has a view, so the sheet has a
 * host to attach to.
 */
package app.lanravo.revamp.languageselection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.lanravo.R;
import app.lanravo.revamp.watch.ui.WatchActivity;
import androidx.fragment.app.Fragment;
import app.lanravo.testing.Device;
import app.selravo.standin.Backend;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import obfuscated.CardItemBinding;
import obfuscated.ContentListener;
import obfuscated.DeviceInfo4;
import obfuscated.Language;
import obfuscated.LanguageCardBindingBase;
import obfuscated.LanguageListAdapter;
import obfuscated.SharedListHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The feed language sheet as the home feed's language chip opens it (src "trail_view", a dismiss listener that
 * takes the chosen language), here over the full-screen watch screen. With no languages from the onboarding handshake
 * it lists the server's (expresso/languages/), marks the stored one, and a tap saves the tapped language as the
 * content language, hands it to the listener and closes the sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageBottomSheetDialogTest {

    // feed language sheet
    @Test
    @SuppressWarnings("unchecked")
    public void listsTheServersLanguagesAndSavesTheOneTapped() throws Exception {
        Backend backend = Device.start("u1");
        // The list the languages endpoint serves: Hindi is id 1 at position 0, Tamil id 2 at
        // position 1.
        List<Map<String, Object>> languages = (List<Map<String, Object>>) backend.state.get("contentLanguages");
        languages.add(Map.of("id", "1", "name", "Hindi", "nativeName", "Hindi N"));
        languages.add(Map.of("id", "2", "name", "Tamil", "nativeName", "Tamil N"));
        // Empties the shared list so the sheet cannot take its languages from there and has to ask
        // the server.
        SharedListHolder.INSTANCE.getLanguages().clear();
        // Id 1 is Hindi, the first entry, so the selected position should be 0.
        DeviceInfo4.setLanguageId("1");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WatchActivity.class)
                .putExtra("trail_id", "12").putExtra("source", 2);
        ActivityController<WatchActivity> controller = Robolectric.buildActivity(WatchActivity.class, intent).create().start().resume();
        WatchActivity activity = controller.get();
        Device.waitUntil(() -> {
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container);
            return shown != null && shown.getView() != null;
        }, 10_000);

        int before = backend.callsTo("/expresso/languages/").size(); // other tests' sheets asked before
        LanguageBottomSheetDialog sheet = new LanguageBottomSheetDialog();
        Bundle args = new Bundle();
        args.putString("src", "trail_view");
        sheet.setArguments(args);
        List<Language> chosen = new ArrayList<>();
        // Records each Language the sheet hands over, so the test can check it arrives exactly
        // once; onRefresh is left empty.
        sheet.setDismissListener(new ContentListener() {
            @Override public void onSelected(Language language) { chosen.add(language); }
            @Override public void onRefresh() { }
        });
        sheet.show(activity.getSupportFragmentManager(), "LanguageBottomSheet");
        // Waits for both a new languages call and a filled list, because the sheet's view exists
        // before the reply is shown.
        Device.waitUntil(() -> {
            if (backend.callsTo("/expresso/languages/").size() == before || sheet.getView() == null) return false;
            RecyclerView shown = sheet.requireView().findViewById(R.id.language_recycler);
            return shown.getAdapter() != null && shown.getAdapter().getItemCount() > 0;
        }, 10_000);

        // Exactly one new request, made by this sheet.
        assertEquals(before + 1, backend.callsTo("/expresso/languages/").size());
        RecyclerView list = sheet.requireView().findViewById(R.id.language_recycler);
        LanguageListAdapter adapter = (LanguageListAdapter) list.getAdapter();
        assertEquals(2, adapter.getItemCount());
        assertEquals("Tamil N", adapter.getItems().get(1).getNativeName());
        // Position 0 is Hindi, matching the stored id 1.
        assertEquals(0, adapter.getSelectedPosition());

        // A view holder exists only for laid-out rows, so the list is measured exactly 1080 wide
        // and at most 1920 high, then laid out at its measured height; without this, the lookup of
        // row 1 could return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Advances the main looper by 700 ms, so delayed work posted by the click gets its turn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        // Waits until the sheet is removed and the stored id has become 2.
        Device.waitUntil(() -> !sheet.isAdded() && "2".equals(DeviceInfo4.getLanguageId()), 10_000);

        assertEquals("2", DeviceInfo4.getLanguageId());
        assertEquals(1, chosen.size());
        // The listener received Tamil, id 2.
        assertEquals("2", chosen.get(0).getId());
        assertFalse(sheet.isAdded());
        controller.close();
    }

    // A language card bound before any language is set shows no colours instead of looking up colour 0.
    @Test
    public void aLanguageCardBoundWithoutALanguageShowsNoColours() {
        // Inflated without a parent and with no language set, then bound at once by
        // executePendingBindings.
        CardItemBinding card = (CardItemBinding) LanguageCardBindingBase.inflate(
                LayoutInflater.from(ApplicationProvider.getApplicationContext()));
        card.executePendingBindings();
        // A text colour of 0 is the int of a fully transparent colour, so no colour was applied.
        assertEquals(0, card.titleView.getCurrentTextColor());
    }
}
