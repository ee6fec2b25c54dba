// Stand-in for an audio recorder library kept under the rewritten package com.obsafen.extra.audio (no registry
// serves it under that name): the microphone as a source of PCM that the transport pulls from.
package com.obsafen.extra.audio;

import android.annotation.SuppressLint;
import android.media.AudioRecord;

public interface PullableSource {
    final class Default implements PullableSource {
        public final AudioRecordConfig.Default config;

        public Default(AudioRecordConfig config) {
            this.config = (AudioRecordConfig.Default) config;
        }

        public int bufferSize() {
            return Math.max(AudioRecord.getMinBufferSize(config.sampleRate, config.channelMask, config.audioEncoding), 4096);
        }

        /** An AudioRecord reading the configured source, already started. */
        @SuppressLint("MissingPermission")
        public AudioRecord startedRecord() {
            AudioRecord record = new AudioRecord(config.audioSource, config.sampleRate, config.channelMask,
                    config.audioEncoding, bufferSize());
            record.startRecording();
            return record;
        }
    }
}
