// Stand-in for the Truecaller SDK's com.truecaller.android.sdk.TrueProfile (not served by any registry): the
// profile the Truecaller app shares, with the fields the app reads and clears.
package com.truecaller.android.sdk;

import java.util.Locale;

public class TrueProfile {
    public String firstName;
    public String lastName;
    public String phoneNumber;
    public String gender;
    public String email;
    public Locale userLocale;
}
