/*
 * Handles the submit click of a trail report dialog. It reads the checked radio button and the
 * typed description, maps the button to a numeric reason id, and posts the user id, reason id,
 * trail id and description as a form to the report endpoint on a background thread. The outcome is
 * shown as a toast on the UI thread, and the dialog is dismissed right after the thread starts, so
 * closing it does not wait on the request.
 */
package obfuscated;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import app.lanravo.revamp.watch.model.TrailModel;
import app.selravo.R;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class TrailReportClickListener implements View.OnClickListener {
    /**
     * The activity is needed only to post toasts back to the UI thread; context is what those
     * toasts are built with.
     */
    public final HostActivity activity;
    public final Context context;
    public final RadioGroup radioGroup;
    public final EditText editText;
    public final TrailModel trail;
    public final Dialog dialog;

    public TrailReportClickListener(HostActivity hostActivity, Context context, RadioGroup radioGroup, EditText editText, TrailModel trailModel, Dialog dialog) {
        this.activity = hostActivity;
        this.context = context;
        this.radioGroup = radioGroup;
        this.editText = editText;
        this.trail = trailModel;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Integer value;
        HostActivity hostActivity = this.activity;
        Context context = this.context;
        RadioGroup radioGroup = this.radioGroup;
        EditText editText = this.editText;
        TrailModel trailModel = this.trail;
        Dialog dialog = this.dialog;
        // These four are checked before use and an exception is thrown if any is null; radioGroup
        // and editText are dereferenced below without such a check.
        Intrinsics.checkNotNullParameter(hostActivity, "$activity");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(trailModel, "$trail");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // getCheckedRadioButtonId returns -1 when no button is selected, and that id matches none
        // of the branches below.
        Integer valueOf = Integer.valueOf(radioGroup.getCheckedRadioButtonId());
        String obj = StringUtils5.f0(editText.getText().toString()).toString();
        // Maps the selected radio button to the report reason id sent to the server
        if (valueOf != null && valueOf.intValue() == R.id.copyright) {
            value = 6;
        } else {
            if (valueOf != null && valueOf.intValue() == R.id.harmful) {
                value = 4;
            } else {
                if (valueOf != null && valueOf.intValue() == R.id.hateful) {
                    value = 3;
                } else {
                    if (valueOf != null && valueOf.intValue() == R.id.other) {
                        value = 7;
                    } else {
                        if (valueOf != null && valueOf.intValue() == R.id.sexual) {
                            value = 1;
                        } else {
                            if (valueOf != null && valueOf.intValue() == R.id.spam) {
                                value = 5;
                            } else {
                                // Only the violent button gives 2; every other id, including -1
                                // for no selection, falls through to 0, so an empty choice sends
                                // reasonId "0".
                                value = (valueOf != null && valueOf.intValue() == R.id.violent) ? 2 : 0;
                            }
                        }
                    }
                }
            }
        }
        HttpClient httpClient = new HttpClient();
        FormBody.Builder formBodyBuilder = new FormBody.Builder();
        // These field names are the keys the server reads; the reason id goes as its decimal text,
        // so reason 6 is sent as "6".
        formBodyBuilder.a("userId", UserSession.v());
        formBodyBuilder.a("reasonId", value.toString());
        // getTrailDetails() and its id must both be non-null, or a NullPointerException is thrown
        // on the click thread before anything is sent.
        formBodyBuilder.a("trailId", trailModel.getTrailDetails().getId().toString());
        formBodyBuilder.a("description", obj);
        FormBody b = formBodyBuilder.b();
        HttpRequest.HttpRequestBuilder httpRequestBuilder = new HttpRequest.HttpRequestBuilder();
        httpRequestBuilder.k("https://reports.example/expresso/api/trail/report/");
        httpRequestBuilder.h(b);
        // The call blocks until the response arrives, so it runs on a new thread (a network call
        // on the main thread throws). The result of e() picks the success or error toast, shown on
        // the UI thread.
        new Thread(() -> {
            try {
                if (FirebasePerfOkHttpClient.execute(httpClient.d(httpRequestBuilder.b())).e()) {
                    hostActivity.runOnUiThread(() -> Toast.makeText(context, "Reported Successfully!", Toast.LENGTH_SHORT).show());
                } else {
                    hostActivity.runOnUiThread(() -> Toast.makeText(context, "Some Error Occured", Toast.LENGTH_SHORT).show());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
        // The dialog closes without waiting for the response.
        dialog.dismiss();
    }
}
