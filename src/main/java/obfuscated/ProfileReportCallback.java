/*
 * Retrofit callback for a profile report. If the reply succeeds and its status is exactly
 * "Success", the server's message is shown as a toast; any other status shows the generic
 * something-went-wrong string. Unsuccessful responses, empty bodies and network failures show
 * nothing.
 */
package obfuscated;

import android.content.Context;

import app.lanravo.revamp.model.SendProfileReportModel;
import app.selravo.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProfileReportCallback implements Callback<SendProfileReportModel> {
    public final TrailShareHelper helper;

    public ProfileReportCallback(TrailShareHelper trailShareHelper) {
        this.helper = trailShareHelper;
    }

    @Override
    public void onResponse(Call<SendProfileReportModel> call2, Response<SendProfileReportModel> response) {
        if (response.isSuccessful()) {
            Object body = response.body();
            if (body != null) {
                SendProfileReportModel sendProfileReportModel = (SendProfileReportModel) body;
                // The comparison is case-sensitive, so "success" gets the error toast, and a null
                // status throws NullPointerException.
                if (sendProfileReportModel.getStatus().equals("Success")) {
                    AppUtils5.showToast(this.helper.context, sendProfileReportModel.getMessage(), false, false);
                } else {
                    Context context = this.helper.context;
                    AppUtils5.showToast(context, context.getString(R.string.something_went_wrong), false, true);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<SendProfileReportModel> call2, Throwable th) {
    }
}
