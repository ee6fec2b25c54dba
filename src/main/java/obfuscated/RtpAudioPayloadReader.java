/*
 * Turns packet payloads into samples on a track output and keeps a running byte count and time for
 * a sample that spans several packets. d() obtains the track and sets its format; it must run
 * before c(), which writes to trackOutput. a() or b() sets the base timestamp. c() runs once per
 * packet, reading a frame type from the low two bits of the first t() value. Types 1 and 2 flush
 * pending bytes and then start accumulating, type 3 adds to the accumulation and ends it on a
 * marker, and type 0 carries whole frames.
 */
package obfuscated;

import com.google.android.exoplayer2.audio.Ac3Util;
import com.google.android.exoplayer2.extractor.TrackOutput;

import java.util.Objects;

public final class RtpAudioPayloadReader implements yv6 {
    public TrackOutput trackOutput;
    public int pendingBytes;
    /**
     * Time of the latest fragment counted in pendingBytes; a later flush emits the sample under
     * this time, not the flushing packet's time.
     */
    public long pendingTimeUs;
    public long timeOffsetUs;
    public final com.google.android.exoplayer2.source.rtsp.c payloadFormat;
    public final j16 accessUnitBuffer;
    /**
     * Base that sample times are measured from; it starts as the sentinel set in the constructor.
     */
    public long firstTimestamp;

    public RtpAudioPayloadReader(com.google.android.exoplayer2.source.rtsp.c payloadFormat) {
        this.payloadFormat = payloadFormat;
        this.accessUnitBuffer = new j16();
        this.firstTimestamp = -9223372036854775807L;
    }

    @Override
    public final void a(long firstTimestamp) {
        // a() expects the sentinel to still be in place, so it sets the base only once, while b()
        // overwrites both the base and the offset at any time.
        bs5.f(this.firstTimestamp == -9223372036854775807L);
        this.firstTimestamp = firstTimestamp;
    }

    @Override
    public final void b(long firstTimestamp, long timeOffsetUs) {
        this.firstTimestamp = firstTimestamp;
        this.timeOffsetUs = timeOffsetUs;
    }

    @Override
    public final void c(k16 audioData, long timestamp, int sequenceNumber, boolean marker) {
        int frameType = audioData.t() & 3;
        int numFrames = audioData.t() & 0xff;
        // Sample time is timeOffsetUs plus the distance from firstTimestamp, scaled through ux8.T
        // by 1000000 against payloadFormat.b.
        long sampleTimeUs = this.timeOffsetUs + ux8.T(timestamp - this.firstTimestamp, 1000000L, this.payloadFormat.b);
        if (frameType != 0) {
            if (frameType != 1 && frameType != 2) {
                if (frameType != 3) {
                    throw new IllegalArgumentException(String.valueOf(frameType));
                }
            } else {
                int pending = this.pendingBytes;
                if (pending > 0) {
                    this.trackOutput.d(this.pendingTimeUs, 1, pending, 0, null);
                    this.pendingBytes = 0;
                }
            }
            int size = audioData.c - audioData.b;
            TrackOutput trackOutput = this.trackOutput;
            Objects.requireNonNull(trackOutput);
            trackOutput.a(audioData, size);
            // Fragment bytes go to the track at once, but the sample is only closed later, so both
            // the count and its time are carried in fields.
            int pending = this.pendingBytes += size;
            this.pendingTimeUs = sampleTimeUs;
            // The last fragment of a frame completes the pending sample
            if (marker && frameType == 3) {
                this.trackOutput.d(sampleTimeUs, 1, pending, 0, null);
                this.pendingBytes = 0;
            }
        } else {
            // A type 0 packet first flushes any leftover fragment under its own stored time.
            int pending = this.pendingBytes;
            if (pending > 0) {
                this.trackOutput.d(this.pendingTimeUs, 1, pending, 0, null);
                this.pendingBytes = 0;
            }
            if (numFrames == 1) {
                int size = audioData.c - audioData.b;
                TrackOutput trackOutput = this.trackOutput;
                Objects.requireNonNull(trackOutput);
                trackOutput.a(audioData, size);
                this.trackOutput.d(sampleTimeUs, 1, size, 0, null);
            } else {
                // For several frames, the whole array is loaded into accessUnitBuffer, which skips
                // 2 bytes. Each frame's info size d is then written and skipped, and the time
                // advances by e * 1000000 / b; e.g. e 1536 and b 48000 add 32000.
                byte[] data = audioData.a;
                this.accessUnitBuffer.j(data, data.length);
                this.accessUnitBuffer.n(2);
                for (int frame = 0; frame < numFrames; frame++) {
                    Ac3Util.SyncFrameInfo info = Ac3Util.b(this.accessUnitBuffer);
                    TrackOutput trackOutput = this.trackOutput;
                    Objects.requireNonNull(trackOutput);
                    trackOutput.a(audioData, info.d);
                    this.trackOutput.d(sampleTimeUs, 1, info.d, 0, null);
                    sampleTimeUs += info.e * 1000000L / info.b;
                    this.accessUnitBuffer.n(info.d);
                }
            }
        }
    }

    @Override
    public final void d(bb2 extractorOutput, int trackId) {
        // The track is requested with type 1 and receives payloadFormat.c through e() before any
        // packet is read.
        TrackOutput track = extractorOutput.m(trackId, 1);
        this.trackOutput = track;
        track.e(this.payloadFormat.c);
    }
}
