package app.lanravo.dump.managers;

import app.lanravo.ui.fragments.ExploreSearchFragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Objects;

public class SearchErrorListener implements Response.ErrorListener {

	public final SearchManager searchManager;
	
	public SearchErrorListener(SearchManager searchManager) {									
		this.searchManager = searchManager;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// Throws NullPointerException when no listener is set and ClassCastException when it is
		// not an ExploreSearchFragment; otherwise the listener is told the search failed.
		Objects.requireNonNull((ExploreSearchFragment) searchManager.listener).onSearchFailed();
	}
}
