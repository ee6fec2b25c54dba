/*
 * Receives an extractor's output: one TrackOutput per track id and type, a signal that all tracks
 * are declared, and the seek map. Every method of NO_OP throws UnsupportedOperationException, so
 * it has to be replaced by a real output before an extractor calls into it.
 */
package obfuscated;

import com.google.android.exoplayer2.extractor.TrackOutput;

public interface ExtractorOutput {

    ExtractorOutput NO_OP = new ExtractorOutput() {


        @Override
        public void endTracks() {
            throw new UnsupportedOperationException();
        }

        @Override
        public TrackOutput track(int id, int type) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void setSeekMap(SeekMap seekMap) {
            throw new UnsupportedOperationException();
        }
    };

    TrackOutput track(int id, int type);

    void endTracks();

    void setSeekMap(SeekMap seekMap);
}
