// Stand-in for an audio recorder library kept under the rewritten package com.obsafen.extra.audio (no registry
// serves it under that name): how recorded chunks reach the app: the listener hears each chunk as it is pulled from the microphone.
package com.obsafen.extra.audio;

public interface PullTransport {
    interface OnAudioChunkPulledListener {
        void onAudioChunkPulled(AudioChunk audioChunk);
    }
}
