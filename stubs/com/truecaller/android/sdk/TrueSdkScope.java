// Stand-in for the Truecaller SDK's com.truecaller.android.sdk.TrueSdkScope (not served by any registry):
// the caller's context, callback and consent-screen options that TrueSDK.init takes.
package com.truecaller.android.sdk;

import android.content.Context;

/**
 * Holds the context, callback and consent options gathered by the nested Builder, whose setters
 * return the builder for chaining; build() copies them into final fields, and any option left
 * unset stays 0.
 */
public class TrueSdkScope {
    public final Context context;
    public final ITrueCallback callback;
    public final int consentMode;
    public final int consentTitleOption;
    public final int footerType;

    TrueSdkScope(Builder builder) {
        context = builder.context;
        callback = builder.callback;
        consentMode = builder.consentMode;
        consentTitleOption = builder.consentTitleOption;
        footerType = builder.footerType;
    }

    public static class Builder {
        final Context context;
        final ITrueCallback callback;
        int consentMode;
        int consentTitleOption;
        int footerType;

        public Builder(Context context, ITrueCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        public Builder consentMode(int consentMode) {
            this.consentMode = consentMode;
            return this;
        }

        public Builder consentTitleOption(int consentTitleOption) {
            this.consentTitleOption = consentTitleOption;
            return this;
        }

        public Builder footerType(int footerType) {
            this.footerType = footerType;
            return this;
        }

        public TrueSdkScope build() {
            return new TrueSdkScope(this);
        }
    }
}
