/*
 * Drives the publish screen, SelectNewTrailActivity, against a Backend whose state and recorded
 * calls last for the whole test run, so each test takes a baseline count or filters by its own
 * user id. The first test follows the full path. A local "publish-intent" broadcast with a
 * compiled video makes the app open the screen. Publishing with a title creates a trail, queues
 * one upload in AppDbHelper and starts UploadIntentService with it, and the app then opens the
 * home screen on the user's profile. The other tests open the screen directly with a video path
 * and check the title length rule, the paging token sent when asking for friends to tag, and the
 * tags section's category, quality, language and tag rows.
 */
package app.lanravo.revamp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.test.core.app.ApplicationProvider;

import app.lanravo.R;
import app.lanravo.revamp.activity.tags.AddTagsActivity;
import app.lanravo.revamp.services.UploadIntentService;
import app.lanravo.revamp.tags.CategoryBottomSheetDialog;
import app.lanravo.revamp.tags.TagsFragment;
import app.lanravo.testing.Device;
import app.selravo.login.features.profile.model.UserMetaData;
import app.selravo.standin.Backend;

import co.selravo.video.model.UploadModel;

import obfuscated.AddTagsBinding;
import obfuscated.AppDbHelper;
import obfuscated.ContentBindingBase;
import obfuscated.DeviceInfo4;
import obfuscated.FlowLayoutBinding;
import obfuscated.LanguageListAdapter;
import obfuscated.SharedListHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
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
 * The editor's "publish-intent" opens the publish screen for the compiled video; publishing with a title
 * creates the trail at the backend, queues the video under the new trail and starts the upload worker with it,
 * then goes home to the user's profile.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectNewTrailActivityTest {
    /** Adds the upload worker's starts among the services started so far (the app starts others too). */
    static List<Intent> uploadsStarted(Application app, List<Intent> into) {
        // getNextStartedService removes each intent it returns, so a call only sees the services
        // started since the last call. Non-upload services are dropped, and matches pile up in the
        // list the caller passes in. This lets repeated calls inside waitUntil collect every
        // upload start once.
        for (Intent i = shadowOf(app).getNextStartedService(); i != null; i = shadowOf(app).getNextStartedService()) {
            if (i.getComponent() != null && UploadIntentService.class.getName().equals(i.getComponent().getClassName())) into.add(i);
        }
        return into;
    }

    /**
     * The full publish path: the editor's broadcast opens the screen, the publish tap creates the
     * trail at the Backend, and the same upload shows up in the started service, in the queue and
     * on the way home to the profile.
     */
    @SuppressWarnings("unchecked")
    @Test
    public void publishCreatesTheTrailAndStartsTheUpload() throws Exception {
        // publish screen
        Backend backend = Device.start("u32");
        // Sets the login type before the screen opens. Each test here does the same.
        DeviceInfo4.setLoginType("googleplus");
        Application app = ApplicationProvider.getApplicationContext();
        // The editor's output location for this test. The parent folders are made first, because
        // FileOutputStream does not create them.
        File video = new File(app.getFilesDir(), "compile/edit_32.mp4");
        video.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(video)) {
            // Writes 2048 bytes so that the path given to the screen names an existing, non-empty
            // file.
            out.write(new byte[2048]);
        }
        // Empties the upload queue so the later queue check counts only this test's upload.
        AppDbHelper.getInstance(app).clearUploads();
        List<Map<String, String>> trails = (List<Map<String, String>>) backend.state.get("createdTrails");
        // createdTrails is shared with other tests, so the new trail is expected at index before,
        // and the list should grow by exactly one.
        int before = trails.size();

        // The editor hands the compiled video on as VideoEditActivity does; the Application opens the publish screen.
        // Its receiver is registered on the startup thread, so the broadcast is sent again until it is taken.
        Intent[] started = new Intent[1];
        // The broadcast is sent again on each poll until an activity start shows up. The main
        // looper is idled after each send so a registered receiver can act on it. The wait allows
        // up to ten seconds.
        Device.waitUntil(() -> {
            LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("publish-intent")
                    .putExtra("message", video.getAbsolutePath()).putExtra("TOTAL_CLIP_DURATION", 6500L));
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns. After this, the app's queue no
            // longer holds the publish screen's start, so the profile check below reads only later
            // starts.
            started[0] = shadowOf(app).getNextStartedActivity();
            return started[0] != null;
        }, 10_000);
        Intent open = started[0];
        assertEquals(SelectNewTrailActivity.class.getName(), open.getComponent().getClassName());
        // The intent the app built is reused and the isFromCamera extra is added to it, so the
        // screen gets the video path the broadcast carried.
        ActivityController<SelectNewTrailActivity> controller = Robolectric.buildActivity(SelectNewTrailActivity.class, open.putExtra("isFromCamera", true)).setup();
        SelectNewTrailActivity screen = controller.get();

        // The delete dialog's and the schedule sheet's buttons are theirs alone, not the screen's.
        for (int button : new int[] {R.id.delete, R.id.cancel, R.id.schedulebtn, R.id.cancelbtn}) assertNull(screen.findViewById(button));
        // A title of more than three characters, with a hashtag, so the title rule passes. The
        // same text is later expected as the trail name and as the upload's description.
        screen.trailNameEditText.setText("Weekend trip #goa");
        Device.tap(screen.findViewById(R.id.publish_big));
        List<Intent> uploads = new ArrayList<>();
        // waitUntil returns whether its condition came true in time, and the message names the
        // failure if no upload start was seen within ten seconds.
        assertTrue("no upload was started", Device.waitUntil(() -> !uploadsStarted(app, uploads).isEmpty(), 10_000));

        assertEquals(before + 1, trails.size());
        Map<String, String> trail = trails.get(before);
        assertEquals("Weekend trip #goa", trail.get("name"));
        assertEquals("u32", trail.get("userId"));
        assertEquals(1, uploads.size());
        Intent upload = uploads.get(0);
        UploadModel model = upload.getParcelableExtra("upload_model");
        assertNotNull(model);
        // The upload is tied to the created trail through its user trails field, which must equal
        // the trailId the Backend returned for the new trail.
        assertEquals(trail.get("trailId"), model.lanraVo.getUserTrails());
        assertEquals(video.getAbsolutePath(), model.lanraVo.file);
        assertEquals("Weekend trip #goa", model.lanraVo.getDescription());
        // The queue holds the same upload for the worker and the upload screen.
        List<UploadModel> queued = AppDbHelper.getInstance(app).getUploads();
        assertEquals(1, queued.size());
        // The queued entry and the started service carry the same uploadId, so both refer to one
        // upload and not to two copies.
        assertEquals(model.uploadId, queued.get(0).uploadId);
        // peekNextStartedActivity does not remove the intent, so the getNextStartedActivity call
        // just after this reads the same home intent the wait found.
        assertTrue(Device.waitUntil(() -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && next.getBooleanExtra("OPEN_USER_PROFILE", false);
        }, 5_000));
        assertEquals(HomeGenericActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        controller.close();
    }

    /**
     * The title rule: "  ab " trims to "ab", which is two characters, one short of three. The
     * screen should show the add_3_characters toast, send no createTrail request and start no
     * upload.
     */
    @SuppressWarnings("unchecked")
    @Test
    public void aTitleUnderThreeCharactersIsNotPublished() throws Exception {
        // publish screen, the title rule (at least 3 characters after trimming)
        Backend backend = Device.start("u32b");
        DeviceInfo4.setLoginType("googleplus");
        Application app = ApplicationProvider.getApplicationContext();
        List<Map<String, String>> trails = (List<Map<String, String>>) backend.state.get("createdTrails");
        int before = trails.size();
        // Opens the screen directly with a video path and the camera flag, without going through
        // the broadcast.
        Intent open = new Intent(app, SelectNewTrailActivity.class).putExtra("videoPath", app.getFilesDir() + "/edit_b.mp4")
                .putExtra("isFromCamera", true);
        ActivityController<SelectNewTrailActivity> controller = Robolectric.buildActivity(SelectNewTrailActivity.class, open).setup();
        SelectNewTrailActivity screen = controller.get();
        screen.trailNameEditText.setText("  ab ");
        Device.tap(screen.findViewById(R.id.publish_big));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(org.robolectric.shadows.ShadowToast.showedToast(app.getString(R.string.add_3_characters)));
        assertEquals(before, trails.size());
        // Counts only requests carrying this test's user id u32b, because createTrail calls from
        // other tests are still recorded.
        assertEquals(0, backend.callsTo("/expresso/createTrail.php").stream()
                .filter(c -> "u32b".equals(c.request.param("userId"))).count());
        // Drains the services started so far and keeps only upload starts, so any upload begun by
        // the rejected publish would show up here.
        assertTrue(uploadsStarted(app, new ArrayList<>()).isEmpty());
        controller.close();
    }

    @Test
    public void theNextPageOfFriendsToTagAsksFromWhereTheListEnds() throws Exception {
        // publish screen, the friends to tag: scrolled to its end after 10 friends, the list asks for the next page
        Backend backend = Device.start("u32f");
        DeviceInfo4.setLoginType("googleplus");
        Application app = ApplicationProvider.getApplicationContext();
        Intent open = new Intent(app, SelectNewTrailActivity.class).putExtra("videoPath", app.getFilesDir() + "/edit_f.mp4")
                .putExtra("isFromCamera", true);
        ActivityController<SelectNewTrailActivity> controller = Robolectric.buildActivity(SelectNewTrailActivity.class, open).setup();
        // Asks for tag friends matching "mee" with 10 as the third argument. The request is
        // expected to carry that 10 as its nextToken, which is the offset after the first ten
        // friends.
        controller.get().fetchTagFriends("mee", true, 10);
        assertTrue(Device.waitUntil(() -> backend.callsTo("/expresso/getUserHandleForTagging.php").stream()
                .anyMatch(c -> "mee".equals(c.request.param("searchKey"))), 5_000));
        Backend.Call call = backend.callsTo("/expresso/getUserHandleForTagging.php").stream()
                .filter(c -> "mee".equals(c.request.param("searchKey"))).findFirst().get();
        // The token is sent as the string "10" next to the user id from Device.start, both as
        // request parameters of getUserHandleForTagging.
        assertEquals("10", call.request.param("nextToken"));
        assertEquals("u32f", call.request.param("userId"));
        controller.close();
    }

    /**
     * Covers the tags section from loading the user's metadata to its category, quality, language
     * and tag rows. The phone-sized screen lets rows below the cover be scrolled into view and
     * tapped.
     */
    @SuppressWarnings("unchecked")
    @Test
    @Config(qualifiers = "w360dp-h640dp") // a phone's screen: the section sits below the cover, past a smaller one's end
    public void theTagsSectionShowsTheUsersMetadata() throws Exception {
        // publish screen, the tags section loads the user's metadata (TagsLoadCallback); its rows work by touch
        Backend backend = Device.start("u32m");
        DeviceInfo4.setLoginType("googleplus");
        // The device language is 323, Marathi, while the Backend records 321, Tamil, as the user's
        // chosen language. The section is expected to show Marathi.
        DeviceInfo4.setLanguageId("323");
        ((List<Map<String, Object>>) backend.state.get("metaLanguages")).addAll(List.of(
                Map.of("id", "321", "name", "Tamil", "firstCharacter", "T"),
                Map.of("id", "322", "name", "Hindi", "firstCharacter", "H"),
                Map.of("id", "323", "name", "Marathi", "firstCharacter", "M")));
        ((List<Map<String, Object>>) backend.state.get("metaCategories")).addAll(List.of(
                Map.of("id", "3201", "name", "Food", "slug", "food"), Map.of("id", "3202", "name", "Travel", "slug", "travel")));
        ((Map<String, List<String>>) backend.state.get("userLanguages")).put("u32m", List.of("321"));
        // A baseline for user API calls, so the metadata request is looked for only among calls
        // made after this point.
        int before = backend.callsTo("/expresso/api/user/").size();
        Application app = ApplicationProvider.getApplicationContext();
        Intent open = new Intent(app, SelectNewTrailActivity.class).putExtra("videoPath", app.getFilesDir() + "/edit_m.mp4")
                .putExtra("isFromCamera", true);
        ActivityController<SelectNewTrailActivity> controller = Robolectric.buildActivity(SelectNewTrailActivity.class, open).setup();
        SelectNewTrailActivity screen = controller.get();
        Fragment tags = screen.getSupportFragmentManager().findFragmentByTag("tag_view");
        // The binding is looked up from the fragment's view and used for the category, quality,
        // language and tag rows.
        ContentBindingBase binding = DataBindingUtil.getBinding(tags.getView());

        // The device's language (323) is picked from the active languages, over the user's first chosen one (321).
        assertTrue(Device.waitUntil(() -> "Marathi".contentEquals(binding.categoryNameView.getText()), 10_000));
        // The initial comes from the language's firstCharacter: Marathi was seeded with "M".
        assertEquals("M", binding.categoryInitialView.getText().toString());
        Backend.Call call = backend.callsTo("/expresso/api/user/").subList(before, backend.callsTo("/expresso/api/user/").size())
                .stream().filter(c -> "u32m".equals(c.request.param("userId"))).findFirst().get();
        assertEquals("getUserMetaData", call.request.param("apiType"));
        // The loaded metadata, whose categories the category sheet lists, is held by the section's view model.
        List<String> categories = new ArrayList<>();
        for (UserMetaData.MetaData.Category c : ((TagsFragment) tags).getViewModel().getUserMetaData().get().getMetaData()
                .getActiveCategoriesList()) categories.add(c.getTagId() + " " + c.getTagName());
        // containsAll and not equals, because the Backend's category list is shared by the whole
        // run and may hold entries added elsewhere. The list's text is the failure message.
        assertTrue(categories.toString(), categories.containsAll(List.of("3201 Food", "3202 Travel")));
        // The category row opens the sheet with one chip per category.
        Device.tap(binding.categoryLayout);
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is a child fragment of the tags section, found by its tag once the looper has
        // run the tap.
        CategoryBottomSheetDialog sheet = (CategoryBottomSheetDialog) tags.getChildFragmentManager().findFragmentByTag("categoryBottomSheet");
        ViewGroup chips = ((FlowLayoutBinding) DataBindingUtil.getBinding(sheet.requireView())).flowLayout;
        List<String> chipNames = new ArrayList<>();
        // Each chip's name is read from its tv_cat text view, in the order the flow layout holds
        // them.
        for (int i = 0; i < chips.getChildCount(); i++) chipNames.add(((TextView) chips.getChildAt(i).findViewById(R.id.tv_cat)).getText().toString());
        assertTrue(chipNames.toString(), chipNames.containsAll(List.of("Food", "Travel")));
        sheet.dismiss();

        // The quality row opens its sheet; the quality chosen there shows in the row.
        Device.tap(binding.videoQualityLayout);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment quality = tags.getChildFragmentManager().findFragmentByTag("videoCategoryBottomSheet");
        // Choosing the HD radio button should write "HD" into the quality row right away, before
        // the sheet closes.
        Device.tap(quality.requireView().findViewById(R.id.radio_btn_hd));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("HD", binding.videoQualityNameView.getText().toString());
        assertTrue(Device.hasSize(binding.videoQualityNameView));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the sheet closes itself a second after the choice
        assertFalse(quality.isAdded());

        // The language row opens the audience sheet; the language chosen there shows in the row.
        SharedListHolder.INSTANCE.getLanguages().clear();
        // With the shared language list emptied above, the sheet's languages come from what the
        // Backend serves here, including the extra entry Bengali, so a language other than Marathi
        // is offered.
        List<Map<String, Object>> served = (List<Map<String, Object>>) backend.state.get("contentLanguages");
        Map<String, Object> bangla = Map.of("id", "324", "name", "Bengali", "nativeName", "Bangla");
        served.add(bangla);
        // Scrolls the language row's button onto the screen before the tap, because on this screen
        // size the section sits below the cover.
        binding.actionButton.requestRectangleOnScreen(new Rect(0, 0, binding.actionButton.getWidth(), binding.actionButton.getHeight()), true);
        Device.tap(binding.actionButton);
        RecyclerView[] languages = new RecyclerView[1];
        assertTrue(Device.waitUntil(() -> {
            Fragment shown = tags.getChildFragmentManager().findFragmentByTag("LanguageBottomSheet");
            languages[0] = shown == null || shown.getView() == null ? null : shown.requireView().findViewById(R.id.language_recycler);
            return languages[0] != null && languages[0].getChildCount() > 0;
        }, 10_000));
        served.remove(bangla); // the stand-in serves the whole run
        LanguageListAdapter listed = (LanguageListAdapter) languages[0].getAdapter();
        // Picks a language other than the current Marathi (323). If the first item is 323, index 1
        // is chosen; otherwise index 0. For example, with Marathi then Bengali listed, other is 1
        // and chosen is "Bangla".
        int other = "323".equals(listed.getItems().get(0).getId()) ? 1 : 0;
        String chosen = listed.getItems().get(other).getNativeName();
        // findViewHolderForAdapterPosition needs the row laid out. The wait above made sure the
        // recycler had children before this point.
        Device.tap(languages[0].findViewHolderForAdapterPosition(other).itemView);
        // Polls every 100 ms. The assertion after it reports the actual text if the row never
        // changed.
        Device.waitUntil(() -> chosen.contentEquals(binding.categoryNameView.getText()), 5_000, Duration.ofMillis(100));
        assertEquals(chosen, binding.categoryNameView.getText().toString());
        // The row's initial is the first character of the native name, for example "B" for
        // "Bangla".
        assertEquals(chosen.substring(0, 1), binding.categoryInitialView.getText().toString());
        assertTrue(Device.hasSize(binding.categoryNameView));

        // The tags row opens the tags screen; after three tags its Save hands them to the publish screen.
        View tagsRow = ((AddTagsBinding) binding).addTagsContainer;
        // Brings the tags row onto the screen the same way as the language button before tapping
        // it.
        tagsRow.requestRectangleOnScreen(new Rect(0, 0, tagsRow.getWidth(), tagsRow.getHeight()), true);
        Device.tap(tagsRow);
        // The tags screen is built from the intent the publish screen started, so it gets whatever
        // extras the publish screen put on it.
        AddTagsActivity tagScreen = Robolectric.buildActivity(AddTagsActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        for (String tag : List.of("market", "spices", "evening")) {
            tagScreen.binding.tagEditText.setText(tag);
            Device.tap(tagScreen.binding.addTagButton);
        }
        // One child in the tags layout for each added tag, so three taps give three entries.
        assertEquals(3, tagScreen.binding.tagsLayout.getChildCount());
        Device.tap(tagScreen.binding.publishButton);
        shadowOf(Looper.getMainLooper()).idle();
        // The publish screen's customTags must hold the three tags in the order they were added.
        assertEquals(List.of("market", "spices", "evening"), screen.customTags);
        controller.close();
    }
}
