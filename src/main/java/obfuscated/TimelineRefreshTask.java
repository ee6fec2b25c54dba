/*
 * Runnable that copies a seek map's duration and seek details into mediaPeriod's fields, then
 * calls z on its t field with them.
 */
package obfuscated;

public final class TimelineRefreshTask implements Runnable {
    public final com.google.android.exoplayer2.source.m mediaPeriod;
    public final StreamSeekMap seekMap;

    public TimelineRefreshTask(com.google.android.exoplayer2.source.m mVar, StreamSeekMap seekMap) {
        this.mediaPeriod = mVar;
        this.seekMap = seekMap;
    }

    @Override
    public final void run() {
        long j;
        com.google.android.exoplayer2.source.m mVar = this.mediaPeriod;
        StreamSeekMap seekMap = this.seekMap;
        // When E is set, L gets a constant seek map built with the sentinel -9223372036854775807
        // instead of the given map.
        mVar.L = mVar.E == null ? seekMap : new StreamSeekMap.ConstantSeekMap(-9223372036854775807L);
        mVar.M = seekMap.getDurationUs();
        // N is true only when S is -1 and the duration equals that same sentinel; O then becomes
        // 7, otherwise 1.
        mVar.N = mVar.S == -1 && seekMap.getDurationUs() == -9223372036854775807L;
        if (mVar.N) {
            j = 7;
        } else {
            j = 1;
        }
        mVar.O = (int) j;
        ((com.google.android.exoplayer2.source.n) mVar.t).z(mVar.M, seekMap.isSeekable(), mVar.N);
        if (!mVar.I) {
            mVar.A();
        }
    }
}
