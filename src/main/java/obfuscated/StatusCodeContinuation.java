/*
 * A task continuation that ignores the task and yields the integer 403, plus a helper that appends
 * a string and a character to a builder and returns its whole content.
 */
package obfuscated;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class StatusCodeContinuation implements Continuation {
   public static final StatusCodeContinuation INSTANCE = new StatusCodeContinuation();

   public static String appendAndBuild(StringBuilder builder, String s, char c) {
      // The builder is changed in place: if it already holds "ab", then s "c" and c 'd' return
      // "abcd".
      builder.append((Object) s);
      builder.append(c);
      return builder.toString();
   }

   @Override
   public Object then(Task task) {
      return 403;
   }
}
