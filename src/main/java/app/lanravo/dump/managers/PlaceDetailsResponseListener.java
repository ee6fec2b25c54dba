/*
 * Handles a place-details reply. It dismisses the progress dialog, reads
 * result.geometry.location.lat and lng as strings, and passes them to the manager's resultListener
 * along with the name, address and place id captured at construction.
 */
package app.lanravo.dump.managers;

import app.lanravo.revamp.utils.Utils;

import com.android.volley.Response;

import org.json.JSONObject;

public class PlaceDetailsResponseListener implements Response.Listener<String>
    {
        public final LocationsManager manager;
        public final String address;
        public final String locationName;
        public final String placeId;

        @Override
        public void onResponse(String s)
        {
            try
            {
                Utils.dismissProgressDialog();
                JSONObject result = (new JSONObject(s)).getJSONObject("result");
                String s1 = result.getJSONObject("geometry").getJSONObject("location").getString("lat");
                String s2 = result.getJSONObject("geometry").getJSONObject("location").getString("lng");
                manager.resultListener.onLocationResolved(locationName, address, placeId, s1, s2);
                return;
            }
            catch (Exception exception)
            {
                return;
            }
        }

        /**
         * The argument order is name, address, then place id. All three are Strings, so a call
         * with them swapped still compiles.
         */
        public PlaceDetailsResponseListener(LocationsManager locationsManager, String s, String s1, String s2)
        {
            manager = locationsManager;
            locationName = s;
            address = s1;
            placeId = s2;
        }
}
