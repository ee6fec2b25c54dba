package app.lanravo.dump.managers;

import app.lanravo.R;
import app.lanravo.revamp.utils.Utils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A comment deletion (LanraVoManagers$30) that failed on the network: the progress dialog closes and the row
 * stays, with an error toast.
 */
public class LanraVoManagers$29 implements Response.ErrorListener {
    public final LanraVoManagers managers;
    public final int position;

    public LanraVoManagers$29(LanraVoManagers managers, int position) {
        this.managers = managers;
        this.position = position;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Utils.dismissProgressDialog();
        Utils.showToast(managers.getContext(), managers.getContext().getString(R.string.something_went_wrong), false, true);
    }
}
