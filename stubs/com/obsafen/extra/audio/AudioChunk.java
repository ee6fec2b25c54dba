// Stand-in for an audio recorder library kept under the rewritten package com.obsafen.extra.audio (no registry
// serves it under that name): one chunk of recorded audio; Bytes holds it as raw bytes.
package com.obsafen.extra.audio;

public interface AudioChunk {
    final class Bytes implements AudioChunk {
        public final byte[] bytes;

        public Bytes(byte[] bytes) {
            this.bytes = bytes;
        }

        public byte[] toBytes() {
            return bytes;
        }
    }
}
