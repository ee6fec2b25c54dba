/*
 * Success callback of the wish-list request: it ignores the response body, broadcasts the geo note
 * id and status through NotificationCenter, and swallows any exception thrown while doing so.
 */
package app.lanravo.revamp.utils;

import app.lanravo.util.broadcast.NotificationCenter;

import com.android.volley.Response;

public class TrailPostManagers$1 implements Response.Listener<String>
{
    public final String geoNoteId;
    public final String status;
    
    public TrailPostManagers$1(final TrailPostManagers trailPostManagers, final String geoNoteId, final String status) {
        this.geoNoteId = geoNoteId;
        this.status = status;
    }
    
    @Override
    public void onResponse(final String s) {
        try {
            NotificationCenter.sendTryoutResponse(this.geoNoteId, this.status);
        }
        catch (Exception ex) {}
    }
}
