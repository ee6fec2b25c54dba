/*
 * Serves a fixed list of bundles to another process in chunks. Each FIRST_CALL_TRANSACTION reads a
 * start index, writes bundles from there until the reply reaches the size cap, and ends with a
 * flag telling the caller whether to call again.
 */
package obfuscated;

import com.google.android.exoplayer2.util.Util;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.common.collect.ImmutableList;

import java.util.List;

/** Binder to exchange a list of bundles, possibly larger than max IPC size. */
public final class BundleListBinder extends Binder {

  public static final int MAX_BUNDLE_SIZE_BYTES =
      Util.SDK_INT >= 30 ? IBinder.getSuggestedMaxIpcSizeBytes() : 64 * 1024;

  public final ImmutableList<Bundle> bundles;

  public BundleListBinder(List<Bundle> bundles) {
    this.bundles = ImmutableList.copyOf(bundles);
  }

  @Override
  public final boolean onTransact(int code, Parcel data, @Nullable Parcel reply, int flags)
      throws RemoteException {
    if (code != FIRST_CALL_TRANSACTION) {
      return super.onTransact(code, data, reply, flags);
    }
    if (reply == null) {
      return false;
    }
    int count = bundles.size();
    int index = data.readInt();
    // The size check runs before each write, so the last bundle written may push the reply past
    // the cap.
    while (index < count && reply.dataSize() < MAX_BUNDLE_SIZE_BYTES) {
      reply.writeInt(1);
      reply.writeBundle(bundles.get(index));
      index++;
    }
    // Each bundle was preceded by 1, so a reader loops while it reads 1, then sees 2 when bundles
    // remain or 0 when all were sent.
    reply.writeInt(index < count ? 2 : 0);
    return true;
  }
}
