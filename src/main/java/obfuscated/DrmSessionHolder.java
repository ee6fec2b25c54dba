package obfuscated;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DrmSession;

/**
 * Holder for a format with its DRM session reference.
 */
public final class DrmSessionHolder {

  @Nullable public com.google.android.exoplayer2.Format format;
  @Nullable public DrmSession drmSession;

  /**
   * Drops the format and its session together, so both are null afterwards.
   */
  public final void clear() {
    this.format = null;
    this.drmSession = null;
  }
}
