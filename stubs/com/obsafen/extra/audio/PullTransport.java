// Stand-in for an audio recorder library kept under the rewritten package com.obsafen.extra.audio (no registry
// serves it under that name): how recorded chunks reach the app: the listener hears each chunk as it is pulled from the microphone.
package com.obsafen.extra.audio;

import android.media.AudioRecord;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

public interface PullTransport {
    interface OnAudioChunkPulledListener {
        void onAudioChunkPulled(AudioChunk audioChunk);
    }

    /** Pulls the source's PCM into a stream until stopped; each chunk also goes to the listener. */
    final class Default implements PullTransport {
        public final PullableSource.Default source;
        public final OnAudioChunkPulledListener listener;
        private volatile boolean pulling;
        /** While paused, the pulled chunks are dropped: nothing is written or heard. */
        public volatile boolean paused;

        public Default(PullableSource source, OnAudioChunkPulledListener listener) {
            this.source = (PullableSource.Default) source;
            this.listener = listener;
        }

        public void start(OutputStream out) throws IOException {
            AudioRecord record = source.startedRecord();
            byte[] buffer = new byte[source.bufferSize()];
            pulling = true;
            try {
                while (pulling) {
                    int read = record.read(buffer, 0, buffer.length);
                    if (read < 0) {
                        break;
                    }
                    if (read > 0 && !paused) {
                        out.write(buffer, 0, read);
                        if (listener != null) {
                            listener.onAudioChunkPulled(new AudioChunk.Bytes(Arrays.copyOf(buffer, read)));
                        }
                    }
                }
            } finally {
                record.stop();
                record.release();
            }
        }

        public void stop() {
            pulling = false;
        }
    }
}
