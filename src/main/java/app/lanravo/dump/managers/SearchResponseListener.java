/*
 * Handles an explore search reply. The status from LoginManager.getStatus must equal "Success"
 * exactly, case included. When it does, the raw reply is cached in the manager's preferences, tow,
 * towImage and the parsed categories are read, and they are passed to the listener as an
 * ExploreSearchFragment. Invalid JSON or any other exception is swallowed and makes no callback.
 */
package app.lanravo.dump.managers;

import app.lanravo.revamp.model.beans.TaleCategory;
import app.lanravo.ui.fragments.ExploreSearchFragment;
import app.lanravo.util.api.LanraVoParser;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONObject;

public class SearchResponseListener implements Response.Listener<String>{
	
	public final SearchManager searchManager;
	
	public SearchResponseListener(SearchManager searchManager) {
		this.searchManager = searchManager;
	}

	@Override
	public void onResponse(String response) {
		try {
			JSONObject parent = new JSONObject(response);
			String status = LoginManager.getStatus(response);
			if(status.equals("Success")) {
				// The reply is cached before tow and towImage are read. A successful reply that
				// lacks them is still stored, even though no categories are shown.
				searchManager.preferences.setExploreSearch(response);
				String tow = parent.getString("tow");
				String towImage = parent.getString("towImage");
				ArrayList<TaleCategory> searchCategories = new LanraVoParser().parseCategories(parent, false);
				((ExploreSearchFragment) searchManager.listener).showCategories(searchCategories, tow, towImage);
			}
		} catch(Exception e) {
			
		}
	}
}
