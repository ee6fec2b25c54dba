package com.veltatix.sdkdemo.edit.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import app.lanravo.testing.Device;
import app.selravo.standin.Backend;

import com.veltatix.sdkdemo.ModuleInstalled;
import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.databinding.ItemMusicSelravoBinding;
import com.veltatix.sdkdemo.databinding.LayoutSelectMusicBottomsheetBinding;
import com.veltatix.sdkdemo.edit.EditorHub;
import com.veltatix.sdkdemo.edit.VideoEditActivity;
import com.veltatix.sdkdemo.edit.music.ui.SelectMusicPlayerBottomSheet;


import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The editor hub's music button opens the picker (by class name). The picker asks config.api's audioConfig for
 * the tracks and shows them by category (in the order first seen); a track already on the device (its cached
 * music_<id>.mp3) opens the player sheet on "use" with its whole length selected, and the sheet's "use" hands the
 * track back to the editor as the result.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectMusicActivityTest {

    private static Map<String, Object> track(int id, String category, String name, String author, String seconds) {
        return Map.of("id", id, "categoryName", category, "url", "https://assets.example/music/" + id + ".mp3",
                "songName", name, "songAuthor", author, "songDuration", seconds, "thumbImage", "");
    }

    @SuppressWarnings("unchecked")
    @Test
    public void theEditorsMusicButtonListsTheTracksAndAPickGoesBack() throws Exception {
        // music picker
        Backend backend = Backend.start();
        ((Map<String, Object>) backend.state.get("creationConfigs")).put("audioConfig", Map.of("selravoMusic", List.of(
                track(4701, "Bollywood", "Rang", "Asha", "30"),
                track(4703, "Pop", "Beat", "Kiran", "20"),
                track(4702, "Bollywood", "Tum", "Ravi", "45"))));
        Context app = ApplicationProvider.getApplicationContext();
        // Track 4701 gets a 64-byte cache file before the picker opens, so it counts as already on
        // the device while 4702 and 4703 do not.
        File cached = SelectMusicUtils.INSTANCE.getMusicFile(app, "4701");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[64]);
        }
        // A baseline, so the check after the picker opens counts only its own request, whatever
        // calls were recorded before.
        int asked = backend.callsTo("/api/v1/audioConfig").size();
        try {
            WorkManager.getInstance(app);
        } catch (IllegalStateException notSetUp) {
            // On a phone work-runtime's startup initializer sets WorkManager up; this test host runs none.
            WorkManager.initialize(app, new Configuration.Builder().build());
        }

        // The editor hub as the gallery opens it; its music button opens the picker.
        ActivityController<VideoEditActivity> hubController = EditorHub.openForOneClip("m.mp4");
        VideoEditActivity hub = hubController.get();
        hub.findViewById(R.id.selectMusic).performClick();
        Intent open = shadowOf(hub).getNextStartedActivity();
        assertEquals(SelectMusicActivity.class.getName(), open.getComponent().getClassName());

        ActivityController<SelectMusicActivity> controller = Robolectric.buildActivity(SelectMusicActivity.class, open);
        ModuleInstalled.into(controller.get());
        SelectMusicActivity picker = controller.setup().get();
        ViewPager pager = picker.findViewById(R.id.viewpager);
        // The pager's adapter is filled only after the config fetch, so the test polls for up to
        // 10 s for a non-empty adapter.
        assertTrue("no music list", Device.waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0, 10_000));

        assertEquals(asked + 1, backend.callsTo("/api/v1/audioConfig").size());
        // get(asked) is the first call after the baseline, which is the picker's own request.
        assertEquals("config.api.example", backend.callsTo("/api/v1/audioConfig").get(asked).host);
        // Three tracks give two pages. Bollywood comes first because 4701 is the first track seen,
        // and Pop is second; 4702 joins the Bollywood page instead of forming a third.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Bollywood", pager.getAdapter().getPageTitle(0));
        assertEquals("Pop", pager.getAdapter().getPageTitle(1));
        assertEquals(2, ((RecyclerView) picker.findViewById(R.id.musicCategoryRV)).getAdapter().getItemCount());
        // findViewById returns the first music_rv in the tree, which here holds the two Bollywood
        // tracks, Rang then Tum, in config order.
        assertTrue("no rows", Device.waitUntil(() -> {
            RecyclerView rows = picker.findViewById(R.id.music_rv);
            return rows != null && rows.getChildCount() == 2;
        }, 5_000));
        RecyclerView rows = picker.findViewById(R.id.music_rv);
        ItemMusicSelravoBinding first = DataBindingUtil.getBinding(rows.getChildAt(0));
        ItemMusicSelravoBinding second = DataBindingUtil.getBinding(rows.getChildAt(1));
        assertEquals("Rang", first.musicName.getText().toString());
        assertEquals("Asha", first.musicAuthor.getText().toString());
        assertEquals("Tum", second.musicName.getText().toString());

        // "Use" on the cached track opens the player sheet on its whole length.
        first.applyButton.performClick();
        // Idling the main looper commits the fragment transaction, so the sheet can then be found
        // by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        SelectMusicPlayerBottomSheet sheet = (SelectMusicPlayerBottomSheet) picker.getSupportFragmentManager()
                .findFragmentByTag("SelectMusicPlayerBottomSheet");
        assertNotNull(sheet);
        LayoutSelectMusicBottomsheetBinding player = DataBindingUtil.getBinding(sheet.requireView());
        assertEquals("Rang", player.selectMusicName.getText().toString());
        // The whole length is shown: the songDuration "30" becomes 00:30.
        assertEquals("00:30", player.selectMusicDuration.getText().toString());

        player.selectMusicUseBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        // The picked track plays from the cached file, and its trim covers the whole length: 0 to
        // 30 × 1,000,000 = 30,000,000 µs.
        MusicInfo picked = (MusicInfo) result.getSerializableExtra("select_music");
        assertEquals("Rang", picked.getTitle());
        assertEquals("4701", result.getStringExtra("music_id"));
        assertEquals(cached.getPath(), picked.getFileUrl());
        assertEquals(0L, picked.getTrimIn());
        assertEquals(30_000_000L, picked.getTrimOut());
        // With true as the default, this passes only if the extra is present and set to false.
        assertFalse(result.getBooleanExtra("type", true));
        controller.destroy();
        hubController.destroy();
    }
}
