package obfuscated;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.revamp.model.TemplateClip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The template screen's clip strip (TemplateMediaAdapter in the form VideoTemplateActivity builds it: the
 * clips and a HolderClickListener). Each clip shows its slot length on a template_screen_media_list_item row, the
 * selected one with its overlay; a tap on a clip reports its position (the screen opens the trim screen for the
 * selected clip, else selects and seeks to the tapped one).
 */
@RunWith(RobolectricTestRunner.class)
public class TemplateMediaAdapterTest {
    @Test
    public void templateScreenRowsShowTheSlotsAndReportTaps() {
        // video templates (the template screen's clip strip)
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ArrayList<TemplateClip> clips = new ArrayList<>();
        clips.add(new TemplateClip().setDuration(750_000));
        clips.add(new TemplateClip().setDuration(2_000_000));
        clips.get(0).setSelected(true);
        List<Integer> taps = new ArrayList<>();
        TemplateMediaAdapter adapter = new TemplateMediaAdapter(activity, clips, taps::add);

        FrameLayout parent = new FrameLayout(activity);
        TemplateMediaAdapter.TemplateViewHolder first =
                (TemplateMediaAdapter.TemplateViewHolder) adapter.onCreateViewHolder(parent, 0);
        RecyclerView.ViewHolder second = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(first, 0);
        adapter.onBindViewHolder(second, 1);
        TemplateClipItemBindingBase secondRow = ((TemplateMediaAdapter.TemplateViewHolder) second).getBinding();
        first.getBinding().executePendingBindings();
        secondRow.executePendingBindings();

        assertEquals("0.8s", first.getBinding().durationText.getText().toString());
        assertEquals("2.0s", secondRow.durationText.getText().toString());
        assertEquals(View.VISIBLE, first.getBinding().selectionOverlay.getVisibility());
        assertEquals(View.GONE, secondRow.selectionOverlay.getVisibility());

        secondRow.thumbCard.performClick();
        assertEquals(List.of(1), taps);
        assertEquals(0, adapter.getSelectedIndex());
    }
}
