/*
 * Loads two templates through TemplateVM from the backend's creation config, then binds them into
 * TemplateListAdapter rows on an activity that has the editor module's resources added. It checks
 * the row texts, and that a tap selects the second row. The handshake, which gives
 * versionTemplateConfigApi 7, is set before fetchPreviewData is called, and ModuleInstalled runs
 * before any view holder is created.
 */
package com.veltatix.sdkdemo.douvideo.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.ColorStateList;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import app.lanravo.testing.Device;
import app.selravo.handshake.app.model.Handshake;
import app.selravo.standin.Backend;

import com.veltatix.sdkdemo.ModuleInstalled;
import com.veltatix.sdkdemo.douvideo.TemplatePreview;
import com.veltatix.sdkdemo.douvideo.utils.Status;
import com.veltatix.sdkdemo.douvideo.videotemplate.viewModel.TemplateVM;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import obfuscated.HandshakeConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The template list rows. The templates the config server lists are shown through the module's binding
 * (template_list_item, by the module's mapper): name, shot count and length; a tap marks the row (white card) and
 * unmarks the previous one, and tells the listener its position.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplateListAdapterTest {
    @Test
    @SuppressWarnings("unchecked")
    public void configTemplatesShowInTheListAndATapSelectsOne() throws Exception {
        // video templates (the template list rows)
        Backend backend = Backend.start();
        // Only versionTemplateConfigApi is given; the rest of the handshake is left empty.
        HandshakeConfig.handshake = Backend.GSON.fromJson(
                "{\"data\":{\"creationConfig\":{\"versionTemplateConfigApi\":\"7\"}}}", Handshake.class);
        ((Map<String, Object>) backend.state.get("creationConfigs")).put("templateConfig", Map.of("template", List.of(
                Map.of("id", "t1", "displayName", "Beach", "shotsNumberString", "4 shots", "durationString", "00:15"),
                Map.of("id", "t2", "displayName", "City", "shotsNumberString", "6 shots", "durationString", "00:30"))));
        TemplateVM vm = new TemplateVM();
        // The fetch completes off the test thread, so the LiveData value is polled until its
        // status is SUCCESS.
        vm.fetchPreviewData();
        assertTrue(Device.waitUntil(() -> vm.getVideoTemplatePreviews().getValue() != null
                && vm.getVideoTemplatePreviews().getValue().getStatus() == Status.SUCCESS, 5000));
        // The adapter and the test share these TemplatePreview objects, so the selection flags can
        // be read from templates afterwards.
        ArrayList<TemplatePreview> templates =
                new ArrayList<>(vm.getVideoTemplatePreviews().getValue().getData().getData().getTemplate());

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).get();
        // The module's resources must be in the activity's assets before onCreateViewHolder
        // inflates template_list_item.
        ModuleInstalled.into(activity);
        // clicked records each position the listener is told of.
        List<Integer> clicked = new ArrayList<>();
        TemplateListAdapter adapter = new TemplateListAdapter(activity, templates, clicked::add);
        FrameLayout parent = new FrameLayout(activity);
        // Two holders are created by hand and bound to positions 0 and 1, with no RecyclerView
        // around them.
        TemplateListAdapter.ViewHolder first = adapter.onCreateViewHolder(parent, 0);
        TemplateListAdapter.ViewHolder second = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(first, 0);
        adapter.onBindViewHolder(second, 1);
        // executePendingBindings applies the bound values to the views at once, instead of on a
        // later frame.
        first.getBinding().executePendingBindings();
        second.getBinding().executePendingBindings();

        assertEquals("Beach", first.getBinding().templateName.getText().toString());
        assertEquals("6 shots", second.getBinding().tvShots.getText().toString());
        assertEquals("00:30", second.getBinding().tvTemplateTime.getText().toString());

        // Row 0 is marked first, so the tap on row 1 has a previous selection to clear.
        adapter.setSelected(0);
        second.getBinding().templatesLayout.performClick();
        adapter.onBindViewHolder(second, 1); // the rebind notifyItemChanged asks of the list
        second.getBinding().executePendingBindings();
        assertEquals(List.of(1), clicked);
        assertEquals(1, adapter.getSelectedPosition());
        assertFalse(templates.get(0).isSelected());
        assertTrue(templates.get(1).isSelected());
        ColorStateList card = ((CardView) ((ViewGroup) second.getBinding().getRoot()).getChildAt(0)).getCardBackgroundColor();
        // After the rebind, the tapped row's card is opaque white.
        assertEquals(0xFFFFFFFF, card.getDefaultColor());
    }
}
