/*
 * Retrofit callback that turns the notification count result into one listener call tagged 67. A
 * 200 response whose body status equals Success, ignoring case, gives 1, the HTTP code and the
 * body. Any other response gives 0, 0 and the body or an empty string.
 */
package obfuscated;

import app.lanravo.revamp.activity.notification.NotificationCountResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NotificationCountCallback implements Callback<NotificationCountResponse> {
	
	public final ActivityResultListener listener;
	
	public NotificationCountCallback(ActivityResultListener listener){
		this.listener = listener;
	}
	
	@Override
	public final void onResponse(Call<NotificationCountResponse> call, Response<NotificationCountResponse> response) {
		if (response.code() == 200) {
		 	   NotificationCountResponse apiResponse = response.body();
			   // A null body counts as failure, and a present body must have a non-null status for
			   // this check.
			   if (apiResponse != null && apiResponse.getStatus().equalsIgnoreCase("Success")) {
				   listener.onResult(67, 1, response.code(), apiResponse);
			   } else {
				   listener.onResult(67, 0, 0, apiResponse);
			   }
		} else {
			listener.onResult(67, 0, 0, "");
		}
		
	}

	@Override
	public final void onFailure(Call<NotificationCountResponse> call, Throwable t) {
		// Transport or conversion failures report the same result as a non-200 response.
		listener.onResult(67, 0, 0, "");
	}
	
}
