/*
 * Fetches paged feeds with Volley POST requests and hands the parsed results to one of two
 * pagination listeners. Each fetch reads the saved coordinates once and sends them with the user
 * id and a nextToken cursor. On a reply whose status is "Success" (case ignored), it parses the
 * items with LanraVoParser. Page 1 loads the list or shows the empty state, later pages append,
 * and a page with no nextToken ends loading. fetchMyTryouts reports to talePagination and every
 * other fetch to postPagination, so the constructor chosen decides which fetches can run; the
 * other listener stays null.
 */
package app.lanravo.dump.managers;

import android.content.Context;

import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.revamp.model.beans.Post;
import app.lanravo.revamp.model.beans.SharedPreferences;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.ui.interfaces.PostPagination;
import app.lanravo.ui.interfaces.TalePagination;
import app.lanravo.util.JSONUtils;
import app.lanravo.util.StringUtils;
import app.lanravo.util.VolleyController;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.api.LanraVoParser;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.facebook.network.connectionclass.DeviceBandwidthSampler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import obsfuctaed.UiHelper;

import org.json.JSONObject;

public class TalesManager {

	public final Context context;

	public final SharedPreferences preferences;
	
	/**
	 * Set only by the PostPagination constructor, and used by every fetch except fetchMyTryouts.
	 */
	public PostPagination	postPagination;
	
	/**
	 * Set only by the TalePagination constructor, and used only by fetchMyTryouts.
	 */
	public TalePagination talePagination;

	public TalesManager(Context context, TalePagination talePagination) {
		this.context = context;
		this.preferences = SharedPreferences.instance();
		this.talePagination = talePagination;
	}
	
	public TalesManager(Context context, PostPagination postPagination) {
		this.context = context;
		this.preferences = SharedPreferences.instance();
		this.postPagination = postPagination;
	}
	
	//For Pagination Based Tales
	public void fetchSelectedCategories(final String nextToken, final String interestId, final int page) {
		// The tag is built from the prefix and interestId, so each interest's request gets its own
		// tag.
		String tag = UiHelper.concatenate("fetch_category_", interestId);
		// The saved coordinates are read once, when the fetch is called. The request carries this
		// position even if a new one is saved before Volley asks for params. Index 0 is latitude
		// and index 1 is longitude.
		final double[] locationCoordinate = Utils.getSavedCoordinates(context);
		final double latitude = locationCoordinate[0];
		final double longitude = locationCoordinate[1];
		StringRequest strReq = new StringRequest(Method.POST, "https://api.example/expresso/fetchSelectedCustomCategories.php", new Response.Listener<String>() {
			
			@Override
			public void onResponse(String response) {
				try {
					// An empty or invalid response body makes no listener call.
					if(StringUtils.isValid(response)) {
						JSONObject parent = new JSONObject(response);
						String status = LoginManager.getStatus(response);
						// Any other status also makes no listener call, so the list keeps its
						// current state.
						if(status.equalsIgnoreCase("Success")) {
							ArrayList<Post> postsList = new LanraVoParser().parsePosts(parent);
							// This is the reply's cursor and hides the parameter of the same name.
							// The caller passes it back as nextToken for the next page.
							String	nextToken = JSONUtils.getJsonString(parent, "nextToken");

							if(postsList.size() > 0) {
								if(page == 1) {
									postPagination.onPostsLoaded(postsList, nextToken);
								} else {
									postPagination.onPostsAppended(postsList, nextToken);
								}
								// A page without a next token is the last one, so loading ends with it.
								if(!StringUtils.isValid(nextToken)) {
									postPagination.hideLoading();
								}
							} else {
								if(page == 1) {
									postPagination.onPostsEmpty();
								} else {
									postPagination.hideLoading();
								}
							}

						}
					}
				} catch(Exception e) {
					// A parse or listener failure empties page 1 or ends loading on later pages,
					// as an empty reply would.
					if(page == 1) {
						postPagination.onPostsEmpty();
					} else {
						postPagination.hideLoading();
					}
				}
			}
		}, new Response.ErrorListener() {

			// Network errors make no listener call, so the list stays as it was. Parse failures in
			// the handler empty or end the list.
			@Override
			public void onErrorResponse(VolleyError error) {
			}
		}) {

			// Sends version "1", while fetchHomeTales sends "4".
			@Override
			public Map<String, String> getParams() {
				Map<String, String> params = new HashMap<>();
				params.put("userId", SPUtils.getUserId());
				params.put("nextToken", nextToken);
				params.put("interestId", interestId);
				params.put("latitude", UiHelper.appendValue(new StringBuilder(), locationCoordinate[0], ""));
				params.put("longitude", UiHelper.appendValue(new StringBuilder(), locationCoordinate[1], ""));
				params.put("version", "1");
				return params;
			}
		};
		VolleyController.getInstance().addToRequestQueue(strReq, tag);
	}
	
	//For Pagination Based Tales
	public void fetchMyTryouts(final String nextToken, final String sort,  final int page) {
		// The tag is built from the sort value, so each sort order is tagged separately.
		String tag = UiHelper.concatenate("fetch_mytryout", sort);
		final double[] locationCoordinate = Utils.getSavedCoordinates(context);
		StringRequest strReq = new StringRequest(Method.POST, "https://api.example/expresso/myTryouts.php", new Response.Listener<String>() {
			
			@Override
			public void onResponse(String response) {
				try {
					if(StringUtils.isValid(response)) {
						JSONObject parent = new JSONObject(response);
						String status = LoginManager.getStatus(response);
						if(status.equalsIgnoreCase("Success")) {
							// Parsed as LanraVo items rather than posts, which is why results go
							// to talePagination.
							ArrayList<LanraVo> trellsList = new LanraVoParser().parseLanraVoList(parent);
							String	nextToken = JSONUtils.getJsonString(parent, "nextToken");
							
							if(trellsList.size() > 0) {
								// Same rule as the post feeds: a page without a next token ends
								// the list after it, and an empty page empties or ends the list.
								if(page == 1) {
									talePagination.setTales(trellsList, nextToken, true);
								} else {
									talePagination.addTales(trellsList, nextToken);
								}
								// A page without a next token is the last one, so loading ends with it.
								if(!StringUtils.isValid(nextToken)) {
									talePagination.onNoMoreTales();
								}
							} else {
								if(page == 1) {
									talePagination.showEmptyTales(true);
								} else {
									talePagination.onNoMoreTales();
								}
							}
							
						}
					}
				} catch(Exception e) {
				}
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
			}
		}) {

			@Override
			public Map<String, String> getParams() {
				Map<String, String> params = new HashMap<>();
				params.put("userId", SPUtils.getUserId());
				params.put("nextToken", nextToken);
				params.put("sort", sort);
				params.put("latitude", UiHelper.appendValue(new StringBuilder(), locationCoordinate[0], ""));
				params.put("longitude", UiHelper.appendValue(new StringBuilder(), locationCoordinate[1], ""));
				return params;
			}
		};
		VolleyController.getInstance().addToRequestQueue(strReq, tag);
	}
	
	//For Pagination Based Tales
	public void fetchPeopleYouMayFollow(final String nextToken, final int key, final int page) {
		// The int key is joined to the prefix for the tag and also sent as the type field.
		String tag = UiHelper.concatenate("fetch_people_", key);
		final double[] locationCoordinate = Utils.getSavedCoordinates(context);
		StringRequest strReq = new StringRequest(Method.POST, "https://api.example/expresso/pplYouMayFollow.php", new Response.Listener<String>() {
			
			@Override
			public void onResponse(String response) {
				try {
					if(StringUtils.isValid(response)) {
						JSONObject parent = new JSONObject(response);
						String status = LoginManager.getStatus(response);
						if(status.equalsIgnoreCase("Success")) {
							ArrayList<Post> postsList = new LanraVoParser().parsePosts(parent);
							String	nextToken = JSONUtils.getJsonString(parent, "nextToken");

							if(postsList.size() > 0) {
								if(page == 1) {
									postPagination.onPostsLoaded(postsList, nextToken);
								} else {
									postPagination.onPostsAppended(postsList, nextToken);
								}
								// A page without a next token is the last one, so loading ends with it.
								if(!StringUtils.isValid(nextToken)) {
									postPagination.hideLoading();
								}
							} else {
								if(page == 1) {
									postPagination.onPostsEmpty();
								} else {
									postPagination.hideLoading();
								}
							}

						}
					}
				} catch(Exception e) {
				}
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
			}
		}) {

			@Override
			public Map<String, String> getParams() {
				Map<String, String> params = new HashMap<String, String>();
				params.put("userId", SPUtils.getUserId());
				params.put("nextToken", nextToken);
				// The key is sent as its decimal text, for example 2 becomes "2".
				params.put("type", "" + key);
				params.put("latitude", UiHelper.appendValue(new StringBuilder(), locationCoordinate[0], ""));
				params.put("longitude", UiHelper.appendValue(new StringBuilder(), locationCoordinate[1], ""));
				params.put("version", "1");
				return params;
			}
		};
		
		// Volley's DefaultRetryPolicy with a 10-second timeout, zero retries and a backoff
		// multiplier of 1, so a slow reply fails after one attempt.
		strReq.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0f));
		VolleyController.getInstance().addToRequestQueue(strReq, tag);
	}
	
	//For Pagination Based Tales
	public void fetchHomeTales(final String nextToken, final String type, final int page, final boolean refresh) {
		// The tag is built from the feed type, so each feed type is tagged separately.
		String tag = UiHelper.concatenate("fetch_tale_", type);
		final double[] locationCoordinate = Utils.getSavedCoordinates(context);

		// Bandwidth sampling starts before the request is queued and stops first thing in
		// onResponse or onErrorResponse, so the sample spans the network round trip.
		DeviceBandwidthSampler.getInstance().startSampling();
		StringRequest strReq = new StringRequest(Method.POST, "https://api.example/expresso/home.php", new Response.Listener<String>() {
			
			@Override
			public void onResponse(String response) {
				try {
					DeviceBandwidthSampler.getInstance().stopSampling();
					if(StringUtils.isValid(response)) {
						JSONObject parent = new JSONObject(response);
						String status = LoginManager.getStatus(response);
						if(status.equalsIgnoreCase("Success")) {
							// The raw first page of the trending and recent feeds (case ignored)
							// is cached before parsing. This happens even when that page turns out
							// empty or is a refresh.
							if("trending".equalsIgnoreCase(type) && page==1){
								preferences.setTopTrells(response);
							} else if("recent".equalsIgnoreCase(type) && page==1) {
								preferences.setTopFollowing(response);
							}
							ArrayList<Post> postsList = new LanraVoParser().parsePosts(parent);
							String	nextToken = JSONUtils.getJsonString(parent, "nextToken");

							if(postsList.size() > 0) {
								// A refresh delivers through onPostsRefreshed for any page number
								// and skips the check for the last page.
								if(refresh){
									postPagination.onPostsRefreshed(postsList, nextToken);
								} else {
									if(page == 1) {
										postPagination.onPostsLoaded(postsList, nextToken);

										// Logged once for each non-refresh first page, using
										// Utils.isConnectionFast at that moment.
										if (Utils.isConnectionFast()) {
											FirebaseAnalyticsEvent.logEvent("App Start Events", "HIGH_SPEED_NETWORK");
										} else {
											FirebaseAnalyticsEvent.logEvent("App Start Events", "LOW_SPEED_NETWORK");
										}
									} else {
										postPagination.onPostsAppended(postsList, nextToken);
									}
									// A page without a next token is the last one, so loading ends with it.
									if(!StringUtils.isValid(nextToken)) {
										postPagination.hideLoading();
									}
								}
							} else {
								if(page == 1) {
									postPagination.onPostsEmpty();
								} else {
									postPagination.hideLoading();
								}
							}
							
						} else {
							// Unlike the other fetches, a status other than Success empties page 1
							// or ends loading here.
							if(page == 1) {
								postPagination.onPostsEmpty();
							} else {
								postPagination.hideLoading();
							}
						}
					}
				} catch(Exception e) {
					if(page == 1) {
						postPagination.onPostsEmpty();
					} else {
						postPagination.hideLoading();
					}
				}
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				// Unlike the other fetches, a network error here also empties page 1 or ends
				// loading, so the user is not left with a spinner.
				DeviceBandwidthSampler.getInstance().stopSampling();
				if(page == 1) {
					postPagination.onPostsEmpty();
				} else {
					postPagination.hideLoading();
				}
			}
		}) {

			@Override
			public Map<String, String> getParams() {
				Map<String, String> params = new HashMap<>();
				params.put("userId", SPUtils.getUserId());
				params.put("nextToken", nextToken);
				params.put("type", type);
				params.put("latitude", UiHelper.appendValue(new StringBuilder(), locationCoordinate[0], ""));
				params.put("longitude", UiHelper.appendValue(new StringBuilder(), locationCoordinate[1], ""));
				params.put("version", "4");
				params.put("cdn","cloudinary");
				// The refresh flag is sent only when true. Otherwise the field is left out instead
				// of being sent as 0.
				if(refresh){
					params.put("refresh","1");
				}
				params.toString();
				return params;
			}
		};

		// Same single-attempt policy with a 10-second timeout as fetchPeopleYouMayFollow.
		strReq.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0f));
		VolleyController.getInstance().addToRequestQueue(strReq, tag);
	}

	public void searchDetailed(final String searchType, final String searchKey, final String nextToken, final int page) {
		// The tag is built from searchKey, with the same prefix that fetchUserTrails uses for user
		// ids, so a searchKey equal to a user id gives the same tag.
		String tag = UiHelper.concatenate("fetch_search_", searchKey);
		final double[] locationCoordinate = Utils.getSavedCoordinates(context);
		StringRequest strReq = new StringRequest(Method.POST, "https://api.example/expresso/detailedSearchNew.php", new Response.Listener<String>() {

			@Override
			public void onResponse(String response) {
				try {
					if(StringUtils.isValid(response)) {
						JSONObject parent = new JSONObject(response);
						String status = LoginManager.getStatus(response);
						if(status.equalsIgnoreCase("Success")) {
							ArrayList<Post> postList = new LanraVoParser().parsePosts(parent);
							String nextToken = JSONUtils.getJsonString(parent, "nextToken");
							if (postList.size() > 0) {
								if(page == 1) {
									postPagination.onPostsLoaded(postList, nextToken);
								} else {
									postPagination.onPostsAppended(postList, nextToken);
								}
								// A page without a next token is the last one, so loading ends with it.
								if(!StringUtils.isValid(nextToken)) {
									postPagination.hideLoading();
								}
							} else {
								if(page == 1) {
									postPagination.onPostsEmpty();
								} else {
									postPagination.hideLoading();
								}
							}
						} else {
							if(page == 1) {
								postPagination.onPostsEmpty();
							} else {
								postPagination.hideLoading();
							}
						}
					}
				} catch(Exception e) {
					
				}
		}
		}, new Response.ErrorListener() {

            @Override

            public void onErrorResponse(VolleyError error) {

            }
        }) {

            @Override

            public Map<String, String> getParams() {

                Map<String, String> params = new HashMap<String, String>();

                params.put("userId", SPUtils.getUserId());
                params.put("nextToken", nextToken);
                params.put("searchKey", searchKey);
                // searchType is passed to the server as given, and the parsing here does not
                // depend on it.
                params.put("searchType", searchType);
                params.put("latitude", UiHelper.appendValue(new StringBuilder(), locationCoordinate[0], ""));
                params.put("longitude", UiHelper.appendValue(new StringBuilder(), locationCoordinate[1], ""));
                
                return params;

            }

        };
        
        // Single attempt with a 10-second timeout, so a slow search fails rather than being
        // retried.
        strReq.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0f));
        
        VolleyController.getInstance().addToRequestQueue(strReq, tag);

	}
	
	/**
	 * userId names the user whose trails are listed. The signed-in user is sent separately as
	 * viewerUserId.
	 */
	public void fetchUserTrails(final String userId, final String nextToken, final int page) {
		String tag = UiHelper.concatenate("fetch_search_", userId);
		
		final double[] locationCoordinate = Utils.getSavedCoordinates(context);
		
		StringRequest strReq = new StringRequest(Method.POST, "https://api.example/expresso/userTrails.php", new Response.Listener<String>() {

			@Override
			public void onResponse(String response) {
				try {
					if(StringUtils.isValid(response)) {
						JSONObject parent = new JSONObject(response);
						String status = LoginManager.getStatus(response);
						if(status.equalsIgnoreCase("Success")) {
							ArrayList<Post> postList = new LanraVoParser().parsePosts(parent);
							String nextToken = JSONUtils.getJsonString(parent, "nextToken");
							if (postList.size() > 0) {
								if(page == 1) {
									postPagination.onPostsLoaded(postList, nextToken);
								} else {
									postPagination.onPostsAppended(postList, nextToken);
								}
								// A page without a next token is the last one, so loading ends with it.
								if(!StringUtils.isValid(nextToken)) {
									postPagination.hideLoading();
								}
							} else {
								if(page == 1) {
									postPagination.onPostsEmpty();
								} else {
									postPagination.hideLoading();
								}
							}
						} else {
							if(page == 1) {
								postPagination.onPostsEmpty();
							} else {
								postPagination.hideLoading();
							}
						}
					}
				} catch(Exception e) {
					
				}
		}
		}, new Response.ErrorListener() {

            @Override

            public void onErrorResponse(VolleyError error) {

            }
        }) {

            @Override

            public Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();

                // This is the userId parameter, not the signed-in user; SPUtils.getUserId goes
                // into viewerUserId below.
                params.put("userId", userId);
                params.put("nextToken", nextToken);
                params.put("viewerUserId", SPUtils.getUserId());
                params.put("latitude", UiHelper.appendValue(new StringBuilder(), locationCoordinate[0], ""));
                params.put("longitude", UiHelper.appendValue(new StringBuilder(), locationCoordinate[1], ""));
                
                return params;

            }

        };
        
        // No retry policy is set here, so Volley's default policy applies.
        VolleyController.getInstance().addToRequestQueue(strReq, tag);

	}
	
}
