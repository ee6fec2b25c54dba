/*
 * Holds device and client details that Gson turns into JSON under the keys given by each
 * @SerializedName. The constructor takes the country code, phone number and device id, and fills
 * the locale language, the OS release and fixed client values itself. grantPhonePermission and
 * setSequence then change the only two mutable scalar fields before the object is serialized.
 */
package obfuscated;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class DeviceInfo2 {
    /**
     * One list object is created once in the static block, and every new instance starts with
     * simSerials pointing at that same object rather than at its own list.
     */
    public static final ArrayList emptyList;
    @VisibleForTesting
    @SerializedName("countryCodeName")
    public final String countryCodeName;
    @VisibleForTesting
    @SerializedName("deviceId")
    public final String deviceId;
    @VisibleForTesting
    @SerializedName("phoneNumber")
    public final String phoneNumber;
    @VisibleForTesting
    @SerializedName("simSerial")
    public List<String> simSerials;
    @SerializedName("clientId")
    private final int clientId;
    @SerializedName("language")
    private final String language;
    @SerializedName("os")
    private final String os;
    @SerializedName("version")
    private final String version;
    /**
     * Starts false, and grantPhonePermission can only switch it to true.
     */
    @SerializedName("phonePermission")
    private boolean hasPhonePermission;
    @SerializedName("sequence")
    private int sequence;

    static {
        emptyList = new ArrayList(1);
        emptyList.add("");
    }

    public DeviceInfo2(@NonNull String countryCodeName, @NonNull String phoneNumber, @NonNull String deviceId) {
        this.phoneNumber = phoneNumber;
        this.language = Locale.getDefault().getLanguage();
        this.countryCodeName = countryCodeName;
        this.deviceId = deviceId;
        this.clientId = 15;
        this.os = "android";
        this.version = Build.VERSION.RELEASE;
        this.simSerials = emptyList;
    }

    public final void grantPhonePermission() {
        this.hasPhonePermission = true;
    }

    public final void setSequence(int sequence) {
        this.sequence = sequence;
    }
}
