/*
 * ReleaseGuard keeps a volatile released flag, and ensureNotReleased throws IllegalStateException
 * once that flag is true.
 */
package obfuscated;

public abstract class ReleasableBase {
	public static final class ReleaseGuard extends ReleasableBase {
		public volatile boolean released;
		public final void ensureNotReleased() {
			if (released) {
				throw new IllegalStateException("Already released");
			}
		}
	}
}
