/*
 * Loads the signed-in user's notifications a page at a time, and the unread notification count,
 * through Volley POST requests. fetchNotifications turns each item of data.finalArray into a
 * Notification and hands the page, with the server's cachedId, to notificationPagination, which
 * must be a MyNotificationFragment. An empty or unsuccessful reply shows the empty state on page 1
 * and resets the list on later pages. fetchNotificationCount stores the count in app preferences
 * and shows or hides the notification dot on the context, which must be a HomeGenericActivity.
 * Both response handlers swallow every exception, and network errors do nothing.
 */
package app.lanravo.dump.managers;

import android.content.Context;
import android.view.View;

import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.model.beans.Notification;
import app.lanravo.revamp.model.beans.SharedPreferences;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.ui.fragments.MyNotificationFragment;
import app.lanravo.ui.interfaces.NotificationPagination;
import app.lanravo.util.StringUtils;
import app.lanravo.util.VolleyController;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationManager extends Manager {
	
	/**
	 * For fetchNotificationCount this must be a HomeGenericActivity, because it is cast to one to
	 * reach the notification dot.
	 */
	public Context context;
	
	/**
	 * With this constructor notificationPagination stays null. Every listener call in
	 * fetchNotifications then throws and is swallowed by its catch, so this form suits
	 * fetchNotificationCount only.
	 */
	public NotificationManager(Context context) {
		this.context = context;
		SharedPreferences.instance();
	}
	
	/**
	 * Every use casts it to MyNotificationFragment, so a different NotificationPagination
	 * implementation ends in a swallowed ClassCastException.
	 */
	public NotificationPagination notificationPagination;
	
	public NotificationManager(Context context, NotificationPagination notificationPagination) {
		this.context = context;
		SharedPreferences.instance();
		this.notificationPagination = notificationPagination;
	}
	
	/**
	 * lastToken is sent as the paging cursor, and page decides only how an empty or unsuccessful
	 * reply is shown. Page 1 means the first page: it shows the empty state, while other pages
	 * reset the list.
	 */
	public void fetchNotifications(final String lastToken, final int page) {
		StringRequest strReq = new StringRequest(Method.POST, "https://api.example/expresso/fetchAllPaginatedNotifications.php", new Response.Listener<String>() {
			
			@Override
			public void onResponse(String response) {
				try {
					// isSuccess comes from Manager. A reply it rejects makes no parse attempt and
					// goes straight to the empty or reset handling below.
					if(isSuccess(response)) {
						final JSONObject json = new JSONObject(response);
						final JSONObject data = json.getJSONObject("data");
						final JSONArray notificationJSON = data.getJSONArray("finalArray");
						final ArrayList<Notification> mNotificationList = new ArrayList<>();
						// getString throws when cachedId is absent, so a reply without it loses
						// the whole page to the catch, even if finalArray has items.
						final String cachedId = data.getString("cachedId");
						if(notificationJSON.length() > 0) {
							for(int i=0; i<notificationJSON.length(); i++) {
								JSONObject item = notificationJSON.getJSONObject(i);
								// Each item must have a sender object with senderId, a boolean
								// status, userName and userAvatar. One missing key throws and
								// drops the entire page, not just that item.
								JSONObject sender = item.getJSONObject("sender");
								String type = item.getString("type");
								// selravo stays null when "selravo" is neither an object nor an array,
								// and the item is kept without trail or check-in fields. A
								// non-FOLLOWING item with no "selravo" key throws, and the catch
								// below drops the whole page.
								JSONObject selravo = null;
								// FOLLOWING items carry no selravo data, so an empty object lets the
								// defaults below apply.
								if(type.equalsIgnoreCase("FOLLOWING")) {
									selravo = new JSONObject();
								} else if(item.get("selravo") instanceof JSONObject) {
									selravo = item.getJSONObject("selravo");
								} else if(item.get("selravo") instanceof JSONArray) {
									// A selravo given as an array is treated like an empty object,
									// so every field below takes its default.
									selravo = new JSONObject();
								}
								Notification mNotification = new Notification();
								mNotification.notificationId = item.getString("notificationId");
								mNotification.type = item.getString("type");
								mNotification.message = item.getString("message");
								mNotification.isRead = item.getString("isRead");
								mNotification.createdAt = item.getString("createdAt");
								mNotification.senderId = sender.getString("senderId");
								mNotification.isSenderFollowing  = sender.getBoolean("status");
								mNotification.senderName	= sender.getString("userName");
								mNotification.senderAvatar = sender.getString("userAvatar");
								if(selravo != null) {
									// FOLLOWING_TRAIL is matched case-sensitively here, while
									// FOLLOWING above ignores case. On this branch trailCreatedId
									// defaults to "0" and the other fields default to "".
									if(mNotification.type.equals("FOLLOWING_TRAIL")) {
										mNotification.trailId = selravo.has("trailListId") ? selravo.getString("trailListId") : "";
										mNotification.trailName = selravo.has("name") ? selravo.getString("name") : "";
										mNotification.trailCreatedId = selravo.has("userId") ? selravo.getString("userId") : "0";
										mNotification.locationImage = selravo.has("thumbImage") ? selravo.getString("thumbImage") : "";
										mNotification.trailCover = selravo.has("trailCover") ? selravo.getString("trailCover") : "";
									} else {
										// For other types, trailListId fills selravoId rather than
										// trailId, and the image comes from lanraVoImage instead
										// of thumbImage.
										mNotification.selravoId = selravo.has("trailListId") ? selravo.getString("trailListId") : "";
										mNotification.lanraVoId = selravo.has("lanraVoId") ? selravo.getString("lanraVoId") : "";
										mNotification.trailCover = selravo.has("trailCover") ? selravo.getString("trailCover") : "";
										mNotification.checkInLocation = selravo.has("checkInLocation") ? selravo.getString("checkInLocation") : "";
										mNotification.locationImage = selravo.has("lanraVoImage") ? selravo.getString("lanraVoImage") : "";
									}
								}
								mNotificationList.add(mNotification);
							}
							if(mNotificationList.size() > 0) {
								// The page reaches the fragment only when StringUtils.isValid
								// accepts cachedId. Otherwise the fragment gets no call at all,
								// neither the items nor the empty state.
								if(StringUtils.isValid(cachedId)) {
									if(page == 1) {
										((MyNotificationFragment) notificationPagination).addNotifications(mNotificationList, cachedId);
									} else {
										((MyNotificationFragment) notificationPagination).addNotifications(mNotificationList, cachedId);
									}
								}
							} else {
								if(page == 1) {
									((MyNotificationFragment) notificationPagination).showEmpty();
								} else {
									((MyNotificationFragment) notificationPagination).resetList();
								}
							}
						} else {
							// The server replied successfully but finalArray has no items.
							if(page == 1) {
								((MyNotificationFragment) notificationPagination).showEmpty();
							} else {
								((MyNotificationFragment) notificationPagination).resetList();
							}
						}
					} else {
						// isSuccess rejected the reply, which is handled the same way as an empty
						// page.
						if(page == 1) {
							((MyNotificationFragment) notificationPagination).showEmpty();
						} else {
							((MyNotificationFragment) notificationPagination).resetList();
						}
					}
				}catch(Exception e) {
					
				}
		 }
		}, new Response.ErrorListener() {

            // Network errors make no listener call, so the list on screen stays as it was.
            @Override

            public void onErrorResponse(VolleyError error) {

            }
        }) {

            // type "1" is sent as a fixed value with every page request.
            @Override

            public Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();

                params.put("userId", SPUtils.getUserId());
                params.put("lastToken", lastToken);
                params.put("type", "1");
                
                return params;

            }

        };
    
        VolleyController.getInstance().addToRequestQueue(strReq, "fetch_notification");
	}
	
	/**
	 * Records that a nearby try-out reminder went out, naming its try-outs (comma-separated ids) in the app's
	 * analytics event.
	 */
	public void sendTryoutAnalytics(String chatIDs) {
		FirebaseAnalyticsEvent.logEventWithParam("Tryouts", "TRYOUT_REMINDER_SENT", "tryoutIds", chatIDs);
	}

	/**
	 * POSTs only the user id. The reply is expected to be a JSON object whose count field holds
	 * the unread number as text.
	 */
	public void fetchNotificationCount() {
		StringRequest strReq = new StringRequest(Method.POST, "https://api.example/expresso/getNotificationCount.php", new Response.Listener<String>() {

			@Override
			public void onResponse(String response) {
				try {
					if(isSuccess(response)) {
						int count;
						try {
							// A literal "null" body means there is no count
							if((!StringUtils.isValid(response) || !response.equalsIgnoreCase("\"null\"")) && !response.equalsIgnoreCase("null")) {
								JSONObject json = new JSONObject(response);
								// A missing count key makes getString throw JSONException, which
								// the inner catch turns into 0. A non-numeric count throws
								// NumberFormatException instead, which skips the preference write
								// and lands in the outer catch.
								if(json.getString("count") != null) {
									count = Integer.parseInt(json.getString("count"));
								} else {
									count = 0;
								}
							} else {
								count = 0;
							}
						} catch(JSONException e) {
							count = 0;
						}
						// The count is written before the cast below. If context is not a
						// HomeGenericActivity, the stored count is still updated, and only the dot
						// update is lost to the outer catch.
						AppPreference.putPreference(context, "KEY_NOTIFICATION_UNREAD_COUNT", count);
						HomeGenericActivity homeActivity = (HomeGenericActivity) context;
						// Reads back the value just stored, with 0 as the default. For example, a
						// count of 3 shows the dot and a count of 0 hides it.
						if(((Integer) AppPreference.getPreference(homeActivity, "KEY_NOTIFICATION_UNREAD_COUNT", 0)).intValue() > 0) {
							homeActivity.getBinding().notificationDot.setVisibility(View.VISIBLE);
						} else {
							homeActivity.getBinding().notificationDot.setVisibility(View.GONE);
						}
					}
				}catch(Exception e) {
					
				}
		}
		}, new Response.ErrorListener() {

            // Network errors leave both the stored count and the dot unchanged.
            @Override

            public void onErrorResponse(VolleyError error) {

            }
        }) {

            @Override

            public Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();

                params.put("userId", SPUtils.getUserId());
                
                return params;

            }

        };

        // This request uses its own tag, separate from the paged fetch above.
        VolleyController.getInstance().addToRequestQueue(strReq, "fetch_notification_count");
	}
	
}
