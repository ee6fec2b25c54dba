/*
 * Sends and receives in-process broadcasts through LocalBroadcastManager, bound to the context
 * from Selravo.getContext. Each event is named by an int code that BundleKeyCodes.bundleKeyName
 * turns into an intent action string, so a receiver registered for a code gets the broadcasts sent
 * with that same code. The typed helpers build a map of string extras and pass it to
 * broadcastWithExtras, which copies every entry into the intent before sending.
 */
package obfuscated;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.lanravo.revamp.application.Selravo;

import java.util.HashMap;
import java.util.Map;

public final class BroadcastUtils
{

    public static void broadcastRefresh()
    {
        broadcastAction(16);
    }

    public static void broadcastFollowChange(final String userId, final String isFollowing)
    {
        // Both values travel as String extras, so receivers read them with getStringExtra.
        HashMap<String, String> extraMap = new HashMap<>();
        extraMap.put("userId", userId);
        extraMap.put("isFollowing", isFollowing);

        broadcastWithExtras(1, extraMap);
    }
    public static void broadcastCommentCount(String trailId,String lanraVoId,String commentCount)
    {
        // The map from MapFactory.of must really be a mutable HashMap, since both the cast and the
        // put that follows depend on it.
        HashMap<String, String> extraMap = (HashMap) MapFactory.of("trailId",trailId,
                "lanraVoId",lanraVoId);
              extraMap.put("commentCount",commentCount);
        broadcastWithExtras(4, extraMap);

    }
    public static void broadcastData(final int payload)
    {
        final HashMap<String, String> map = new HashMap<>();
        // The int is sent as decimal text, so a payload of 42 arrives as the String extra "42".
        map.put("data", String.valueOf(payload));
        broadcastWithExtras(10, map);
    }

    public static void broadcastNoSource()
    {
        final HashMap<String, String> map = new HashMap<>();
        map.put("source", "");
        broadcastWithExtras(12, map);
    }

    public static void broadcastAction(final int action)
    {
        Intent intent = new Intent(BundleKeyCodes.bundleKeyName(action));

        LocalBroadcastManager.getInstance(Selravo.getContext()).sendBroadcast(intent);
    }

    public static void broadcastWithExtras(final int action, final HashMap<String, String> extras)
    {
        final Intent intent = new Intent(BundleKeyCodes.bundleKeyName(action));

        // Each key appears once in the map, so the order of iteration does not change the
        // resulting extras.
        for (Map.Entry<String, String> item : extras.entrySet())
        {
            intent.putExtra(item.getKey(), item.getValue());
        }
        LocalBroadcastManager.getInstance(Selravo.getContext()).sendBroadcast(intent);
    }

    /**
     * The filter matches only the action string for this code; unregisterReceiver later removes
     * the same receiver object.
     */
    public static void registerReceiver(final int action, final BroadcastReceiver broadcastReceiver)
    {
        IntentFilter intentFilter = new IntentFilter(BundleKeyCodes.bundleKeyName(action));

        LocalBroadcastManager.getInstance(Selravo.getContext()).registerReceiver(broadcastReceiver, intentFilter);
    }

    public static void unregisterReceiver(final BroadcastReceiver broadcastReceiver)
    {
        LocalBroadcastManager.getInstance(Selravo.getContext()).unregisterReceiver(broadcastReceiver);
    }

}
