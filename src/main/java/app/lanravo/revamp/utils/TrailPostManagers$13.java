/*
 * Success callback of the slug lookup. A response whose success field reads as true opens the
 * trail with the returned id on the activity behind the listener, and any other parsed response
 * closes that activity. A body that StringUtils.isValid rejects changes nothing, while a JSON
 * parse error or a missing field also closes the activity.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.activity.trailstory.TrailStoryActivity;
import app.lanravo.util.StringUtils;

import com.android.volley.Response;

import org.json.JSONObject;

public class TrailPostManagers$13 implements Response.Listener<String>
{
    public final TrailPostManagers.SlugListener slugListener;
    
    public TrailPostManagers$13(final TrailPostManagers trailPostManagers, final TrailPostManagers.SlugListener slugListener) {
        this.slugListener = slugListener;
    }
    
    @Override
    public void onResponse(final String s) {
        try {
            if (StringUtils.isValid(s)) {
                final JSONObject jsonObject = new JSONObject(s);
                // parseBoolean accepts "true" in any letter case, so {"success":"true","id":"42"}
                // calls showSingleTrail("42"), while "1" or "yes" leads to finish.
                if (Boolean.parseBoolean(jsonObject.getString("success"))) {
                    ((TrailStoryActivity)this.slugListener).showSingleTrail(jsonObject.getString("id"));
                }
                else {
                    ((TrailStoryActivity)this.slugListener).finish();
                }
            }
        }
        catch (Exception ex) {
            ((TrailStoryActivity)this.slugListener).finish();
        }
    }
}
