/*
 * Exercises the capture view model's font-config loading on its two branches, chosen by the config
 * version the handshake announces. setUp installs a handshake naming version 3, a Backend config
 * with one font, and that font's three-byte file under the same path as its URL. With nothing
 * cached, the view model calls the config endpoint and publishes the parsed fonts. With version 3
 * and its response already in preferences, it makes no call and downloads each font file under the
 * files directory it was given.
 */
package com.veltatix.sdkdemo.douvideo.capture;

import app.lanravo.testing.Device;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.application.Selravo;
import app.selravo.handshake.app.model.Handshake;
import app.selravo.standin.Backend;

import com.veltatix.sdkdemo.douvideo.utils.Resource;
import com.veltatix.sdkdemo.douvideo.utils.Status;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import obfuscated.HandshakeConfig;
import obfuscated.PrefsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The capture screen's caption fonts config (the config server's api/v1/fontConfig). A config
 * version the app has not cached yet is fetched; the cached config of the version the handshake
 * announces is used without a call, and its font files are downloaded into the module's asset folder.
 */
@RunWith(RobolectricTestRunner.class)
public class SelravoVideoCaptureVMTest {
    /**
     * Kept as a field because the second test compares call counts on it.
     */
    private Backend backend;
    private Selravo app;

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() {
        backend = Backend.start();
        app = ApplicationProvider.getApplicationContext();
        // The handshake is static, so setUp sets it again for each test; the version 3 here is the
        // value the cached version in the second test matches.
        HandshakeConfig.handshake = Backend.GSON.fromJson(
                "{\"data\":{\"creationConfig\":{\"versionFontConfigApi\":\"3\"}}}", Handshake.class);
        // The asset key /fonts/open.ttf is the path part of fontFile, so the download in the
        // second test receives exactly these three bytes.
        Map<String, Object> font = Map.of("fontName", "Open Sans", "fontFile", "https://assets.example/fonts/open.ttf",
                "fontSelected", "", "fontUnselected", "", "backgroundType", false);
        ((Map<String, Object>) backend.state.get("creationConfigs")).put("fontConfig", Map.of("font", List.of(font)));
        ((Map<String, byte[]>) backend.state.get("creationAssets")).put("/fonts/open.ttf", new byte[]{1, 2, 3});
    }

    @Test
    public void newConfigVersionIsFetched() throws Exception {
        SelravoVideoCaptureVM vm = new SelravoVideoCaptureVM();
        vm.fetchFontData();
        // Polls for up to 5 seconds because the fetch completes asynchronously and only then posts
        // to the live data.
        assertTrue("timed out", Device.waitUntil(() -> vm.getFontsData().getValue().getStatus() == Status.SUCCESS, 5_000));
        Resource<FontsResponse> fonts = vm.getFontsData().getValue();
        assertEquals("Open Sans", fonts.getData().getData().getFont().get(0).getFontName());
    }

    @Test
    public void cachedConfigOfTheCurrentVersionDownloadsItsFontsWithoutACall() throws Exception {
        // The stored local version equals the handshake's 3, which puts the view model on the
        // cached branch instead of the endpoint.
        PrefsUtil.putValueAsync(app, "KEY_FONT_LOCAL_VERSION", "3");
        PrefsUtil.putValueAsync(app, "KEY_CAPTION_FONT_API_DATA", "{\"code\":200,\"version\":\"3\",\"data\":{\"font\":[{\"fontName\":\"Open Sans\","
                + "\"fontFile\":\"https://assets.example/fonts/open.ttf\",\"fontSelected\":\"\",\"fontUnselected\":\"\",\"backgroundType\":false}]}}");
        int calls = backend.callsTo("/api/v1/fontConfig").size();
        SelravoVideoCaptureVM vm = new SelravoVideoCaptureVM();
        // The font file is written under this directory, so pointing it at the app's files dir
        // lets the test find it below.
        vm.setDefaultFilesDir(app.getFilesDir().getPath());
        vm.fetchFontData();
        // Open_Sans is the font name with its space turned into an underscore;
        // getStoredFontFileNames reports the same name.
        File font = new File(app.getFilesDir(), "Selravo/Asset/Fonts/Open_Sans");
        assertTrue("timed out", Device.waitUntil(() -> font.length() == 3, 5_000));
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(font.toPath()));
        // An unchanged count shows that the cached branch made no call to the config endpoint.
        assertEquals(calls, backend.callsTo("/api/v1/fontConfig").size());
        assertTrue(vm.getStoredFontFileNames().contains("Open_Sans"));
    }
}
