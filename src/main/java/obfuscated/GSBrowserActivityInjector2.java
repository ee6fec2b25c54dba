/*
 * Performs one-time member injection of a browser activity when its context first becomes
 * available, by casting the activity's generated component to the injector type and passing it the
 * activity.
 */
package obfuscated;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.lanravo.revamp.activity.one.GSBrowserActivity;

public final class GSBrowserActivityInjector2 implements OnContextAvailableListener {
   public final HiltComponentActivity2 activity;

   public GSBrowserActivityInjector2(HiltComponentActivity2 activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      HiltComponentActivity2 activity = this.activity;
      // The flag is stored on the activity and set before inject runs, so any repeated callback
      // returns early instead of injecting twice.
      if (!activity.injected) {
         activity.injected = true;
         ((GSBrowserActivityInjector)activity.generatedComponent()).inject((GSBrowserActivity)activity);
      }

   }
}
