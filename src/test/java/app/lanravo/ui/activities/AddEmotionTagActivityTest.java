/*
 * Drives AddEmotionTagActivity through its exposed views and its lanraVo field. Tags travel as one
 * comma-separated string of "description-number" pairs. The first test adds a tag under the loved
 * option and expects it numbered 1, then checks that Done hands back the post. The second opens
 * the screen with extras naming the first tag, cancels, and checks that a newly added tag is
 * appended while both existing tags stay.
 */
package app.lanravo.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.R;
import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.testing.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The older emotion-tag screen, opened by its intent with a post that has one tag, shows that tag; a "loved"
 * tag typed and ticked is added as "text-1", and Done returns the post with both tags (result 111).
 */
@RunWith(RobolectricTestRunner.class)
public class AddEmotionTagActivityTest {
    @Test
    public void addsALovedTagAndReturnsThePost() {
        Device.start("u4");
        LanraVo post = new LanraVo();
        post.setTags("Great view-2");
        // The cast selects the Parcelable overload of putExtra, which getParcelableExtra later
        // reads back.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AddEmotionTagActivity.class)
                .putExtra("geo_chat", (Parcelable) post);
        ActivityController<AddEmotionTagActivity> controller = Robolectric.buildActivity(AddEmotionTagActivity.class, intent).setup();
        AddEmotionTagActivity screen = controller.get();
        assertEquals(1, screen.tagLayout.getChildCount());
        // Only the description is shown; the "-2" suffix is not part of the label.
        assertEquals("Great view", ((TextView) screen.tagLayout.getChildAt(0).findViewById(R.id.tagsTextView)).getText().toString());

        // The loved option opens the input row with its hint. Ticking then stores the typed text
        // with number 1, giving "Tasty-1".
        screen.loveOptionLayout.performClick();
        assertEquals(View.VISIBLE, screen.addEmotionTagLayout.getVisibility());
        assertEquals(screen.getString(R.string.loved_text), screen.tagEditText.getHint().toString());
        screen.tagEditText.setText("Tasty");
        screen.tickLayout.performClick();
        assertEquals("Great view-2,Tasty-1", screen.lanraVo.getTags());
        assertEquals(2, screen.tagLayout.getChildCount());

        screen.findViewById(R.id.doneTextView).performClick();
        // 111 is the result code Done sets. The returned post carries the same tag string as the
        // screen's lanraVo.
        assertEquals(111, shadowOf(screen).getResultCode());
        LanraVo returned = shadowOf(screen).getResultIntent().getParcelableExtra("geo_chat");
        assertEquals("Great view-2,Tasty-1", returned.getTags());
        // Runs the activity down to destroy so it does not outlive the test.
        controller.pause().stop().destroy();
    }

    @Test
    public void cancellingAnEditKeepsTheTagWhenANewOneIsAdded() {
        Device.start("u4");
        LanraVo post = new LanraVo();
        post.setTags("Great view-2,Yum-1");
        // These extras point the screen at position 0, the tag "Great view" with number 2.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AddEmotionTagActivity.class)
                .putExtra("geo_chat", (Parcelable) post).putExtra("emotion_position", "0")
                .putExtra("emotion_tag", "2").putExtra("emotion_description", "Great view");
        ActivityController<AddEmotionTagActivity> controller = Robolectric.buildActivity(AddEmotionTagActivity.class, intent).setup();
        AddEmotionTagActivity screen = controller.get();

        // After the cancel, "Great view-2" must still be present, with the new tag appended after
        // "Yum-1".
        screen.cancelEmotionTagImage.performClick();
        screen.loveOptionLayout.performClick();
        screen.tagEditText.setText("Tasty");
        screen.tickLayout.performClick();
        assertEquals("Great view-2,Yum-1,Tasty-1", screen.lanraVo.getTags());
        controller.pause().stop().destroy();
    }
}
