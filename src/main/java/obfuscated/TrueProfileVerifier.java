/*
 * Callback for a profile creation call that retries once. When the error body parses to internal
 * service error, it reissues createProfile with the bearer token and the profile and uses itself
 * as the callback. canRetry starts true and is cleared before the retry, so a second such error
 * ends the flow.
 */
package obfuscated;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

import com.truecaller.android.sdk.TrueProfile;

import org.json.JSONObject;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public final class TrueProfileVerifier implements ApiCallback<JSONObject> {

    @NonNull
    public final TrueProfile profile;

    @NonNull
    public final VerificationContract contract;

    @NonNull
    public final String token;

    @VisibleForTesting
    public boolean canRetry;

    public TrueProfileVerifier(@NonNull String str, @NonNull TrueProfile trueProfile, @NonNull VerificationContract verificationContract) {
        this.token = str;
        this.profile = trueProfile;
        this.contract = verificationContract;
        this.canRetry = true;
    }

    /**
     * Retries the profile request once when the server reports an internal service error.
     */
    @Override
    public final void onResponse(Call2<JSONObject> call2, ApiResponse<JSONObject> apiResponse) {
        // Responses without an error body, and null responses, cause no action.
        if (!(apiResponse == null || apiResponse.errorBody == null)) {
            String str = ErrorBodyParser.getErrorMessage(apiResponse.errorBody);
            if (this.canRetry && "internal service error".equals(str)) {
                // Cleared before enqueueing because the retried call reports back to this same
                // object, which must not retry again.
                this.canRetry = false;
                ((TruecallerVerifier) this.contract).installationStore.createProfile(String.format("Bearer %s", this.token), this.profile).enqueue(this);
            }
        }
    }

    @Override
    public final void onFailure(Call2<JSONObject> call2, Throwable th) {

    }
}
