/*
 * One view holder is created for the first row's view type and bound to position 0 and then to
 * position 2, as a RecyclerView does when it reuses a holder. Its layout params are read after the
 * second bind.
 */
package app.lanravo.ui.adapters;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.revamp.model.beans.TaleCategory;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The explore page's category strip: only the first row is narrow with a left margin, also on a recycled holder. */
@RunWith(RobolectricTestRunner.class)
public class TaleCategoryRecyclerViewAdapterTest {

    @Test
    public void aHolderRecycledFromTheFirstRowLosesItsWidthAndMargin() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<TaleCategory> categories = new ArrayList<>();
        for (String name : new String[]{"Travel", "Food", "Music"}) {
            TaleCategory category = new TaleCategory();
            category.id = name;
            category.name = name;
            categories.add(category);
        }
        TaleCategoryRecyclerViewAdapter adapter = new TaleCategoryRecyclerViewAdapter(activity, categories, null, true);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        // Binding position 0 gave the holder the narrow width and the left margin. Binding
        // position 2 to the same holder must reset them to WRAP_CONTENT and 0, or the first row's
        // sizing would carry into a later row.
        adapter.onBindViewHolder(holder, 2);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, lp.width);
        assertEquals(0, lp.leftMargin);
    }
}
