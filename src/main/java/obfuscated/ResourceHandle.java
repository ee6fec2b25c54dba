/*
 * Declares five operations with no behavior here: readiness and expiry checks, a timestamp, reset
 * and release.
 */
package obfuscated;

public interface ResourceHandle {
	
	boolean isReady ();
	
	long getTimestamp ();
	
	boolean isExpired ();
	
	void reset ();
	
	void release ();
}
