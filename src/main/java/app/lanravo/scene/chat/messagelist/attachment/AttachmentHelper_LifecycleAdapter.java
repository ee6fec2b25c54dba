/*
 * Forwards lifecycle events from an observed owner to an AttachmentHelper, delivering only
 * ON_CREATE as a call to its onCreate; every other event, and the pass made with onAny set, does
 * nothing.
 */
package app.lanravo.scene.chat.messagelist.attachment;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AttachmentHelper_LifecycleAdapter implements GeneratedAdapter {
   public final AttachmentHelper mReceiver;

   public AttachmentHelper_LifecycleAdapter(AttachmentHelper receiver) {
      this.mReceiver = receiver;
   }

   @Override
   public final void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
      // A null logger means no approval check is made before the call.
      boolean hasLogger;
      if(logger != null) {
         hasLogger = true;
      } else {
         hasLogger = false;
      }

      // Calls made with onAny true dispatch nothing here.
      if(!onAny) {
         // With a logger present, onCreate runs only if the logger approves the call
         if(event == Lifecycle.Event.ON_CREATE && (!hasLogger || logger.approveCall("onCreate", 2))) {
            this.mReceiver.onCreate(owner);
         }
      }

   }
}
