package obfuscated;

import androidx.lifecycle.Observer;

import app.lanravo.revamp.activity.SearchActivity;
import app.lanravo.revamp.features.search.SearchAction;
import kotlin.jvm.internal.Intrinsics;

/**
 * observerType 0 expects a SearchActivity owner and SearchAction values; a mismatched pair fails
 * with ClassCastException. (The group chat's join observer that shared this class under the other
 * types stands in GroupJoinObserver.)
 */
public final class ActivityEventObserver implements Observer<Object> {
    public final int observerType;
    public final Object owner;

    public ActivityEventObserver(Object owner, int observerType) {
        this.observerType = observerType;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.observerType) {
            case 0:
                SearchActivity searchActivity = (SearchActivity) this.owner;
                SearchAction searchAction = (SearchAction) value;
                int defaultCode = SearchActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                // Only a back press finishes the activity; every other SearchAction is ignored.
                if (searchAction instanceof SearchAction.OnBackPressed) {
                    searchActivity.finish();
                    return;
                }
                return;
        }
    }
}
