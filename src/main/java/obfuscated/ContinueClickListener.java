package obfuscated;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import java.util.HashMap;

import app.lanravo.revamp.activity.TrellerUserNameActivity;
import app.lanravo.revamp.model.rest.ApiClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Continue on the user name screen. A name shorter than the screen's minimum (after trimming) is not taken. A
 * longer one is sent as the user's name with the profile update (expresso/updateProfile.php, as the profile
 * screens send it), stored as KEY_USER_FULLNAME once the server takes it, treller_format is cleared so the comment
 * screens ask for the name no more, and the screen closes.
 */
public final class ContinueClickListener implements View.OnClickListener {
    public final TrellerUserNameActivity activity;
    public final EditText userName;
    public final Bundle extras;

    public ContinueClickListener(TrellerUserNameActivity activity, EditText userName, Bundle extras) {
        this.activity = activity;
        this.userName = userName;
        this.extras = extras;
    }

    @Override
    public final void onClick(View view) {
        final String name = userName.getText().toString().trim();
        if (name.length() < activity.minNameLength) {
            return;
        }
        activity.continueButton.setEnabled(false);
        final SpUtils spUtils = new SpUtils(activity);
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", spUtils.getUserId());
        params.put("userName", name);
        ApiClient.profileApiService().postForm("expresso/updateProfile.php", params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    PrefsUtil.putValueAsync(activity, "KEY_USER_FULLNAME", name);
                    PrefsUtil.putValueAsync(activity, "treller_format", Boolean.FALSE);
                    activity.finish();
                } else {
                    activity.continueButton.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                activity.continueButton.setEnabled(true);
            }
        });
    }
}
