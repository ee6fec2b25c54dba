/*
 * Checks its own state and a profile before starting phone verification. If the app key,
 * installation token and installation id are all set and the profile has a usable name, it builds
 * a PhoneVerificationRequest and enqueues it through verificationApi with a VerificationObserver.
 * Otherwise it reports a TrueException to the caller's callback at once. Nothing in this class
 * assigns those three fields, so they must be set before verifyProfile.
 */
package obfuscated;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

import com.truecaller.android.sdk.ITrueCallback;
import com.truecaller.android.sdk.TrueException;
import com.truecaller.android.sdk.TrueProfile;
import com.truecaller.android.sdk.clients.VerificationCallback;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class TruecallerVerifier implements VerificationContract {

    @NonNull
    public TrueProfileApi installationStore;
    @NonNull
    public VerificationApi verificationApi;
    @NonNull
    public VerificationContract.VerificationListener listener;
    @NonNull
    public ITrueCallback trueCallback;

    /**
     * Together with installationToken and installationId, must be non-null before verifyProfile,
     * or it fails with code 3; sessionId is not checked there.
     */
    @Nullable
    public String appKey;
    @Nullable
    @VisibleForTesting
    public String installationToken;
    @Nullable
    public String installationId;
    @Nullable
    public String sessionId;

    public TruecallerVerifier(
            @NonNull final VerificationContract.VerificationListener listener,
            @NonNull final TrueProfileApi installationStore,
            @NonNull final VerificationApi verificationApi,
            @NonNull final ITrueCallback trueCallback) {

        this.installationStore = installationStore;
        this.verificationApi = verificationApi;
        this.listener = listener;
        this.trueCallback = trueCallback;
    }

    public final void verifyProfile(@NonNull final TrueProfile trueProfile, @NonNull String phoneNumber, @NonNull final String requestId, @NonNull final VerificationCallback callback) {

        PhoneVerificationRequest phoneVerificationRequest = null;
        TrueException exception = null;
        int errorCode = 0;

        // at least one of first name and last name must be non-blank
        final boolean hasFirstName = trueProfile.firstName != null && trueProfile.firstName.trim().length() != 0;
        // A name counts only if it is non-null and not blank after trim: firstName "  " with
        // lastName null leaves both false and fails below.
        final boolean hasLastName = trueProfile.lastName != null && trueProfile.lastName.trim().length() != 0;

        // Credentials are checked before the name, so a call lacking both reports the credentials
        // error.
        if (appKey == null || installationToken == null || installationId == null) {

            exception = new TrueException(3, "Please call createInstallation first");
            errorCode = 3;

        } else if (!(hasFirstName || hasLastName)) {

            exception = new TrueException(5, "Please provide name");
            // The callback gets code 3 here too while the exception carries 5, so callers must
            // read the exception to tell the two failures apart.
            errorCode = 3;

        } else {

            phoneVerificationRequest = new PhoneVerificationRequest(installationToken, appKey, installationId, phoneNumber);
            final VerificationObserver verificationObserver = new VerificationObserver(requestId, phoneVerificationRequest, callback, trueProfile, this);
            // On this path verifyProfile itself calls no callback method; the observer built above
            // receives the call's outcome.
            verificationApi.requestVerification(requestId, phoneVerificationRequest).enqueue(verificationObserver);
        }

        if (exception != null) {

            callback.onRequestFailure(errorCode, exception);
        }
    }
}
