package com.veltatix.sdkdemo.edit.clipEdit.sticker;

import app.lanravo.testing.Device;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.application.Selravo;
import app.selravo.standin.Backend;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import obfuscated.PrefsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The sticker sheet's config (go-config's api/v1/stickerConfig) is fetched and cached, and every
 * sticker it names is downloaded as <UUID>.animatedsticker into the module's asset folder, then offered
 * to the editor to add; a file left from a sticker the config no longer names is deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class StickerVMTest {
    @Test
    @SuppressWarnings("unchecked")
    public void stickerConfigIsFetchedAndItsStickersDownloaded() throws Exception {
        Backend backend = Backend.start();
        Selravo app = ApplicationProvider.getApplicationContext();
        Map<String, Object> sticker = Map.of("UUID", "st-1", "type", "fun", "newName", "Party", "thumbnail", "",
                "packageSize", 4, "file", "https://assets.example/stickers/st-1", "downloadFilePath", "");
        ((Map<String, Object>) backend.state.get("creationConfigs")).put("stickerConfig", Map.of("sticker", List.of(sticker)));
        ((Map<String, byte[]>) backend.state.get("creationAssets")).put("/stickers/st-1", new byte[]{9, 8, 7, 6});
        File dir = new File(app.getFilesDir(), "Selravo/Asset/Sticker");
        assertTrue(dir.mkdirs());
        File stale = new File(dir, "old.animatedsticker");
        assertTrue(stale.createNewFile());

        StickerVM vm = new StickerVM();
        vm.setDefaultFilesDir(app.getFilesDir().getPath());
        vm.fetchStickerData();
        // The answer is cached, then handed to the sheet, in one step on the main thread.
        assertTrue("timed out", Device.waitUntil(() -> !"".equals(PrefsUtil.getValue(app, "KEY_STICKER_API_DATA", "")), 5_000));
        shadowOf(Looper.getMainLooper()).idle();
        vm.downloadAllStickers();
        assertTrue("timed out", Device.waitUntil(() -> vm.getStickerToAdd().getValue() != null, 5_000));

        assertEquals("Party", vm.getStickerToAdd().getValue().getDisplayName());
        File file = new File(dir, "st-1.animatedsticker");
        assertArrayEquals(new byte[]{9, 8, 7, 6}, Files.readAllBytes(file.toPath()));
        assertEquals(file.getPath(), vm.getStickerToAdd().getValue().getDownloadFilePath());
        assertTrue(!stale.exists());
    }
}
