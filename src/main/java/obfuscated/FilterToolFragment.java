/*
 * Runs a filter picker panel in a photo editor. animateIn fills a horizontal list with the
 * registered filter effects and highlights the one the preview currently uses. Tapping an item
 * logs it, makes it the preview's transformation and refreshes the preview. The state passed to
 * animateIn must be an EffectItem.
 */
package obfuscated;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.obsafen.photo.R;
import com.obsafen.photo.tunela.ui.widgets.HorizontalListView;

import java.util.ArrayList;

public final class FilterToolFragment extends ContainerAnimator implements MultiItemAdapter.ItemClickListener {
    public static final int layoutId = R.layout.photopx_panel_tool_filter;
    public EffectItem state;

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void animateIn(Context context, @NonNull View layout, EditorToolItem state) {
        super.animateIn(context, layout, state);
        SdkHolder.getLogger().init();
        HorizontalListView optionListView = (HorizontalListView) layout.findViewById(R.id.optionList);
        this.state = (EffectItem) state;
        MultiItemAdapter mia = new MultiItemAdapter(context, R.layout.photopx_list_filter, 2);
        ArrayList<ImageItem.ImageEffect> ef = EditorToolRegistry.filters;
        // If the registry is empty, an original-color entry is added so the list is never blank.
        // This writes to the shared static list, so the entry stays for later panels.
        if (ef.size() == 0) {
            ef.add(new OriginalColorFilter());
        }
        mia.setData(ef);
        mia.itemClickListener = this;
        mia.updateSelection(this.state.preview.transformation);
        optionListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        optionListView.setAdapter(mia);
    }

    @Override
    public final void onItemClick(ToolItem data) {
        ImageItem.ImageEffect filter = (ImageItem.ImageEffect) data;
        // Logs FILTER_ followed by the filter name, for example FILTER_Mono for a filter named
        // Mono.
        SdkHolder.getLogger().logAction(StringBuilderFactory.of("FILTER_").append(filter.getName()).toString());
        this.state.preview.transformation = filter;
        // update runs after the new transformation is set so the refreshed preview uses it.
        this.state.preview.update();
    }

}
