/*
 * Drives the template text editor fragment inside a small host activity. The editor is built
 * through newInstance with a caption text, colour and alignment. It is replaced into a container
 * with id android.R.id.custom and put on the back stack. The main looper is idled after each
 * transaction, text change or click so that commits and callbacks have run before anything is
 * checked. The host records each caption it receives, so the tests can check which text came back
 * and in what order.
 */
package com.veltatix.sdkdemo.videoTemplate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.veltatix.sdkdemo.ModuleInstalled;
import com.veltatix.sdkdemo.thumbnail.ALIGNMENT;
import com.veltatix.sdkdemo.utils.ColorUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The template screen's text editor, opened as VideoTemplateActivity.openAddTextFragment opens it (newInstance
 * with the caption's text, colour, background and alignment, replaced into a container, on the back stack). The
 * template screen itself stops at start-up where it builds the timeline (the Meishe licence is refused), so the
 * editor is opened over a host that takes the result as the screen does, through TemplateCaptionInterface.
 */
@RunWith(RobolectricTestRunner.class)
public class AddTextFragmentTemplateTest {
    /**
     * Host implements TemplateCaptionInterface so the editor has somewhere to deliver its caption,
     * and the test reads the result from done.
     */
    public static class Host extends FragmentActivity implements TemplateCaptionInterface {
        /**
         * Captions arrive in order: ["Hello"] after the back arrow, then ["Hello", "Hi there"]
         * after the tap that sends the edited text.
         */
        final List<String> done = new ArrayList<>();

        @Override
        public void onDonePressed(@NonNull String captionText) {
            done.add(captionText);
        }
    }

    /** The back arrow: the first view of the editor's title row. */
    private static android.view.View backArrow(AddTextFragmentTemplate editor) {
        // Takes the binding root's first child as the column, that column's first child as the
        // title row, and the row's first child as the arrow, so reordering those views in the
        // editor layout breaks this lookup.
        android.view.ViewGroup column = (android.view.ViewGroup) ((android.view.ViewGroup) editor.getAddTextBinding().getRoot()).getChildAt(0);
        return ((android.view.ViewGroup) column.getChildAt(0)).getChildAt(0);
    }

    @Test
    public void editorShowsTheCaptionAndReturnsTheEditedOrTheOriginalText() throws Exception {
        // video templates (adding text)
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class);
        // Called on the not yet created activity, so it runs before setup drives onCreate.
        ModuleInstalled.into(controller.get());
        Host host = controller.setup().get();
        FrameLayout container = new FrameLayout(host);
        // This id is both the target of every replace and the key for findFragmentById.
        container.setId(android.R.id.custom);
        host.setContentView(container);

        // Replacing with a null tag and adding to the back stack leaves one back stack entry until
        // the editor leaves, which is why the count is checked as 0 after the back arrow.
        host.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.custom, AddTextFragmentTemplate.Companion.newInstance("Hello",
                        ColorUtil.colorStringtoNvsColor("#ffff0000"), null, ALIGNMENT.LEFT, null), null)
                .addToBackStack(null)
                .commit();
        // commit only schedules the transaction, and idling runs it so that findFragmentById can
        // return the editor.
        shadowOf(Looper.getMainLooper()).idle();

        AddTextFragmentTemplate editor = (AddTextFragmentTemplate) host.getSupportFragmentManager()
                .findFragmentById(android.R.id.custom);
        assertEquals("Hello", editor.getAddTextBinding().textInputET.getText().toString());
        // The colour string goes through ColorUtil and must come out on the input as Color.RED.
        assertEquals(Color.RED, editor.getAddTextBinding().textInputET.getCurrentTextColor());
        // Masking with HORIZONTAL_GRAVITY_MASK drops any vertical gravity bits, so only the LEFT
        // alignment is compared.
        assertEquals(Gravity.LEFT, editor.getAddTextBinding().textInputET.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

        // Back keeps the text the editor was opened with.
        editor.getAddTextBinding().textInputET.setText("Hi there");
        shadowOf(Looper.getMainLooper()).idle();
        // The field now holds "Hi there", yet the back arrow must report the original "Hello".
        backArrow(editor).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Hello"), host.done);
        // Leaving through the back arrow pops the editor's back stack entry.
        assertEquals(0, host.getSupportFragmentManager().getBackStackEntryCount());

        // Done (a tap on the editor) sends the edited text.
        host.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.custom, AddTextFragmentTemplate.Companion.newInstance("Hello",
                        ColorUtil.colorStringtoNvsColor("#ffffffff"), null, ALIGNMENT.CENTRE, null), null)
                .addToBackStack(null)
                .commit();
        shadowOf(Looper.getMainLooper()).idle();
        editor = (AddTextFragmentTemplate) host.getSupportFragmentManager().findFragmentById(android.R.id.custom);
        editor.getAddTextBinding().textInputET.setText("Hi there");
        shadowOf(Looper.getMainLooper()).idle();
        // A click on the editor's root view acts as done and sends the field's current text.
        editor.getAddTextBinding().getRoot().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Hello", "Hi there"), host.done);
        controller.destroy();
    }

    @Test
    public void editedTextStaysWhenTheScreenPausesAndResumes() throws Exception {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class);
        ModuleInstalled.into(controller.get());
        Host host = controller.setup().get();
        FrameLayout container = new FrameLayout(host);
        container.setId(android.R.id.custom);
        host.setContentView(container);
        host.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.custom, AddTextFragmentTemplate.Companion.newInstance("Hello",
                        ColorUtil.colorStringtoNvsColor("#ffffffff"), null, ALIGNMENT.CENTRE, null), null)
                .addToBackStack(null)
                .commit();
        shadowOf(Looper.getMainLooper()).idle();
        AddTextFragmentTemplate editor = (AddTextFragmentTemplate) host.getSupportFragmentManager()
                .findFragmentById(android.R.id.custom);

        editor.getAddTextBinding().textInputET.setText("Hi there");
        // The pause and resume keep the same activity and fragment instance, so the text typed
        // before must still be in the field.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Hi there", editor.getAddTextBinding().textInputET.getText().toString());
        controller.destroy();
    }
}
