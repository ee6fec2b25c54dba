/*
 * Holds a response that Gson maps from JSON: status and apiType strings plus a VerifyEmailData
 * object. That object carries type, statusCode, statusMessage, identity and statusVerify strings
 * and a mailSent integer. verifyEmailData has no default and is null until parsing or the setter
 * fills it, while the strings inside it start as "".
 */
package app.lanravo.revamp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyEmailOrPhone
{
    @Expose
    @SerializedName("status")
    private String status = "";

    @Expose
    @SerializedName("apiType")
    private String apiType = "";

    @Expose
    @SerializedName("data")
    private VerifyEmailData verifyEmailData;

    public String getApiType() {
        return apiType;
    }

    public String getStatus() {
        return status;
    }

    public VerifyEmailData getVerifyEmailData() {
        return verifyEmailData;
    }

    public void setApiType(String apiType) {
        this.apiType = apiType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVerifyEmailData(VerifyEmailData verifyEmailData) {
        this.verifyEmailData = verifyEmailData;
    }

    /**
     * A non-static inner class, so building one by hand needs an enclosing VerifyEmailOrPhone
     * (outer.new VerifyEmailData()).
     */
    public class VerifyEmailData
    {
        @Expose
        @SerializedName("type")
        private String type = "";

        /**
         * statusCode is text, so checks must compare strings with equals. For example, "200" and
         * "0200" are different values here.
         */
        @Expose
        @SerializedName("statusCode")
        private String statusCode = "";

        @Expose
        @SerializedName("statusMessage")
        private String statusMessage = "";

        /**
         * A primitive int: an absent key leaves 0, the same as an explicit 0 from the server.
         */
        @Expose
        @SerializedName("mailSent")
        private int mailSent;

        @Expose
        @SerializedName("identity")
        private String identity = "";

        /**
         * statusVerify is a separate string from statusCode, and this class does not relate or
         * combine the two.
         */
        @Expose
        @SerializedName("statusVerify")
        private String statusVerify = "";

        public String getIdentity() {
            return identity;
        }

        public int getMailSent() {
            return mailSent;
        }

        public String getStatusCode() {
            return statusCode;
        }

        public String getStatusMessage() {
            return statusMessage;
        }

        public String getStatusVerify() {
            return statusVerify;
        }

        public String getType() {
            return type;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public void setMailSent(int mailSent) {
            this.mailSent = mailSent;
        }

        public void setStatusCode(String statusCode) {
            this.statusCode = statusCode;
        }

        public void setStatusMessage(String statusMessage) {
            this.statusMessage = statusMessage;
        }

        public void setStatusVerify(String statusVerify) {
            this.statusVerify = statusVerify;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
