// Stand-in for an audio recorder library kept under the rewritten package com.obsafen.extra.audio (no registry
// serves it under that name): a recording saved as a WAV file (PCM data behind a 44-byte RIFF header).
package com.obsafen.extra.audio;

import android.media.AudioFormat;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class Wav extends AbstractRecorder {
    public Wav(PullTransport transport, File file) {
        super(transport, file);
    }

    /** Stops the take and writes the RIFF header in front of the recorded PCM. */
    public void stopAndWriteHeader() throws IOException {
        stopRecording();
        AudioRecordConfig.Default config = transport.source.config;
        int channels = config.channelMask == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
        int bits = config.audioEncoding == AudioFormat.ENCODING_PCM_8BIT ? 8 : 16;
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            long pcm = out.length();
            byte[] data = new byte[(int) pcm];
            out.readFully(data);
            out.seek(0);
            out.writeBytes("RIFF");
            out.writeInt(Integer.reverseBytes((int) (36 + pcm)));
            out.writeBytes("WAVEfmt ");
            out.writeInt(Integer.reverseBytes(16));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeShort(Short.reverseBytes((short) channels));
            out.writeInt(Integer.reverseBytes(config.sampleRate));
            out.writeInt(Integer.reverseBytes(config.sampleRate * channels * bits / 8));
            out.writeShort(Short.reverseBytes((short) (channels * bits / 8)));
            out.writeShort(Short.reverseBytes((short) bits));
            out.writeBytes("data");
            out.writeInt(Integer.reverseBytes((int) pcm));
            out.write(data);
        }
    }
}
