/*
 * Decodes subtitle cues that arrive as a marshalled Android Parcel holding a Bundle, one sample at
 * a time. It uses one shared input buffer and a pool of two output buffers. The int state moves
 * from 0 (input free) to 1 (handed out by dequeueInputBuffer) to 2 (queued by queueInputBuffer).
 * It goes back to 0 after dequeueOutputBuffer decodes the sample, or on flush. Decoding happens
 * synchronously inside dequeueOutputBuffer: the payload is unmarshalled, and its parcelable list
 * under key "c" becomes a single-event CueEventSet stamped with the input's timestamp.
 */
package obfuscated;

import android.os.Bundle;
import android.os.Parcel;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.decoder.DecoderException;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.util.Assertions;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class BundleCueDecoder implements CueBufferDecoder {

    /**
     * Holds one set of cues that start at timeUs and never end, so it exposes exactly one event
     * time.
     */
    public static final class CueEventSet implements TimedCues {
        public final com.google.common.collect.ImmutableList<Cue> cues;
        public final long timeUs;
        
        public CueEventSet(final long timeUs, final com.google.common.collect.ImmutableList<Cue> cues) {
            this.timeUs = timeUs;
            this.cues = cues;
        }
        
        @Override
        public final List<Cue> getCues(final long n) {
            com.google.common.collect.ImmutableList<Cue> result;
            // Cues are visible from timeUs onward: with timeUs 1000, getCues(999) is empty and
            // getCues(1000) returns the cues.
            if(n>=this.timeUs) {
                result = this.cues;
            }
            else {
                result = com.google.common.collect.ImmutableList.of();
            }
            return result;
        }
        
        @Override
        public final long getEventTime(final int n) {
            Assertions.checkArgument(n == 0);
            return this.timeUs;
        }
        
        @Override
        public final int getEventTimeCount() {
            return 1;
        }
        
        @Override
        public final int getNextEventTimeIndex(final long n) {
            int index;
            // Index 0 while the single event is still ahead of n; once n reaches timeUs there is
            // no later event, so -1 is returned.
            if(this.timeUs>n) {
                index = 0;
            }
            else {
                index = -1;
            }
            return index;
        }
    }
    
    public final EmptyHolder4 cueCodec;
    public final CueInputBuffer inputBuffer;
    /**
     * Pool of free output buffers; starts with two and takes each one back when it is released.
     */
    public final ArrayDeque<CueOutputBuffer> availableOutputs;
    public int state;
    public boolean released;
    {
        this.cueCodec = new EmptyHolder4();
        this.inputBuffer = new CueInputBuffer();
        this.availableOutputs = new ArrayDeque<CueOutputBuffer>();
        // Each pooled buffer puts itself back on s(), but only if the pool holds fewer than two
        // and does not already contain it, which catches a double release.
        for (int i = 0; i < 2; ++i) {
            this.availableOutputs.addFirst(new CueOutputBuffer() {
                @Override
                public final void s() {
                    final BundleCueDecoder decoder = BundleCueDecoder.this;
                    boolean b = false;
                    if (decoder.availableOutputs.size() < 2) {
                        b = true;
                    }
                    Assertions.checkState(b);
                    Assertions.checkArgument(decoder.availableOutputs.contains(this) ^ true);
                    t();
                    decoder.availableOutputs.addFirst(this);
                }
            });
        }
        this.state = 0;
    }
    
    @Override
    public final void flush() {
        Assertions.checkState(this.released ^ true);
        this.inputBuffer.s();
        this.state = 0;
    }
    
    @Override
    @Nullable
    public final Object dequeueInputBuffer() throws DecoderException {
        Assertions.checkState(this.released ^ true);
        if(BundleCueDecoder.this.state != 0) {
            return null;
        }
        BundleCueDecoder.this.state = 1;
        return BundleCueDecoder.this.inputBuffer;
    }
    
    @Override
    @Nullable
    public final Object dequeueOutputBuffer() throws DecoderException {
        Assertions.checkState(this.released ^ true);
        // There is nothing to decode unless a sample is queued, and no output can be produced
        // until a buffer has been returned to the pool.
        if(BundleCueDecoder.this.state != 2 || BundleCueDecoder.this.availableOutputs.isEmpty()) {
            return null;
        }
        final CueOutputBuffer output = BundleCueDecoder.this.availableOutputs.removeFirst();
        // Input carrying flag 4 yields an output with the same flag, and its payload is not
        // parsed.
        if(BundleCueDecoder.this.inputBuffer.m(4)) {
            output.k(4);
        }
        else {
            final DecoderInputBuffer inputBuffer = BundleCueDecoder.this.inputBuffer;
            final long r = inputBuffer.r;
            final EmptyHolder4 codec = BundleCueDecoder.this.cueCodec;
            final ByteBuffer p = inputBuffer.p;
            Objects.requireNonNull((Object)p);
            // The whole backing array is unmarshalled from index 0, regardless of the buffer's
            // position or limit.
            final byte[] array = p.array();
            Objects.requireNonNull((Object)codec);
            final Parcel parcel = Parcel.obtain();
            parcel.unmarshall(array, 0, array.length);
            parcel.setDataPosition(0);
            final Bundle bundle = parcel.readBundle(Bundle.class.getClassLoader());
            parcel.recycle();
            final ArrayList parcelableArrayList = bundle.getParcelableArrayList("c");
            Objects.requireNonNull((Object)parcelableArrayList);
            final CueEventSet set = new CueEventSet(r, BundleLists.fromBundleList(Cue.F, parcelableArrayList));
            final long r2 = BundleCueDecoder.this.inputBuffer.r;
            output.setContent(r2, set, 0L);
        }
        // Clears the input and returns to state 0 so the next sample can be dequeued.
        BundleCueDecoder.this.inputBuffer.s();
        BundleCueDecoder.this.state = 0;
        return output;
    }

    @Override
    public final void setPositionUs(final long n) {
    }

    @Override
    public final void queueInputBuffer(Object o) throws DecoderException {
        CueInputBuffer buffer = (CueInputBuffer) o;
        Assertions.checkState(this.released ^ true);
        // Only the buffer handed out by dequeueInputBuffer may be queued, and only in state 1.
        Assertions.checkState(this.state == 1);
        Assertions.checkArgument(this.inputBuffer == buffer);
        this.state = 2;
    }

    @Override
    public final void release() {
        this.released = true;
    }
}
