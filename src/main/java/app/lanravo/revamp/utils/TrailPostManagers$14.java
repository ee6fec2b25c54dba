/*
 * Error callback of the slug lookup: any Volley failure closes the activity, and the cast needs
 * the slug listener to actually be a TrailStoryActivity.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.activity.trailstory.TrailStoryActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class TrailPostManagers$14 implements Response.ErrorListener
{
    public final TrailPostManagers.SlugListener slugListener;
    
    public TrailPostManagers$14(final TrailPostManagers trailPostManagers, final TrailPostManagers.SlugListener slugListener) {
        this.slugListener = slugListener;
    }
    
    @Override
    public void onErrorResponse(final VolleyError volleyError) {
        ((TrailStoryActivity)this.slugListener).finish();
    }
}
