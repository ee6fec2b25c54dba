/*
 * Task that, when run, makes a remote call carrying one chunk's session id, pack name, slice id
 * and chunk number, packed by dh9.j, along with a qg9 callback built from the service and task
 * source. A RemoteException is caught, dh9.f.a is given the operation name, and the method returns
 * without rethrowing.
 */
package obfuscated;

import android.os.RemoteException;

public final class NotifyChunkTransferred extends rg9 {
   public final dh9 service;
   public final int sessionId;
   public final String packName;
   public final String sliceId;
   public final int chunkNumber;
   public final yn9 taskSource;

   public NotifyChunkTransferred(dh9 service, yn9 task, int sessionId, String packName, String sliceId, int chunkNumber, yn9 taskSource) {
      super(task);
      this.service = service;
      this.sessionId = sessionId;
      this.packName = packName;
      this.sliceId = sliceId;
      this.chunkNumber = chunkNumber;
      this.taskSource = taskSource;
   }

   @Override
   public final void a() {
      try {
         dh9 service = this.service;
         // The super constructor receives the task argument, while the reply callback is built
         // from taskSource, a separate field.
         service.c.k.e(service.a, dh9.j(this.sessionId, this.packName, this.sliceId, this.chunkNumber), dh9.h(), new qg9<>(this.service, this.taskSource));
         return;
      } catch (RemoteException e) {
         dh9.f.a("notifyChunkTransferred");
         return;
      }
   }
}
