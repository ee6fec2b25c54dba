/*
 * Connects one track of a SampleStreamWrapper to one of its sample queues and serves error checks,
 * skips and reads against that queue. sampleQueueIndex is the shared state. It is -1 before
 * bindSampleQueue, -2 when the track could not get a queue, -3 for an optional track with no
 * queue, and otherwise the index of the bound queue. bindSampleQueue must run before the other
 * calls. isReady, m and n do nothing with a queue while it is unbound or while the wrapper has a
 * pending reset.
 */
package obfuscated;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.source.SampleQueue;
import com.google.android.exoplayer2.source.SampleStream;
import com.google.android.exoplayer2.source.hls.SampleQueueMappingException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public final class HlsSampleStream implements SampleStream {
   public final SampleStreamWrapper chunkSource;
   public final int trackIndex;
   public int sampleQueueIndex;

   public HlsSampleStream(SampleStreamWrapper chunkSource, int trackIndex) {
      this.chunkSource = chunkSource;
      this.trackIndex = trackIndex;
      this.sampleQueueIndex = -1;
   }

   /**
    * -2 throws SampleQueueMappingException with the y value of the track's first format. -3 throws
    * nothing because there is no queue. -1 and bound indexes call the wrapper's maybeThrowError,
    * and bound indexes also call v() on their queue.
    */
   @Override
   public final void a() throws IOException {
      int queueIndex = this.sampleQueueIndex;
      if (queueIndex != -2) {
         if (queueIndex == -1) {
            this.chunkSource.maybeThrowError();
         } else if (queueIndex != -3) {
            SampleStreamWrapper wrapper = this.chunkSource;
            wrapper.maybeThrowError();
            wrapper.sampleQueues[queueIndex].v();
         }
      } else {
         SampleStreamWrapper wrapper = this.chunkSource;
         wrapper.assertPrepared();
         String mimeType = wrapper.trackGroupArray.trackGroups[this.trackIndex].formats[0].y;
         throw new SampleQueueMappingException(mimeType);
      }
   }

   /**
    * Precondition: called only while the index is -1, otherwise Assertions.checkState fails.
    * Example: if track 2 maps to queue 1 and queue 1 is not yet enabled, queue 1 is marked enabled
    * and the index becomes 1. If another stream already enabled queue 1, the index becomes -2. A
    * track mapped to -1 becomes -3 when its group is optional, and -2 otherwise.
    */
   public final void bindSampleQueue() {
      boolean unbound;
      if (this.sampleQueueIndex == -1) {
         unbound = true;
      } else {
         unbound = false;
      }

      Assertions.checkState(unbound);
      SampleStreamWrapper wrapper = this.chunkSource;
      int trackIndex = this.trackIndex;
      wrapper.assertPrepared();
      int[] queueIndices = wrapper.trackGroupToSampleQueueIndex;
      Objects.requireNonNull(queueIndices);
      int queueIndex = queueIndices[trackIndex];
      if (queueIndex == -1) {
         if (wrapper.optionalTrackGroups.contains(wrapper.trackGroupArray.trackGroups[trackIndex])) {
            queueIndex = -3;
         } else {
            queueIndex = -2;
         }
      } else {
         boolean[] enabled = wrapper.sampleQueuesEnabled;
         if (enabled[queueIndex]) {
            queueIndex = -2;
         } else {
            enabled[queueIndex] = true;
         }
      }

      this.sampleQueueIndex = queueIndex;
   }

   /**
    * An optional track with no queue (-3) always reports ready, and -1 or -2 never do. A bound
    * queue is ready only when there is no pending reset and its t(loadingFinished) returns true.
    */
   @Override
   public final boolean isReady() {
      int queueIndex = this.sampleQueueIndex;
      if (queueIndex != -3) {
         if (!this.isQueueBound()) {
            return false;
         }

         SampleStreamWrapper wrapper = this.chunkSource;
         queueIndex = this.sampleQueueIndex;
         if (wrapper.isPendingReset() || !wrapper.sampleQueues[queueIndex].t(wrapper.loadingFinished)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Returns 0 when the queue is unbound or a reset is pending. Otherwise q gives a count, which
    * is clamped when the newest chunk is unpublished. Example: q returns 10, getFirstSampleIndex
    * gives 25 and r + t is 20, so F skips 5.
    */
   @Override
   public final int m(long positionUs) {
      boolean bound = this.isQueueBound();
      int skipCount = 0;
      if (bound) {
         SampleStreamWrapper wrapper = this.chunkSource;
         int queueIndex = this.sampleQueueIndex;
         if (!wrapper.isPendingReset()) {
            SampleQueue sampleQueue = wrapper.sampleQueues[queueIndex];
            skipCount = sampleQueue.q(positionUs, wrapper.loadingFinished);
            ArrayList<HlsChunk> chunks = wrapper.mediaChunks;
            Object lastChunk = null;
            if (chunks instanceof Collection) {
               if (!chunks.isEmpty()) {
                  lastChunk = chunks.get(chunks.size() - 1);
               }
            } else {
               Iterator<HlsChunk> iterator = chunks.iterator();
               if (iterator.hasNext()) {
                  do {
                     lastChunk = iterator.next();
                  } while(iterator.hasNext());
               }
            }

            HlsChunk chunk = (HlsChunk) lastChunk;
            if (chunk != null && !chunk.published) {
               int readIndex = sampleQueue.r + sampleQueue.t;
               skipCount = Math.min(skipCount, chunk.getFirstSampleIndex(queueIndex) - readIndex);
            }

            sampleQueue.F(skipCount);
         }
      }

      return skipCount;
   }

   /**
    * For -3 the method calls k(4) on the buffer and returns -4 without touching any queue. The
    * result stays -3 when the queue is unbound, a reset is pending, or the front chunk is
    * unpublished.
    */
   @Override
   public final int n(DrmSessionHolder holder, DecoderInputBuffer buffer, int flags) {
      int queueIndex = this.sampleQueueIndex;
      int result = -3;
      if (queueIndex == -3) {
         buffer.k(4);
         return -4;
      }

      if (this.isQueueBound()) {
         SampleStreamWrapper wrapper = this.chunkSource;
         int boundIndex = this.sampleQueueIndex;
         if (!wrapper.isPendingReset()) {
            boolean empty = wrapper.mediaChunks.isEmpty();
            int chunkIndex = 0;
            if (!empty) {
               // Count leading chunks whose samples are no longer held by any enabled queue.
               int discardCount = 0;

               // The loop stops at size - 1, so the last chunk is never removed and get(0) after
               // removeRange always has an element.
               while(true) {
                  int size = wrapper.mediaChunks.size();
                  boolean discardable = true;
                  if (discardCount >= size - 1) {
                     break;
                  }

                  int uid = wrapper.mediaChunks.get(discardCount).uid;
                  int queueCount = wrapper.sampleQueues.length;

                  for(int i = 0; i < queueCount; ++i) {
                     if (wrapper.sampleQueuesEnabled[i] && wrapper.sampleQueues[i].x() == uid) {
                        discardable = false;
                        break;
                     }
                  }

                  if (!discardable) {
                     break;
                  }

                  ++discardCount;
               }

               VideoDefaults.removeRange(wrapper.mediaChunks, 0, discardCount);
               UploadProgressListener firstChunk = wrapper.mediaChunks.get(0);
               Format format = firstChunk.format;
               // The event fires only when the front chunk's format differs from the last one sent
               // downstream, and downstreamFormat is updated either way.
               if (!format.equals(wrapper.downstreamFormat)) {
                  wrapper.eventDispatcher.notifyFormatChanged(wrapper.trackType, format, firstChunk.selectionReason, firstChunk.selectionData, firstChunk.startTimeUs);
               }

               wrapper.downstreamFormat = format;
            }

            if (wrapper.mediaChunks.isEmpty() || wrapper.mediaChunks.get(0).published) {
               result = wrapper.sampleQueues[boundIndex].z(holder, buffer, flags, wrapper.loadingFinished);
               // When the primary queue returns -5, the holder's format is combined through f with
               // the format of the chunk whose uid matches the queue's x(). If no chunk matches,
               // upstreamFormat is used instead.
               if (result == -5) {
                  Format holderFormat = holder.format;
                  Objects.requireNonNull(holderFormat);
                  if (boundIndex == wrapper.primarySampleQueueIndex) {
                     int sourceId = wrapper.sampleQueues[boundIndex].x();

                     while(chunkIndex < wrapper.mediaChunks.size() && wrapper.mediaChunks.get(chunkIndex).uid != sourceId) {
                        ++chunkIndex;
                     }

                     Format chunkFormat;
                     if (chunkIndex < wrapper.mediaChunks.size()) {
                        chunkFormat = wrapper.mediaChunks.get(chunkIndex).format;
                     } else {
                        chunkFormat = wrapper.upstreamFormat;
                        Objects.requireNonNull(chunkFormat);
                     }

                     holderFormat = holderFormat.f(chunkFormat);
                  }

                  holder.format = holderFormat;
               }
            }
         }
      }

      return result;
   }

   /**
    * True for any value other than the sentinels -1, -2 and -3.
    */
   public final boolean isQueueBound() {
      int queueIndex = this.sampleQueueIndex;
      boolean bound;
      if (queueIndex != -1 && queueIndex != -3 && queueIndex != -2) {
         bound = true;
      } else {
         bound = false;
      }

      return bound;
   }
}
