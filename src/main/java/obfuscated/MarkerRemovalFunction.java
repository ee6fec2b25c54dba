/*
 * On each tick, reports every marker whose time lies between 0 and the player position through the
 * session's marker listener, then drops it from the map of marker times to names.
 */
package obfuscated;

import com.google.android.exoplayer2.Player;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MarkerRemovalFunction implements ThrowingFunction {
   public final AdPlaybackController controller;
   public final Map markers;

   public MarkerRemovalFunction(AdPlaybackController controller, Map markers) {
      this.controller = controller;
      this.markers = markers;
   }

   // Reports and removes every marker whose time has been reached by the player.
   @Override
   public Object apply(Object tick) {
      AdPlaybackController controller = this.controller;
      Map markers = this.markers;
      Player player = controller.session.playerManager.player;
      // Without a player the position counts as 0, so only markers at time 0 are reported.
      long position = player != null ? player.getCurrentPosition() : 0L;
      // Reached times are collected first because removing entries inside the keySet loop would
      // break the iteration; with the position at 5000 and markers at 1000 and 6000, only 1000 is
      // reported and removed.
      List<Long> reached = new ArrayList<>();
      if (markers != null) {
         for (Object key : markers.keySet()) {
            long time = ((Number) key).longValue();
            // Negative times never match.
            if (0L <= time && time <= position) {
               reached.add(time);
            }
         }
      }

      for (long time : reached) {
         String name = markers != null ? (String) markers.get(time) : null;
         controller.session.markerListener.onMarkerReached(name);
         if (markers != null) {
            markers.remove(time);
         }
      }

      return UnitType.INSTANCE;
   }
}
