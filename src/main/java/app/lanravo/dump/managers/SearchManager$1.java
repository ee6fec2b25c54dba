/*
 * Handles the explore search's Volley string response: on a "Success" status it caches the raw
 * JSON in the manager's preferences, parses the categories plus "tow" and "towImage", and hands
 * them to the manager's listener.
 */
package app.lanravo.dump.managers;

import app.lanravo.revamp.model.beans.TaleCategory;
import app.lanravo.util.api.LanraVoParser;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONObject;

public class SearchManager$1 implements Response.Listener {
    public final SearchManager searchManager;

    public SearchManager$1(SearchManager searchManager) {
        this.searchManager = searchManager;
    }

    @Override
    public void onResponse(Object responseObject) {
        String response = (String) responseObject;
        try {
            JSONObject jResponse = new JSONObject(response);
            // Any other status leaves the cache alone and calls no listener method.
            if (LoginManager.getStatus(response).equals("Success")) {
                searchManager.preferences.setExploreSearch(response);
                // A missing "tow" or "towImage" throws into the empty catch after caching, so
                // nothing is shown.
                String tow = jResponse.getString("tow");
                String towImage = jResponse.getString("towImage");
                ArrayList<TaleCategory> taleCategories = new LanraVoParser().parseCategories(jResponse, false);
                searchManager.listener.showCategories(taleCategories, tow, towImage);
            }
        } catch (Exception e) {
        }
    }
}
