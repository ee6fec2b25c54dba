/*
 * Handles the server reply to a profile share request. On a successful reply it reads a share
 * message from the JSON body and opens the system share chooser with that text and the image at
 * imagePath, exposed through a FileProvider. On failure it only dismisses the progress dialog. An
 * unsuccessful reply or a null body leaves the dialog as it is.
 */
package obfuscated;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

import org.json.JSONObject;

public final class ShareProfileCallback implements ApiCallback<ResponseBody> {
	public final String userName;
	public final String displayName;
	public final Activity activity;
	public final String imagePath;

	public ShareProfileCallback(String userName, String displayName, Activity activity, String imagePath) {
		this.userName = userName;
		this.displayName = displayName;
		this.activity = activity;
		this.imagePath = imagePath;
	}

	@Override
	public final void onFailure(Call2<ResponseBody> call, Throwable th) {
		AppUtils4.dismissProgressDialog();
	}

	@Override
	public final void onResponse(Call2<ResponseBody> call, ApiResponse<ResponseBody> apiResponse) {
		ResponseBody responseBody;
		if (apiResponse.isSuccessful() && (responseBody = (ResponseBody) apiResponse.body) != null) {
			try {
				AppUtils4.dismissProgressDialog();
				String string = responseBody.string();
				// A blank body stops here without starting a share, after the dialog has already
				// been dismissed.
				if (ChatExtensionsKt.isNonBlankString(string)) {
					String share_msg = JsonUtils.getString(new JSONObject(string), "shareMsg");
					String chooserTitle = null;
					// The chooser title speaks to the viewer when the profile is their own and
					// names the owner otherwise; for example, displayName X gives "Share X's
					// Profile".
					if (DeviceInfo4.isCurrentUser(userName)) {
						chooserTitle = "Share your profile";
					} else {
						StringBuilder sb = new StringBuilder();
						sb.append("Share ");
						sb.append((Object) displayName);
						sb.append("'s Profile");
						chooserTitle = sb.toString();
					}
					Intent intent = new Intent("android.intent.action.SEND");
					intent.putExtra("android.intent.extra.TEXT", share_msg);
					Activity activity = this.activity;
					StringBuilder sb2 = new StringBuilder();
					sb2.append(activity.getApplicationContext().getPackageName());
					sb2.append(".provider");
					// The authority is the app's package name followed by .provider, and
					// FileProvider accepts it only if a provider with that authority is declared.
					Uri uri = FileProvider.getUriForFile(activity, sb2.toString(), new File(imagePath));
					intent.setType("image/*");
					intent.putExtra("android.intent.extra.STREAM", uri);
					intent.addFlags(1);
					Intent createChooser = Intent.createChooser(intent, chooserTitle);
					ComponentName[] componentNameArr = {new ComponentName("com.example.client", "app.lanravo.revamp.activity.CreateGenericActivity")};
					// The extra that hides the listed component from the chooser is added only on
					// API level 24 and above.
					if (Build.VERSION.SDK_INT >= 24) {
						createChooser.putExtra("android.intent.extra.EXCLUDE_COMPONENTS", componentNameArr);
					}
					activity.startActivity(createChooser);
				}
			} catch (Exception unused) {
			}
		}
	}
}
