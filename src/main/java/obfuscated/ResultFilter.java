/*
 * Lets an implementation accept or reject either a PendingResult or an exception.
 */
package obfuscated;

import com.google.android.gms.common.api.PendingResult;
public interface ResultFilter {
    boolean acceptResult(PendingResult pendingResult);

    boolean acceptError(Exception exception);
}
