/*
 * Wraps one remote getChunkFileDescriptor call as a BaseTask. execute sends the session, module,
 * split and chunk through the hub's service connection with a ChunkCallback. A RemoteException is
 * logged and handed to the callback instead.
 */
package obfuscated;

import android.os.RemoteException;
import android.util.Log;

public final class GetChunkFileDescriptorTask extends BaseTask {
  public final NotificationHub hub;
  public final int sessionId;
  public final String moduleName;
  public final String splitName;
  public final int chunkId;
  public final TaskCallback callback;

  public GetChunkFileDescriptorTask(
          NotificationHub hub,
          TaskCallback parentCallback,
          int sessionId,
          String moduleName,
          String splitName,
          int chunkId,
          TaskCallback callback) {
    // parentCallback goes to BaseTask; callback is the one execute reports to.
    super(parentCallback);
    this.hub = hub;
    this.sessionId = sessionId;
    this.moduleName = moduleName;
    this.splitName = splitName;
    this.chunkId = chunkId;
    this.callback = callback;
  }

  @Override
  public final void execute() {
    try {
      hub.connection.service.getChunkFileDescriptor(
              hub.appId,
              NotificationHub.buildArgs(sessionId, moduleName, splitName, chunkId),
              NotificationHub.defaultOptions(),
              new ChunkCallback(hub, callback));
    } catch (RemoteException e) {
      // The format's four placeholders take module, split, chunk and session in that order.
      NotificationHub.logger.log(Log.ERROR,
              "getChunkFileDescriptor(%s, %s, %d, session=%d)",
              new Object[]{moduleName, splitName, chunkId, sessionId});
      // The remote failure reaches the caller wrapped in a RuntimeException.
      callback.onError(new RuntimeException(e));
    }
  }
}
