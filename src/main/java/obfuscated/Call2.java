/*
 * A generic call contract: run it at once or enqueue it with a callback, read its request, cancel
 * it, check its state, or get a copy.
 */
package obfuscated;

import java.io.IOException;

public interface Call2<T> extends Cloneable {
      void enqueue(ApiCallback<T> callback);

      boolean isExecuted();

      ApiResponse<T> execute() throws IOException;

      HttpRequest request();

      void cancel();

      Call2<T> copy();

      boolean isCanceled();
}
