package app.lanravo.revamp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.test.core.app.ApplicationProvider;

import app.lanravo.R;
import app.lanravo.revamp.services.UploadIntentService;
import app.lanravo.revamp.tags.CategoryBottomSheetDialog;
import app.lanravo.revamp.tags.TagsFragment;
import app.lanravo.testing.Device;
import app.selravo.login.features.profile.model.UserMetaData;
import app.selravo.standin.Backend;

import co.selravo.video.model.UploadModel;

import obfuscated.AppDbHelper;
import obfuscated.ContentBindingBase;
import obfuscated.DeviceInfo4;
import obfuscated.FlowLayoutBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * J32: the editor's "publish-intent" opens the publish screen for the compiled video; publishing with a title
 * creates the trail at the backend, queues the video under the new trail and starts the upload worker (J36) with it,
 * then goes home to the user's profile.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectNewTrailActivityTest {
    /** Adds the upload worker's starts among the services started so far (the app starts others too). */
    static List<Intent> uploadsStarted(Application app, List<Intent> into) {
        for (Intent i = shadowOf(app).getNextStartedService(); i != null; i = shadowOf(app).getNextStartedService()) {
            if (i.getComponent() != null && UploadIntentService.class.getName().equals(i.getComponent().getClassName())) into.add(i);
        }
        return into;
    }

    @SuppressWarnings("unchecked")
    @Test
    public void publishCreatesTheTrailAndStartsTheUpload() throws Exception {
        // J32: publish screen
        Backend backend = Device.start("u32");
        DeviceInfo4.setLoginType("googleplus");
        Application app = ApplicationProvider.getApplicationContext();
        File video = new File(app.getFilesDir(), "compile/edit_32.mp4");
        video.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[2048]);
        }
        AppDbHelper.getInstance(app).clearUploads();
        List<Map<String, String>> trails = (List<Map<String, String>>) backend.state.get("createdTrails");
        int before = trails.size();

        // The editor hands the compiled video on as VideoEditActivity does; the Application opens the publish screen.
        // Its receiver is registered on the startup thread, so the broadcast is sent again until it is taken.
        Intent[] started = new Intent[1];
        Device.waitUntil(() -> {
            LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("publish-intent")
                    .putExtra("message", video.getAbsolutePath()).putExtra("TOTAL_CLIP_DURATION", 6500L));
            shadowOf(Looper.getMainLooper()).idle();
            started[0] = shadowOf(app).getNextStartedActivity();
            return started[0] != null;
        }, 10_000);
        Intent open = started[0];
        assertEquals(SelectNewTrailActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<SelectNewTrailActivity> controller = Robolectric.buildActivity(SelectNewTrailActivity.class, open.putExtra("isFromCamera", true)).setup();
        SelectNewTrailActivity screen = controller.get();

        // The delete dialog's and the schedule sheet's buttons are theirs alone, not the screen's.
        for (int button : new int[] {R.id.delete, R.id.cancel, R.id.schedulebtn, R.id.cancelbtn}) assertNull(screen.findViewById(button));
        screen.trailNameEditText.setText("Weekend trip #goa");
        Device.tap(screen.findViewById(R.id.publish_big));
        List<Intent> uploads = new ArrayList<>();
        assertTrue("no upload was started", Device.waitUntil(() -> !uploadsStarted(app, uploads).isEmpty(), 10_000));

        assertEquals(before + 1, trails.size());
        Map<String, String> trail = trails.get(before);
        assertEquals("Weekend trip #goa", trail.get("name"));
        assertEquals("u32", trail.get("userId"));
        assertEquals(1, uploads.size());
        Intent upload = uploads.get(0);
        UploadModel model = upload.getParcelableExtra("upload_model");
        assertNotNull(model);
        assertEquals(trail.get("trailId"), model.lanraVo.getUserTrails());
        assertEquals(video.getAbsolutePath(), model.lanraVo.file);
        assertEquals("Weekend trip #goa", model.lanraVo.getDescription());
        // The queue holds the same upload for the worker and the upload screen (J35).
        List<UploadModel> queued = AppDbHelper.getInstance(app).getUploads();
        assertEquals(1, queued.size());
        assertEquals(model.uploadId, queued.get(0).uploadId);
        assertTrue(Device.waitUntil(() -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && next.getBooleanExtra("OPEN_USER_PROFILE", false);
        }, 5_000));
        assertEquals(HomeGenericActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        controller.close();
    }

    @SuppressWarnings("unchecked")
    @Test
    public void aTitleUnderThreeCharactersIsNotPublished() throws Exception {
        // J32: publish screen, the title rule (at least 3 characters after trimming)
        Backend backend = Device.start("u32b");
        DeviceInfo4.setLoginType("googleplus");
        Application app = ApplicationProvider.getApplicationContext();
        List<Map<String, String>> trails = (List<Map<String, String>>) backend.state.get("createdTrails");
        int before = trails.size();
        Intent open = new Intent(app, SelectNewTrailActivity.class).putExtra("videoPath", app.getFilesDir() + "/edit_b.mp4")
                .putExtra("isFromCamera", true);
        ActivityController<SelectNewTrailActivity> controller = Robolectric.buildActivity(SelectNewTrailActivity.class, open).setup();
        SelectNewTrailActivity screen = controller.get();
        screen.trailNameEditText.setText("  ab ");
        Device.tap(screen.findViewById(R.id.publish_big));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(org.robolectric.shadows.ShadowToast.showedToast(app.getString(R.string.add_3_characters)));
        assertEquals(before, trails.size());
        assertEquals(0, backend.callsTo("/expresso/createTrail.php").stream()
                .filter(c -> "u32b".equals(c.request.param("userId"))).count());
        assertTrue(uploadsStarted(app, new ArrayList<>()).isEmpty());
        controller.close();
    }

    @SuppressWarnings("unchecked")
    @Test
    @Config(qualifiers = "w360dp-h640dp") // a phone's screen: the section sits below the cover, past a smaller one's end
    public void theTagsSectionShowsTheUsersMetadata() throws Exception {
        // J32: publish screen, the tags section loads the user's metadata (TagsLoadCallback)
        Backend backend = Device.start("u32m");
        DeviceInfo4.setLoginType("googleplus");
        DeviceInfo4.setLanguageId("323");
        ((List<Map<String, Object>>) backend.state.get("metaLanguages")).addAll(List.of(
                Map.of("id", "321", "name", "Tamil", "firstCharacter", "T"),
                Map.of("id", "322", "name", "Hindi", "firstCharacter", "H"),
                Map.of("id", "323", "name", "Marathi", "firstCharacter", "M")));
        ((List<Map<String, Object>>) backend.state.get("metaCategories")).addAll(List.of(
                Map.of("id", "3201", "name", "Food", "slug", "food"), Map.of("id", "3202", "name", "Travel", "slug", "travel")));
        ((Map<String, List<String>>) backend.state.get("userLanguages")).put("u32m", List.of("321"));
        int before = backend.callsTo("/expresso/api/user/").size();
        Application app = ApplicationProvider.getApplicationContext();
        Intent open = new Intent(app, SelectNewTrailActivity.class).putExtra("videoPath", app.getFilesDir() + "/edit_m.mp4")
                .putExtra("isFromCamera", true);
        ActivityController<SelectNewTrailActivity> controller = Robolectric.buildActivity(SelectNewTrailActivity.class, open).setup();
        SelectNewTrailActivity screen = controller.get();
        Fragment tags = screen.getSupportFragmentManager().findFragmentByTag("tag_view");
        ContentBindingBase binding = DataBindingUtil.getBinding(tags.getView());

        // The device's language (323) is picked from the active languages, over the user's first chosen one (321).
        assertTrue(Device.waitUntil(() -> "Marathi".contentEquals(binding.categoryNameView.getText()), 10_000));
        assertEquals("M", binding.categoryInitialView.getText().toString());
        Backend.Call call = backend.callsTo("/expresso/api/user/").subList(before, backend.callsTo("/expresso/api/user/").size())
                .stream().filter(c -> "u32m".equals(c.request.param("userId"))).findFirst().get();
        assertEquals("getUserMetaData", call.request.param("apiType"));
        // The loaded metadata, whose categories the category sheet lists, is held by the section's view model.
        List<String> categories = new ArrayList<>();
        for (UserMetaData.MetaData.Category c : ((TagsFragment) tags).getViewModel().getUserMetaData().get().getMetaData()
                .getActiveCategoriesList()) categories.add(c.getTagId() + " " + c.getTagName());
        assertTrue(categories.toString(), categories.containsAll(List.of("3201 Food", "3202 Travel")));
        // The category row opens the sheet with one chip per category.
        Device.tap(binding.categoryLayout);
        shadowOf(Looper.getMainLooper()).idle();
        CategoryBottomSheetDialog sheet = (CategoryBottomSheetDialog) tags.getChildFragmentManager().findFragmentByTag("categoryBottomSheet");
        ViewGroup chips = ((FlowLayoutBinding) DataBindingUtil.getBinding(sheet.requireView())).flowLayout;
        List<String> chipNames = new ArrayList<>();
        for (int i = 0; i < chips.getChildCount(); i++) chipNames.add(((TextView) chips.getChildAt(i).findViewById(R.id.tv_cat)).getText().toString());
        assertTrue(chipNames.toString(), chipNames.containsAll(List.of("Food", "Travel")));
        controller.close();
    }
}
