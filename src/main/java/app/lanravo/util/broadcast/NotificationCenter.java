/*
 * Sends and subscribes to in-process broadcasts through LocalBroadcastManager, using the
 * Selravo.instance context, with each event keyed by a NotificationType. Each typed send helper
 * builds a map of string extras and routes it through sendWithExtras, which makes the enum name
 * the Intent action and copies every entry as a string extra. registerReceiver builds its
 * IntentFilter from the same name, so a receiver registered for a type gets the broadcasts sent
 * with that type until unregisterReceiver removes it.
 */
package app.lanravo.util.broadcast;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.lanravo.revamp.application.Selravo;

import java.util.HashMap;
import java.util.Map;

import obsfuctaed.UiHelper;

public class NotificationCenter {

  /**
   * The int travels as its decimal string under "data", so receivers must parse it back; for
   * example 3 arrives as "3".
   */
  public static void sendMediaSelect(int media) {
    HashMap map = new HashMap<String, String>();
    map.put("data", String.valueOf(media));
    NotificationCenter.sendWithExtras(NotificationType.MediaSelect, map);
  }

  public static void sendCommentResponse(String trailId, String lanraVoId, String commentCount) {
    HashMap map = UiHelper.createMap("trailId", trailId, "lanraVoId", lanraVoId);
    map.put("commentCount", commentCount);
    NotificationCenter.sendWithExtras(NotificationType.CommentResponse, map);
  }

  public static void sendTrailLikeResponse(String trailId, String loveCount, String counter) {
    HashMap data = UiHelper.createMap("trailId", trailId, "loveCount", loveCount);
    data.put("counter", counter);
    NotificationCenter.sendWithExtras(NotificationType.TrailLikeResponse, data);
  }

  public static void sendUserFollowResponse(String userId, String isFollowing) {
    HashMap data = UiHelper.createMap("userId", userId, "isFollowing", isFollowing);
    NotificationCenter.sendWithExtras(NotificationType.UserFollowResponse, data);
  }

  public static void sendTryoutResponse(String lanraVoId, String flag) {
    HashMap data = UiHelper.createMap("lanraVoId", lanraVoId);
    // Only the exact string "1" becomes "true"; "0", "" or "yes" all become "false", and a null
    // flag throws NullPointerException here.
    data.put("isWishListAdded", String.valueOf(flag.equals("1")));
    NotificationCenter.sendWithExtras(NotificationType.TryoutResponse, data);
  }

  public static void sendWithExtras(NotificationType identifier, HashMap<String, String> params) {
    // The action is the constant's name, for example MediaSelect gives "MediaSelect", which
    // matches the IntentFilter built in registerReceiver.
    Intent intent = new Intent(identifier.name());
    for (Map.Entry<String, String> entry : params.entrySet()) {
      intent.putExtra(entry.getKey(), entry.getValue());
    }
    LocalBroadcastManager.getInstance(Selravo.instance).sendBroadcast(intent);
  }

  public static void sendBroadcast(NotificationType identifier) {
    Intent intent = new Intent(identifier.name());
    LocalBroadcastManager.getInstance(Selravo.instance).sendBroadcast(intent);
  }

  public static void registerReceiver(NotificationType identifier, BroadcastReceiver receiver) {
    LocalBroadcastManager.getInstance(Selravo.instance).registerReceiver(receiver, new IntentFilter(identifier.name()));
  }

  public static void unregisterReceiver(BroadcastReceiver receiver) {
    LocalBroadcastManager.getInstance(Selravo.instance).unregisterReceiver(receiver);
  }

}
