// Stand-in for an audio recorder library kept under the rewritten package com.obsafen.extra.audio (no registry
// serves it under that name): a recording of the microphone into a file.
package com.obsafen.extra.audio;

public interface Recorder {
}
