/*
 * Immutable value holding twelve nullable fields that describe the Android client: sdkVersion,
 * model, hardware, device, product, osBuild, manufacturer, fingerprint, locale, country, mccMnc
 * and applicationBuild. The getters return the stored fields. equals, hashCode and toString all
 * visit the fields in the same order as the constructor parameters. Equality is defined against
 * the ClientInfo supertype through its getters, so an instance compares by content with any
 * ClientInfo, not only with this class.
 */
package obfuscated;

import androidx.annotation.Nullable;

/**
 * Every field is final and set once by the constructor, so an instance never changes after it is
 * created.
 */
public final class AndroidClientInfo extends ClientInfo {
    /**
     * Any field may be null. A null is kept as given: in equals it matches only another null, and
     * in hashCode it contributes 0.
     */
    @Nullable
    public final Integer sdkVersion;
    @Nullable
    public final String model;
    @Nullable
    public final String hardware;
    @Nullable
    public final String device;
    @Nullable
    public final String product;
    @Nullable
    public final String osBuild;
    @Nullable
    public final String manufacturer;
    @Nullable
    public final String fingerprint;
    @Nullable
    public final String locale;
    @Nullable
    public final String country;
    @Nullable
    public final String mccMnc;
    @Nullable
    public final String applicationBuild;

    /**
     * Each getter returns its field as stored, with no default, so callers must handle null
     * themselves.
     */
    @Override // obfuscated.ClientInfo
    @Nullable
    public final String getApplicationBuild() {
        return this.applicationBuild;
    }

    @Override // obfuscated.ClientInfo
    @Nullable
    public final String getCountry() {
        return this.country;
    }

    @Override // obfuscated.ClientInfo
    @Nullable
    public final String getDevice() {
        return this.device;
    }

    @Override // obfuscated.ClientInfo
    @Nullable
    public final String getFingerprint() {
        return this.fingerprint;
    }

    @Override // obfuscated.ClientInfo
    @Nullable
    public final String getHardware() {
        return this.hardware;
    }

    @Override // obfuscated.ClientInfo
    @Nullable
    public final String getLocale() {
        return this.locale;
    }

    @Override // obfuscated.ClientInfo
    @Nullable
    public final String getManufacturer() {
        return this.manufacturer;
    }

    @Override // obfuscated.ClientInfo
    @Nullable
    public final String getMccMnc() {
        return this.mccMnc;
    }

    @Override // obfuscated.ClientInfo
    @Nullable
    public final String getModel() {
        return this.model;
    }

    @Override // obfuscated.ClientInfo
    @Nullable
    public final String getOsBuild() {
        return this.osBuild;
    }

    @Override // obfuscated.ClientInfo
    @Nullable
    public final String getProduct() {
        return this.product;
    }

    @Override // obfuscated.ClientInfo
    @Nullable
    public final Integer getSdkVersion() {
        return this.sdkVersion;
    }

    /**
     * Reads the other side only through ClientInfo getters and checks the fields in declaration
     * order. The first mismatch falls through every nested if to the final return false.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Also rejects null, because instanceof is false for null.
        if (!(obj instanceof ClientInfo)) {
            return false;
        }
        ClientInfo clientInfo = (ClientInfo) obj;
        Integer num = this.sdkVersion;
        // Each field uses the same null-safe test: a null sdkVersion matches only a null
        // getSdkVersion(), and otherwise Integer.equals decides, so two separate Integer objects
        // holding 30 still match.
        if (num != null ? num.equals(clientInfo.getSdkVersion()) : clientInfo.getSdkVersion() == null) {
            String str = this.model;
            if (str != null ? str.equals(clientInfo.getModel()) : clientInfo.getModel() == null) {
                String str2 = this.hardware;
                if (str2 != null ? str2.equals(clientInfo.getHardware()) : clientInfo.getHardware() == null) {
                    String str3 = this.device;
                    if (str3 != null ? str3.equals(clientInfo.getDevice()) : clientInfo.getDevice() == null) {
                        String str4 = this.product;
                        if (str4 != null ? str4.equals(clientInfo.getProduct()) : clientInfo.getProduct() == null) {
                            String str5 = this.osBuild;
                            if (str5 != null ? str5.equals(clientInfo.getOsBuild()) : clientInfo.getOsBuild() == null) {
                                String str6 = this.manufacturer;
                                if (str6 != null ? str6.equals(clientInfo.getManufacturer()) : clientInfo.getManufacturer() == null) {
                                    String str7 = this.fingerprint;
                                    if (str7 != null ? str7.equals(clientInfo.getFingerprint()) : clientInfo.getFingerprint() == null) {
                                        String str8 = this.locale;
                                        if (str8 != null ? str8.equals(clientInfo.getLocale()) : clientInfo.getLocale() == null) {
                                            String str9 = this.country;
                                            if (str9 != null ? str9.equals(clientInfo.getCountry()) : clientInfo.getCountry() == null) {
                                                String str10 = this.mccMnc;
                                                if (str10 != null ? str10.equals(clientInfo.getMccMnc()) : clientInfo.getMccMnc() == null) {
                                                    String str11 = this.applicationBuild;
                                                    // The last field spells out the same rule as an
                                                    // explicit if/else; true is returned only here,
                                                    // after all twelve fields have matched.
                                                    if (str11 == null) {
                                                        if (clientInfo.getApplicationBuild() == null) {
                                                            return true;
                                                        }
                                                    } else if (str11.equals(clientInfo.getApplicationBuild())) {
                                                        return true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first field that differs.
        return false;
    }

    /**
     * Folds the fields in the same order as equals, so equal instances hash alike.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        Integer num = this.sdkVersion;
        // Seeds with the first field's hash XOR 1000003, times 1000003; each later step XORs in
        // the next field's hash and multiplies again, with int overflow wrapping. A null
        // sdkVersion and a value of 0 both contribute 0 and give the same seed, while 1 gives
        // (1000002)*1000003; equals still tells null and 0 apart.
        int hashCode = ((num == null ? 0 : num.hashCode()) ^ 1000003) * 1000003;
        String str = this.model;
        int hashCode2 = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
        String str2 = this.hardware;
        int hashCode3 = (hashCode2 ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
        String str3 = this.device;
        int hashCode4 = (hashCode3 ^ (str3 == null ? 0 : str3.hashCode())) * 1000003;
        String str4 = this.product;
        int hashCode5 = (hashCode4 ^ (str4 == null ? 0 : str4.hashCode())) * 1000003;
        String str5 = this.osBuild;
        int hashCode6 = (hashCode5 ^ (str5 == null ? 0 : str5.hashCode())) * 1000003;
        String str6 = this.manufacturer;
        int hashCode7 = (hashCode6 ^ (str6 == null ? 0 : str6.hashCode())) * 1000003;
        String str7 = this.fingerprint;
        int hashCode8 = (hashCode7 ^ (str7 == null ? 0 : str7.hashCode())) * 1000003;
        String str8 = this.locale;
        int hashCode9 = (hashCode8 ^ (str8 == null ? 0 : str8.hashCode())) * 1000003;
        String str9 = this.country;
        int hashCode10 = (hashCode9 ^ (str9 == null ? 0 : str9.hashCode())) * 1000003;
        String str10 = this.mccMnc;
        int hashCode11 = (hashCode10 ^ (str10 == null ? 0 : str10.hashCode())) * 1000003;
        String str11 = this.applicationBuild;
        // The last field is XORed in without a trailing multiply.
        return hashCode11 ^ (str11 != null ? str11.hashCode() : 0);
    }

    /**
     * Produces AndroidClientInfo{sdkVersion=..., model=..., ..., applicationBuild=...};
     * StringBuilder.append prints a null field as the text null.
     */
    @Override // java.lang.Object
    public final String toString() {
        StringBuilder a2 = StringBuilderFactory.create("AndroidClientInfo{sdkVersion=");
        a2.append(this.sdkVersion);
        a2.append(", model=");
        a2.append(this.model);
        a2.append(", hardware=");
        a2.append(this.hardware);
        a2.append(", device=");
        a2.append(this.device);
        a2.append(", product=");
        a2.append(this.product);
        a2.append(", osBuild=");
        a2.append(this.osBuild);
        a2.append(", manufacturer=");
        a2.append(this.manufacturer);
        a2.append(", fingerprint=");
        a2.append(this.fingerprint);
        a2.append(", locale=");
        a2.append(this.locale);
        a2.append(", country=");
        a2.append(this.country);
        a2.append(", mccMnc=");
        a2.append(this.mccMnc);
        a2.append(", applicationBuild=");
        // The last value and the closing brace are passed to Strings.finish, whose result is
        // returned.
        return Strings.finish(a2, this.applicationBuild, "}");
    }

    /**
     * Parameters follow the field order from sdkVersion to applicationBuild, and all twelve are
     * stored as passed, with no null checks.
     */
    public AndroidClientInfo(Integer num, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11) {
        this.sdkVersion = num;
        this.model = str;
        this.hardware = str2;
        this.device = str3;
        this.product = str4;
        this.osBuild = str5;
        this.manufacturer = str6;
        this.fingerprint = str7;
        this.locale = str8;
        this.country = str9;
        this.mccMnc = str10;
        this.applicationBuild = str11;
    }
}
