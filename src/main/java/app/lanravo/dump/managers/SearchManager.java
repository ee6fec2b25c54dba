/*
 * Holds what the explore search callbacks need: the context, the shared SharedPreferences
 * instance, and the listener. SearchResponseListener and SearchErrorListener use this listener to
 * report categories or a failure.
 */
package app.lanravo.dump.managers;

import android.content.Context;

import app.lanravo.revamp.model.beans.SharedPreferences;
import app.lanravo.revamp.model.beans.TaleCategory;

import java.util.ArrayList;

public class SearchManager  {
	
	public Context				context;
	
	public SharedPreferences	preferences;
	
	/**
	 * Both callbacks cast this to ExploreSearchFragment, so it must be one.
	 */
	public ExploreSearchListener		listener;
	
	public SearchManager(Context context, ExploreSearchListener listener) {
		this.context = context;
		preferences = SharedPreferences.instance();
		this.listener = listener;
	}
	
	public interface ExploreSearchListener {
		void showCategories(ArrayList<TaleCategory> categoryList, String tow, String towImage);

		void onSearchFailed();
	}

}
