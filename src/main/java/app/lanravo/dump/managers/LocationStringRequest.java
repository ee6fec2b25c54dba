/*
 * A Volley string request that sends the signed-in user's id, a fixed version "4", and a latitude
 * and longitude built by UiHelper.appendValue from location[0] and location[1]. Volley calls
 * getParams when it sends the request, so the array must hold at least two entries by then.
 */
package app.lanravo.dump.managers;

import app.lanravo.revamp.utils.SPUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import obsfuctaed.UiHelper;

public class LocationStringRequest extends StringRequest {

	/**
	 * Only the reference is stored, so later writes to the caller's array show up in the
	 * parameters if they happen before Volley calls getParams.
	 */
	public final double[]		location;
	
	public LocationStringRequest(SearchManager searchManager, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, double[] location) {
		super(method, url, listener, errorListener);
		this.location = location;
	}
	
	@Override
	public Map<String, String> getParams() {
		Map<String, String> params = new HashMap<>();
		params.put("userId", SPUtils.getUserId());
		params.put("latitude", UiHelper.appendValue(new StringBuilder(), location[0], ""));
		params.put("longitude", UiHelper.appendValue(new StringBuilder(), location[1], ""));
		params.put("version", "4"); 
		return params;
	}
}
