package app.lanravo.dump.managers;

import app.lanravo.R;
import app.lanravo.revamp.utils.Utils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A trail deletion (LanraVoManagers$27) that failed on the network: the progress dialog closes and the post
 * stays, with an error toast.
 */
public class LanraVoManagers$26 implements Response.ErrorListener {
    public final LanraVoManagers managers;
    public final int position;

    public LanraVoManagers$26(LanraVoManagers managers, int position) {
        this.managers = managers;
        this.position = position;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Utils.dismissProgressDialog();
        Utils.showToast(managers.getContext(), managers.getContext().getString(R.string.something_went_wrong), false, true);
    }
}
