package com.moengage.integrationverifier;

public final class R {

    public static final class color {
        public static final int blue = 2131099699;
    }

    public static final class id {
        public static final int activity_integration_verification = 2131361901;
        public static final int message;
        public static final int moeRegisterButton;
        public static final int moeUnregisterButton;

        static {
            message = 2131362726;
            moeRegisterButton = 2131362746;
            moeUnregisterButton = 2131362747;
        }
    }

    public static final class layout {
        public static final int activity_integration_verification;

        static {
            activity_integration_verification = 2131558452;
        }
    }

    public static final class string {
        public static final int moe_message_to_register;
        public static final int moe_message_to_unregister;
        public static final int moe_register = 2131886558;
        public static final int moe_unregister = 2131886559;

        static {
            moe_message_to_register = 2131886555;
            moe_message_to_unregister = 2131886556;
        }
    }
}
