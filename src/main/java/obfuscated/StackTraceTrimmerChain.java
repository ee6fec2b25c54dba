/*
 * Shortens stack traces longer than 1024 frames by trying the given filters in order, then a
 * StackTraceLimiter if they are not enough. Traces of 1024 frames or fewer come back unchanged.
 */
package obfuscated;

public final class StackTraceTrimmerChain implements StackTraceFilter {
    public final StackTraceLimiter fallbackTrimmer;
    public final StackTraceFilter[] trimmers;

    public StackTraceTrimmerChain(StackTraceFilter... stackTraceFilterArr) {
        this.trimmers = stackTraceFilterArr;
        this.fallbackTrimmer = new StackTraceLimiter();
    }

    @Override
    public final StackTraceElement[] filter(StackTraceElement[] stackTraceElementArr) {
        if (stackTraceElementArr.length <= 1024) {
            return stackTraceElementArr;
        }
        StackTraceFilter[] stackTraceFilterArr = this.trimmers;
        StackTraceElement[] stackTraceElementArr2 = stackTraceElementArr;
        for (StackTraceFilter stackTraceFilter : stackTraceFilterArr) {
            if (stackTraceElementArr2.length <= 1024) {
                break;
            }
            // Each filter gets the original trace, not the previous result; the loop stops once
            // the latest result has at most 1024 frames.
            stackTraceElementArr2 = stackTraceFilter.filter(stackTraceElementArr);
        }
        return stackTraceElementArr2.length > 1024 ? this.fallbackTrimmer.filter(stackTraceElementArr2) : stackTraceElementArr2;
    }
}
