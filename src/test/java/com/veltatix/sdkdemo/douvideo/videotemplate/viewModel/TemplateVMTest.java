/*
 * Checks the template view model against a Backend whose template config lists two templates, t1
 * and t2, under a handshake announcing version 5. The first test fetches the preview list, waits
 * for success and checks the display names in order. It then waits for preferences to hold version
 * 5 and a cached response naming Beach. The second test fetches the same list and plants one
 * folder for t1 and one for an id the list lacks. It checks that the clean-up removes only the
 * folder the list does not name.
 */
package com.veltatix.sdkdemo.douvideo.videotemplate.viewModel;

import app.lanravo.testing.Device;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.application.Selravo;
import app.selravo.handshake.app.model.Handshake;
import app.selravo.standin.Backend;

import com.veltatix.sdkdemo.douvideo.TemplatePreview;
import com.veltatix.sdkdemo.douvideo.utils.Status;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import obfuscated.HandshakeConfig;
import obfuscated.PrefsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The capture screen's template list (the config server's api/v1/templateConfig). A config version the app has
 * not cached is fetched and cached with that version; template folders the list no longer names are deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplateVMTest {
    private Selravo app;

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() {
        Backend backend = Backend.start();
        app = ApplicationProvider.getApplicationContext();
        // Version 5 is the value the cached response is stored with; the preferences check in the
        // first test waits for exactly this string.
        HandshakeConfig.handshake = Backend.GSON.fromJson(
                "{\"data\":{\"creationConfig\":{\"versionTemplateConfigApi\":\"5\"}}}", Handshake.class);
        ((Map<String, Object>) backend.state.get("creationConfigs")).put("templateConfig", Map.of("template", List.of(
                Map.of("id", "t1", "displayName", "Beach", "packageUrl", "https://assets.example/t/t1.template", "packageSize", 3),
                Map.of("id", "t2", "displayName", "City", "packageUrl", "https://assets.example/t/t2.template", "packageSize", 3))));
    }

    @Test
    public void templateListComesFromTheConfigServerAndIsCached() throws Exception {
        // video templates (the template list)
        TemplateVM vm = new TemplateVM();
        vm.fetchPreviewData();
        assertTrue("timed out", Device.waitUntil(() -> vm.getVideoTemplatePreviews().getValue() != null
                && vm.getVideoTemplatePreviews().getValue().getStatus() == Status.SUCCESS, 5_000));
        List<TemplatePreview> templates = vm.getVideoTemplatePreviews().getValue().getData().getData().getTemplate();
        assertEquals(List.of("Beach", "City"), templates.stream().map(TemplatePreview::getDisplayName).collect(Collectors.toList()));
        // Caching is polled on its own, because success on the live data does not by itself show
        // that the preferences are written yet.
        assertTrue("timed out", Device.waitUntil(() -> "5".equals(PrefsUtil.getValue(app, "KEY_TEMPLATE_LOCAL_VERSION", "")), 5_000));
        assertTrue(((String) PrefsUtil.getValue(app, "KEY_TEMPLATE_API_DATA", "")).contains("Beach"));
    }

    @Test
    public void templatesTheListNoLongerNamesAreDeleted() throws Exception {
        TemplateVM vm = new TemplateVM();
        // The list is fetched first so the clean-up has the template ids to compare the folders
        // against.
        vm.fetchPreviewData();
        assertTrue("timed out", Device.waitUntil(() -> vm.getVideoTemplatePreviews().getValue() != null
                && vm.getVideoTemplatePreviews().getValue().getStatus() == Status.SUCCESS, 5_000));
        File root = new File(app.getFilesDir(), "Selravo/Asset/Template");
        File kept = new File(root, "t1/t1.template");
        File gone = new File(root, "old/old.template");
        // mkdirs and createNewFile both return false when the path already exists, so this
        // assertion also fails if folders from an earlier run are still there.
        assertTrue(kept.getParentFile().mkdirs() && kept.createNewFile());
        assertTrue(gone.getParentFile().mkdirs() && gone.createNewFile());

        // The clean-up is given the files directory, under which the Selravo/Asset/Template
        // folders sit.
        vm.deleteTemplateFilesNotPresentInApi(app.getFilesDir().getPath());

        assertTrue(kept.isFile());
        // The whole folder of the unnamed id goes, not just its file, while t1 stays because t1 is
        // an id in the list.
        assertFalse(gone.getParentFile().exists());
    }
}
