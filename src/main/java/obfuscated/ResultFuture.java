/*
 * Joins Future<R> and Target<R> into one type, so a single object can be waited on and also passed
 * wherever a Target is expected.
 */
package obfuscated;

import java.util.concurrent.Future;

public interface ResultFuture<R> extends Future<R>, Target<R> {
}
