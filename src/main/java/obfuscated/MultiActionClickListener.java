/*
 * Routes a click to one of two fixed actions by the id given at construction, casting the shared
 * target to the class that action needs. The first action puts a trail compilation activity back
 * into its in-progress state. The second logs an analytics click with the current query and tab,
 * then resets the search screen and both of its result fragments.
 */
package obfuscated;

import android.os.Bundle;
import android.view.View;

import app.lanravo.revamp.activity.SelectNewTrailActivity;
import app.lanravo.revamp.fragment.PeoplesFragment;
import app.lanravo.revamp.fragment.TrailsFragment;
import app.lanravo.revamp.fragment.UsersAndTrailsSearchFragment;
import app.selravo.R;

/**
 * One click listener for two targets chosen by clickId. 0: restart compilation. 1: clear search.
 * target must have the type its case casts to. (The friends, chat and exit-ads listeners that
 * shared this class under the other ids stand in MultiActionClickListener5.)
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int clickId;
    public final Object target;

    public MultiActionClickListener(Object obj, int clickId) {
        this.clickId = clickId;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // A clickId without a case, anything but 0 or 1, makes the click a no-op.
        switch (this.clickId) {
            case 0:
                int initialIndex = SelectNewTrailActivity.INITIAL_INDEX;
                ((SelectNewTrailActivity) this.target).restartCompilation();
                ((SelectNewTrailActivity) this.target).showCompilationProgress();
                ((SelectNewTrailActivity) this.target).progressDialog.findViewById(R.id.progress_bar_tv).setVisibility(View.VISIBLE);
                // The progress text is shown after showCompilationProgress, and progressDialog
                // must already be non-null at that point.
                return;

            case 1: {
                UsersAndTrailsSearchFragment fragment = (UsersAndTrailsSearchFragment) this.target;
                int defaultTab = UsersAndTrailsSearchFragment.DEFAULT_TAB;
                Bundle bundle = new Bundle();
                // The query is read before the input is cleared further down, so the event logs
                // what the user had typed.
                bundle.putString(AnalyticsKey.search_query.name(), fragment.binding.searchInput.getText().toString());
                // Tab 0 logs people and tab 1 logs posts; any other tab logs no search type or
                // page name.
                if (fragment.binding.tabs.getSelectedTabPosition() == 0) {
                    bundle.putString(AnalyticsKey.search_type.name(), "people");
                    bundle.putString(AnalyticsKey.current_page_name.name(), "search_people_screen");
                } else if (fragment.binding.tabs.getSelectedTabPosition() == 1) {
                    bundle.putString(AnalyticsKey.search_type.name(), "posts");
                    bundle.putString(AnalyticsKey.current_page_name.name(), "search_posts_screen");
                }
                bundle.putString(AnalyticsKey.item_name.name(), "btn_dismiss");
                AnalyticsLogger3.INSTANCE.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.auto);
                // Clearing the text, the two child fragments' queries and the cursor together
                // resets the whole search screen to empty.
                fragment.binding.searchInput.setText("");
                // INVISIBLE, so the button keeps its space.
                fragment.binding.logo.setVisibility(View.INVISIBLE);
                PeoplesFragment peoplesFragment = fragment.peoplesFragment;
                peoplesFragment.searchQuery = "";
                TrailsFragment trailsFragment = fragment.trailsFragment;
                trailsFragment.searchQuery = "";
                fragment.binding.searchInput.setCursorVisible(false);
                AppUtils2.hideKeyboard(fragment.getContext(), fragment.binding.searchInput);
                return;
            }

        }
    }
}
