/*
 * Merges several q loaders into one. b() and e() report the smallest child value, d() is true if
 * any child's d() is true, and f() goes to every child. c() keeps calling c() on the children
 * whose b() is lowest or at or before the given position. Long.MIN_VALUE means "no value", both in
 * child answers and in the merged result.
 */
package obfuscated;

public final class CompositeSequenceableLoader implements com.google.android.exoplayer2.source.q {

    public final com.google.android.exoplayer2.source.q[] loaders;

    public CompositeSequenceableLoader(com.google.android.exoplayer2.source.q[] loaders) {
        this.loaders = loaders;
    }

    @Override
    public final long b() {
        // Starts at Long.MAX_VALUE so any real child value replaces it. With no children, or only
        // Long.MIN_VALUE answers, it stays there and Long.MIN_VALUE is returned. Example: children
        // 500, MIN_VALUE and 200 give 200.
        long bufferedDurationUs = Long.MAX_VALUE;
        for (com.google.android.exoplayer2.source.q loader : this.loaders) {
            long nextLoadPositionUs = loader.b();
            if (nextLoadPositionUs != Long.MIN_VALUE) {
                bufferedDurationUs = Math.min(bufferedDurationUs, nextLoadPositionUs);
            }
        }
        if (bufferedDurationUs == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return bufferedDurationUs;
    }

    @Override
    public final boolean c(long positionUs) {
        boolean bufferedDurationUs = false;
        while (true) {
            // Recomputed on each pass because child c() calls can change the children's b()
            // values.
            long nextLoadPositionUs = b();
            if (nextLoadPositionUs != Long.MIN_VALUE) {
                boolean madeProgressThisIteration = false;
                for (com.google.android.exoplayer2.source.q loader : this.loaders) {
                    long bufferedDurationUs2 = loader.b();
                    // Example: b() values 100 and 300 with positionUs 200 call only the first
                    // child; with positionUs 300 both are called.
                    if (bufferedDurationUs2 == nextLoadPositionUs || (bufferedDurationUs2 != Long.MIN_VALUE && bufferedDurationUs2 <= positionUs)) {
                        madeProgressThisIteration |= loader.c(positionUs);
                    }
                }
                bufferedDurationUs |= madeProgressThisIteration;
                // Repeats until a full pass gets false from every child called, or the minimum
                // becomes Long.MIN_VALUE. The result is true if any call on any pass returned
                // true.
                if (madeProgressThisIteration) {
                    continue;
                }
            }
            return bufferedDurationUs;
        }
    }

    @Override
    public final boolean d() {
        for (com.google.android.exoplayer2.source.q loader : this.loaders) {
            if (loader.d()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final long e() {
        long bufferedPositionUs = Long.MAX_VALUE;
        for (com.google.android.exoplayer2.source.q loader : this.loaders) {
            long loadingPositionUs = loader.e();
            if (loadingPositionUs != Long.MIN_VALUE) {
                bufferedPositionUs = Math.min(bufferedPositionUs, loadingPositionUs);
            }
        }
        if (bufferedPositionUs == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return bufferedPositionUs;
    }

    @Override
    public final void f(long positionUs) {
        for (com.google.android.exoplayer2.source.q loader : this.loaders) {
            loader.f(positionUs);
        }
    }
}
