/*
 * Splits a Result2 between two callbacks: when isSuccess is true the data goes to onSuccess,
 * otherwise the error goes to onError. Exactly one callback runs for each result. Both functions
 * must be non-null, or the checks throw before either one runs.
 */
package obfuscated;

import kotlin.jvm.internal.Intrinsics;

public final class ResultDispatcher2 implements ResultCallback
{
    public final Function1 onSuccess;
    public final Function1 onError;
    
    @Override
    public final void onResult(final Result2 result2) {
        final Function1 $onSuccess = this.onSuccess;
        final Function1 $onError = this.onError;
        Intrinsics.checkNotNullParameter($onSuccess, "$onSuccess");
        Intrinsics.checkNotNullParameter($onError, "$onError");
        Intrinsics.checkNotNullParameter(result2, "it");
        if (result2.isSuccess()) {
            $onSuccess.invoke(result2.data());
        }
        else {
            $onError.invoke(result2.error());
        }
    }
    
    public ResultDispatcher2(final Function1 onSuccess, final Function1 onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }
}
