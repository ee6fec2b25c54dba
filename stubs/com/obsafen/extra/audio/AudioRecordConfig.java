// Stand-in for an audio recorder library kept under the rewritten package com.obsafen.extra.audio (no registry
// serves it under that name): how the microphone is read (audio source, sample encoding, channel mask, sample rate).
package com.obsafen.extra.audio;

public interface AudioRecordConfig {
    final class Default implements AudioRecordConfig {
        public final int audioSource;
        public final int audioEncoding;
        public final int channelMask;
        public final int sampleRate;

        public Default(int audioSource, int audioEncoding, int channelMask, int sampleRate) {
            this.audioSource = audioSource;
            this.audioEncoding = audioEncoding;
            this.channelMask = channelMask;
            this.sampleRate = sampleRate;
        }
    }
}
