/*
 * When a place-details request fails, dismisses the progress dialog and reports nothing to any
 * listener.
 */
package app.lanravo.dump.managers;

import app.lanravo.revamp.utils.Utils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class PlaceDetailsErrorListener implements Response.ErrorListener
{
    @Override
    public void onErrorResponse(VolleyError volleyerror)
    {
        Utils.dismissProgressDialog();
    }

    public PlaceDetailsErrorListener(LocationsManager manager)
    {
    }
}
