package obfuscated;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.model.Collection;
import app.lanravo.revamp.model.ExploreSearch;

/**
 * Collection taps of the feed's collections row: inside the home screen the collection's feed
 * opens (CollectionFragment, with the collection as its category), as the home feed opens it.
 */
public final class NavigationHandler implements CollectionAdapter.CollectionSelectListener {
    public final Activity activity;

    public NavigationHandler(FeedAdapter adapter) {
        this.activity = adapter.activity;
    }

    @Override
    public void onItemClick(Collection collection, View view) {
        if (activity instanceof HomeGenericActivity) {
            ExploreSearch.CustomCategories category = new ExploreSearch().new CustomCategories();
            category.setCategoryId("" + collection.getId());
            category.setCategoryName("" + collection.getTitle());
            Bundle bundle = new Bundle();
            bundle.putSerializable("category", category);
            ((HomeGenericActivity) activity).openFragment("CollectionFragment", bundle);
        }
    }
}
