/*
 * Sends written feedback from a dialog. A click builds a form map of the user id, the e-mail
 * address shown in the dialog and the trimmed text, queues it with Retrofit and closes the dialog
 * without waiting. The reply arrives later in a Retrofit callback that only shows a toast; the
 * context stored here is the one those toasts use.
 */
package obsfuctaed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.HashMap;

import app.lanravo.R;
import app.lanravo.revamp.model.PostLikes;
import app.lanravo.revamp.model.rest.ApiClient;
import app.lanravo.revamp.model.rest.ApiInterface;
import obfuscated.DeviceInfo4;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Submit button of the written-feedback dialog that Utils.showRateUsDialog opens for a rating under four
 * stars: posts the text, with the user and the e-mail address the dialog shows, to the backend's feedback
 * call (ApiInterface.userFeedBack), closes the dialog and shows the reply's message.
 */
public final class FeedbackSubmitListener implements View.OnClickListener {
    private final AppCompatEditText feedbackEditText;
    private final Context context;
    private final TextView emailTextView;
    private final Dialog feedbackDialog;

    public FeedbackSubmitListener(AppCompatEditText feedbackEditText, Context context, TextView emailTextView, Dialog feedbackDialog) {
        this.feedbackEditText = feedbackEditText;
        this.context = context;
        this.emailTextView = emailTextView;
        this.feedbackDialog = feedbackDialog;
    }

    @Override
    public void onClick(View v) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", DeviceInfo4.getUserId());
        params.put("email", emailTextView.getText().toString());
        // String.valueOf turns a null Editable into "null" instead of throwing, and trim drops
        // surrounding whitespace; empty text is still sent.
        params.put("feedback", String.valueOf(feedbackEditText.getText()).trim());
        // enqueue is asynchronous, so the dismiss below runs before any reply comes back.
        ApiClient.getClient().create(ApiInterface.class).userFeedBack(params).enqueue(new Callback<PostLikes>() {
            @Override
            public void onResponse(Call<PostLikes> call, Response<PostLikes> response) {
                PostLikes body = response.body();
                // A reply without a body, as with a non-2xx status in Retrofit, or without a
                // message, shows no toast.
                if (body != null && body.getMessage() != null) {
                    Toast.makeText(context, body.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<PostLikes> call, Throwable t) {
                // Network and conversion failures show a fixed error string instead of any server
                // text.
                Toast.makeText(context, R.string.error_publishing_feedback, Toast.LENGTH_SHORT).show();
            }
        });
        feedbackDialog.dismiss();
    }
}
