package obfuscated;

import app.lanravo.revamp.activity.notification.NotificationCountResponse;

public final class NotificationCountCallback implements ApiCallback <NotificationCountResponse>{
	
	public final ActivityResultListener listener;
	
	public NotificationCountCallback(ActivityResultListener listener){
		this.listener = listener;
	}
	
	@Override
	public final void onResponse(Call2<NotificationCountResponse> call, ApiResponse<NotificationCountResponse> response) {
		// Every outcome reports request code 67. Status 1 with the HTTP code is sent only for a
		// 200 whose body status is "Success" in any letter case; otherwise both are 0.
		if (response.rawResponse.code == 200) {
		 	   NotificationCountResponse apiResponse = response.body;
			   if (apiResponse != null && apiResponse.getStatus().equalsIgnoreCase("Success")) {
				   listener.onApiResult(67, 1, response.rawResponse.code, apiResponse);
			   } else {
				   listener.onApiResult(67, 0, 0, apiResponse);
			   }
		} else {
			// Non-200 replies and failures pass an empty string in place of a body.
			listener.onApiResult(67, 0, 0, "");
		}
		
	}

	@Override
	public final void onFailure(Call2<NotificationCountResponse> call, Throwable t) {
		listener.onApiResult(67, 0, 0, "");
	}
	
}
