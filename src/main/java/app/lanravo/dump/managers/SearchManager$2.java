/*
 * Error half of the search request: it forwards any Volley error to the manager's listener as
 * onSearchFailed, with no details.
 */
package app.lanravo.dump.managers;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class SearchManager$2 implements Response.ErrorListener {
    public final SearchManager searchManager;

    public SearchManager$2(SearchManager searchManager) {
        this.searchManager = searchManager;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        searchManager.listener.onSearchFailed();
    }
}
