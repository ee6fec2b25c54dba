/*
 * On each callback, calls r on the stored controller with true only when its q.l() returns exactly
 * 1.0f.
 */
package obfuscated;

public final class ProgressCompleteListener implements g00.a_2 {
    public ProgressCompleteListener(i00 compositionContext) {
        this.controller = compositionContext;
    }
    public final i00 controller;

    @Override
    public final void a() {
        i00 compositionContext = this.controller;
        compositionContext.r(compositionContext.q.l() == 1.0f);
    }
}
