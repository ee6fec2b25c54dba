/*
 * Handles submission of the trail report dialog. The checked radio button is mapped to a numeric
 * reason id, and a form body is built from the user id, reason id, trail id and trimmed
 * description. The form is posted as a request run by RequestCheckRunnable on a new thread, after
 * which the keyboard is hidden and the dialog dismissed without waiting for the response.
 */
package obfuscated;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import app.lanravo.revamp.watch.model.TrailDetailsModel;
import app.lanravo.revamp.watch.model.TrailModel;
import app.selravo.R;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class ReportTrailClickListener implements View.OnClickListener {
    public final HostActivity activity;
    public final Context context;
    public final EditText descriptionInput;
    public final Dialog dialog;
    public final RadioGroup reasonGroup;
    public final TrailModel trail;
    public final ReportTrailDelegate owner;

    public ReportTrailClickListener(ReportTrailDelegate owner, HostActivity hostActivity, Context context, RadioGroup radioGroup, EditText editText, TrailModel trailModel, Dialog dialog) {
        this.owner = owner;
        this.activity = hostActivity;
        this.context = context;
        this.reasonGroup = radioGroup;
        this.descriptionInput = editText;
        this.trail = trailModel;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int reasonId;
        ReportTrailDelegate delegate = this.owner;
        HostActivity hostActivity = this.activity;
        Context context = this.context;
        RadioGroup radioGroup = this.reasonGroup;
        EditText editText = this.descriptionInput;
        TrailModel trailModel = this.trail;
        Dialog dialog = this.dialog;
        // radioGroup and editText are not checked here, so a null in either fails later, when it
        // is dereferenced.
        Intrinsics.checkNotNullParameter(delegate, "this$0");
        Intrinsics.checkNotNullParameter(hostActivity, "$activity");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(trailModel, "$trail");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // Each reason button maps to a fixed id, for example spam to 5. If no button is checked,
        // or the id is unknown, the default branch sends 0.
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.copyright:
                reasonId = 6;
                break;
            case R.id.harmful:
                reasonId = 4;
                break;
            case R.id.hateful:
                reasonId = 3;
                break;
            case R.id.other:
                reasonId = 7;
                break;
            case R.id.sexual:
                reasonId = 1;
                break;
            case R.id.spam:
                reasonId = 5;
                break;
            case R.id.violent:
                reasonId = 2;
                break;
            default:
                reasonId = 0;
                break;
        }
        // Leading and trailing whitespace are removed before the description is sent.
        String description = StringExtensions.trim(editText.getText().toString()).toString();
        HttpClient okHttpClient = new HttpClient();
        FormBody.FormBodyBuilder builder = new FormBody.FormBodyBuilder(null, 1, null);
        builder.add("userId", DeviceInfo4.getUserId());
        builder.add("reasonId", String.valueOf(reasonId));
        TrailDetailsModel trailDetails = trailModel.getTrailDetails();
        // When the trail has no details object, String.valueOf receives null and the form carries
        // the text "null".
        builder.add("trailId", String.valueOf(trailDetails != null ? trailDetails.getId() : null));
        builder.add("description", description);
        FormBody build = builder.build();
        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder();
        requestBuilder.url("https://api.example/expresso/api/trail/report/");
        requestBuilder.post(build);
        HttpRequest request = requestBuilder.build();
        try {
            if (false) {
                throw (IOException) null;
            }
            // The request runs on its own thread so that the click handler returns at once. The
            // runnable receives the activity and context for use once the request completes.
            new Thread(new RequestCheckRunnable(okHttpClient, request, hostActivity, context)).start();
        } catch (IOException e) {
            e.getMessage();
        }
        // The keyboard is hidden and the dialog dismissed right after the thread starts, whatever
        // the request's outcome.
        AppUtils2.hideKeyboard(context, v);
        dialog.dismiss();
    }


}
