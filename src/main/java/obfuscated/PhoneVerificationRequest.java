/*
 * Immutable Gson request body carrying a verification token, phone number, country code name and
 * secret token for phone verification.
 */
package obfuscated;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.SerializedName;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class PhoneVerificationRequest
{
    /**
     * SerializedName fixes the JSON keys, so renaming these fields does not change the wire
     * format.
     */
    @SerializedName("verificationToken")
    private final String verificationToken;
    @SerializedName("phoneNumber")
    private final String phoneNumber;
    @SerializedName("countryCodeName")
    private final String countryCodeName;
    /**
     * Unlike the other three fields, this one is public and marked VisibleForTesting.
     */
    @SerializedName("secretToken")
    @VisibleForTesting
    public final String secretToken;
    
    public PhoneVerificationRequest(@NonNull final String verificationToken, @NonNull final String phoneNumber, @NonNull final String countryCodeName, @NonNull final String secretToken) {
        this.verificationToken = verificationToken;
        this.phoneNumber = phoneNumber;
        this.countryCodeName = countryCodeName;
        this.secretToken = secretToken;
    }
}
