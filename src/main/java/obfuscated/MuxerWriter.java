/*
 * Writes encoded video and audio samples to a MediaMuxer, chosen by track type. Until started is
 * true, each sample's bytes are copied into one direct buffer. Its track type, size, time and
 * flags are appended in arrival order to samples. Once started, samples go straight to the muxer
 * under the track index for their type. Types are resolved through TrackTypeSwitchMap, where 1
 * means video and 2 means audio.
 */
package obfuscated;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public final class MuxerWriter {

  public final MediaMuxer muxer;

  public int videoTrack;
  public int audioTrack;
  public MediaFormat videoFormat;
  public MediaFormat audioFormat;
  public boolean started;

  public final ArrayList samples;
  public ByteBuffer buffer;

  public MuxerWriter(MediaMuxer muxer) {
    this.muxer = muxer;
    this.samples = new ArrayList<>();
  }

  /**
   * A type value t is looked up at switchMap[t - 1]. A 0 throws NullPointerException, a table
   * value of 1 returns videoTrack and 2 returns audioTrack, and any other value raises
   * AssertionError.
   */
  public final int getTrackIndex(int trackType) {
    int[] switchMap = TrackTypeSwitchMap.trackTypes;
    if (trackType == 0) {
      throw null;
    }
    switch (switchMap[trackType - 1]) {
      case 1:
        return videoTrack;
      case 2:
        return audioTrack;
      default:
        throw new AssertionError();
    }
  }

  /**
   * Resolves types the same way as getTrackIndex, but stores the format instead of returning an
   * index.
   */
  public final void setFormat(int trackType, MediaFormat format) {
    int[] switchMap = TrackTypeSwitchMap.trackTypes;
    if (trackType == 0) {
      throw null;
    }
    switch (switchMap[trackType - 1]) {
      case 1:
        videoFormat = format;
        break;
      case 2:
        audioFormat = format;
        break;
      default:
        throw new AssertionError();
    }
  }

  public final void writeSample(int trackType, ByteBuffer data, MediaCodec.BufferInfo bufferInfo) {
    if (started) {
      muxer.writeSampleData(getTrackIndex(trackType), data, bufferInfo);
    } else {
      ((Buffer) data).limit(bufferInfo.offset + bufferInfo.size);
      ((Buffer) data).position(bufferInfo.offset);
      // A single 64 KiB native-order buffer is allocated on first use. Pending bytes are stored
      // back to back, and ByteBuffer.put throws BufferOverflowException if they exceed its
      // remaining space.
      if (buffer == null) {
        buffer = ByteBuffer.allocateDirect(64 * 1024).order(ByteOrder.nativeOrder());
      }
      buffer.put(data);
      // The recorded size marks where this sample's bytes end within the shared buffer.
      samples.add(new SampleInfo(trackType, bufferInfo.size, bufferInfo));
    }
  }

  /**
   * Copies the time and flags out of BufferInfo at construction, so the record does not depend on
   * that object afterwards.
   */
  public static final class SampleInfo {

    public final int trackType;
    public final int size;
    public final long timeUs;
    public final int flags;

    public SampleInfo(int sampleTrackType, int size, MediaCodec.BufferInfo bufferInfo) {
      this.trackType = sampleTrackType;
      this.size = size;
      this.timeUs = bufferInfo.presentationTimeUs;
      this.flags = bufferInfo.flags;
    }
  }
}
