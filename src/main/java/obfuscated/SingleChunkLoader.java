package obfuscated;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

/** A chunk whose data is loaded in one piece and written as a single sample to one track output. */
public final class SingleChunkLoader extends k00 {
  public final int trackIndex;

  public final com.google.android.exoplayer2.m sampleFormat;

  public long bytesLoaded;
  public boolean loadCompleted;

  public SingleChunkLoader(
      com.google.android.exoplayer2.upstream.a_2 dataSource,
      DataSpec dataSpec,
      com.google.android.exoplayer2.m trackFormat,
      int trackSelectionReason,
      @Nullable Object trackSelectionData,
      long startTimeUs,
      long endTimeUs,
      long chunkIndex,
      int trackIndex,
      com.google.android.exoplayer2.m sampleFormat) {
    super(dataSource, dataSpec, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs,
        endTimeUs, -9223372036854775807L, -9223372036854775807L, chunkIndex);
    // trackIndex selects the output the single sample is written to, and sampleFormat is applied
    // to that output before any data.
    this.trackIndex = trackIndex;
    this.sampleFormat = sampleFormat;
  }

  @Override
  public final void b() {
    // Do nothing.
  }

  @Override
  public final void a() throws IOException {
    BaseTrackOutput trackOutput = this.m;
    bs5.h(trackOutput);
    for (com.google.android.exoplayer2.source.p sampleQueue : trackOutput.sampleQueues) {
      sampleQueue.E(0L);
    }
    TrackOutput output = trackOutput.getTrackOutput(trackIndex);
    output.e(sampleFormat);
    try {
      // Create and open the input.
      DataSpec loadDataSpec = this.b.e(bytesLoaded);
      long length = this.i.open(loadDataSpec);
      // -1 means the length is unknown.
      if (length != -1L) {
        // Converts the reported length into an end position. Example: 1000 bytes already loaded
        // and 500 reported gives 1500.
        length += bytesLoaded;
      }
      gk1 input = new gk1(this.i, bytesLoaded, length);
      // Read the whole input into the track output; -1 marks the end of the input.
      int bytesRead = 0;
      while (bytesRead != -1) {
        // Each pass adds the previous read's count before reading again. The first pass adds 0,
        // and the final -1 is never added.
        bytesLoaded += bytesRead;
        bytesRead = output.b(input, Integer.MAX_VALUE, true);
      }
      // The cast truncates totals above Integer.MAX_VALUE.
      int totalBytesRead = (int) bytesLoaded;
      output.d(g, 1, totalBytesRead, 0, null);
    } finally {
      // The source is closed even when reading throws. In that case loadCompleted stays false.
      DataSources.closeQuietly(this.i);
    }
    // Set only after the whole input was read without an exception.
    loadCompleted = true;
  }

  @Override
  public final boolean d() {
    return loadCompleted;
  }
}
