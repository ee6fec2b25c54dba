/*
 * Drives the blog editor from a saved draft through preview to publish, once with the server's
 * normal answer and once with a 500 refusal. Each test writes a PNG cover into the cache dir and
 * stores title, cover path and HTML body under the blog_* preference keys before the activity is
 * built, so the editor has a draft to reopen. The editor and preview fragments are looked up by
 * their tags blog_create and blog_view, and the main looper is idled after each click so pending
 * fragment transactions run first. The publish answer arrives off the main thread, so results are
 * polled with Device.waitUntil against backend.state or the activity's finishing flag.
 */
package app.lanravo.revamp.blog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.R;
import app.lanravo.databinding.FragmentCreateBlogBindingImpl;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.testing.Device;
import app.selravo.standin.Backend;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The blog editor reopens the saved draft (title, cover, body); Next shows the post as it will read, and
 * Publish sends it with its cover to expresso/publishBlog.php; the answer clears the draft and closes the editor.
 */
@RunWith(RobolectricTestRunner.class)
public class BlogActivityTest {
    @Test
    @SuppressWarnings("unchecked")
    public void draftIsPreviewedAndPublished() throws Exception {
        // blog
        Backend backend = Device.start("u6");
        Application app = ApplicationProvider.getApplicationContext();
        // Robolectric holds no runtime permissions until they are granted, so storage access is
        // granted before setup rather than after.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File cover = new File(app.getCacheDir(), "cover.png");
        // A 40x20 bitmap filled blue gives the cover path a real image file; PNG is lossless, so
        // the quality value 100 has no effect.
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(cover)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The editor is expected to reopen these values, so they must be in preferences before the
        // activity is built; written later, the editor would start empty.
        AppPreference.putPreference(app, "blog_title", "Hill trek");
        AppPreference.putPreference(app, "blog_cover_image", cover.getAbsolutePath());
        AppPreference.putPreference(app, "blog_html", "<p>Day one</p>");

        BlogActivity blog = Robolectric.buildActivity(BlogActivity.class, new Intent(app, BlogActivity.class)).setup().get();
        // setup() runs create, start and resume; idling the main looper then runs posted work such
        // as fragment commits, so the blog_create fragment can be found.
        shadowOf(Looper.getMainLooper()).idle();
        CreateBlogFragment editor = (CreateBlogFragment) blog.getSupportFragmentManager().findFragmentByTag("blog_create");
        assertEquals("Hill trek", editor.binding.tvTitle.getText().toString());
        // The body is stored as HTML, but the visual editor shows rendered text, so the p tags are
        // absent from getText().
        assertEquals("Day one", editor.aztec.getVisualEditor().getText().toString());

        ((FragmentCreateBlogBindingImpl) editor.binding).mboundView7.nextButtonLayout.performClick();
        // Idled after the click so the transaction that shows the preview has run before the
        // lookup by tag.
        shadowOf(Looper.getMainLooper()).idle();
        ViewBlogFragment preview = (ViewBlogFragment) blog.getSupportFragmentManager().findFragmentByTag("blog_view");
        assertNotNull("Next showed no preview", preview);

        // The list is read before the click and held; the wait below polls this same object, so it
        // only sees the post if the backend appends to this list instance.
        List<Map<String, Object>> blogs = (List<Map<String, Object>>) backend.state.get("blogs");
        preview.requireView().findViewById(R.id.actionLayout).performClick();
        // The wait's result is not checked; after a 2000 ms timeout, the size assertion below
        // reports the failure.
        Device.waitUntil(() -> !blogs.isEmpty(), 2_000);
        assertEquals(1, blogs.size());
        assertEquals("Hill trek", blogs.get(0).get("title"));
        // contains rather than equals: the published html may wrap the text in markup, and only
        // the words are pinned.
        assertTrue(String.valueOf(blogs.get(0).get("html")).contains("Day one"));
        assertEquals("u6", blogs.get(0).get("user_id"));
        // Closing follows the server's answer, so it gets its own wait after the post is seen.
        Device.waitUntil(blog::isFinishing, 2_000);
        // The preview's tags section toasts its own load error (the stand-in serves no user metadata), in either order.
        assertTrue(ShadowToast.showedToast("Blog will be published shortly"));
        // Expecting "" rather than the default "x" means the keys are expected to hold empty
        // strings after publishing.
        assertEquals("", AppPreference.getPreference(app, "blog_title", "x"));
        assertEquals("", AppPreference.getPreference(app, "blog_html", "x"));
        assertTrue(blog.isFinishing());
    }

    @Test
    public void aRefusedPublishKeepsTheDraft() throws Exception {
        // blog, the server answers the publish with an error status
        Backend backend = Device.start("u6");
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File cover = new File(app.getCacheDir(), "cover.png");
        // The bitmap is left transparent; this case only needs some image at the cover path.
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(cover)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AppPreference.putPreference(app, "blog_title", "Hill trek");
        AppPreference.putPreference(app, "blog_cover_image", cover.getAbsolutePath());
        AppPreference.putPreference(app, "blog_html", "<p>Day one</p>");
        // The normal handler is saved so the finally block can restore the publish route whatever
        // this test's outcome.
        Backend.Handler publish = backend.find("POST", "lumora.example", "/expresso/publishBlog.php");
        // Any host posting to publishBlog.php now gets HTTP 500 with status Failure.
        backend.route("POST", "*", "/expresso/publishBlog.php",
                req -> Backend.Response.json(500, Collections.singletonMap("status", "Failure")));
        try {
            BlogActivity blog = Robolectric.buildActivity(BlogActivity.class, new Intent(app, BlogActivity.class)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            CreateBlogFragment editor = (CreateBlogFragment) blog.getSupportFragmentManager().findFragmentByTag("blog_create");
            ((FragmentCreateBlogBindingImpl) editor.binding).mboundView7.nextButtonLayout.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ViewBlogFragment preview = (ViewBlogFragment) blog.getSupportFragmentManager().findFragmentByTag("blog_view");
            preview.requireView().findViewById(R.id.actionLayout).performClick();
            // Ends on either outcome, the error toast or the activity finishing, so an editor that
            // wrongly closes fails on assertFalse below instead of by timing out.
            Device.waitUntil(() -> ShadowToast.showedToast("Error publishing blog") || blog.isFinishing(), 2_000);

            // The draft survives the refusal: the title is still Hill trek, not "" and not the
            // default x.
            assertEquals("Hill trek", AppPreference.getPreference(app, "blog_title", "x"));
            assertTrue(String.valueOf(AppPreference.getPreference(app, "blog_html", "x")).contains("Day one"));
            assertFalse(blog.isFinishing());
        } finally {
            // Restores the saved handler so later calls to publishBlog.php get the normal answer
            // again.
            backend.route("POST", "*", "/expresso/publishBlog.php", publish);
        }
    }
}
