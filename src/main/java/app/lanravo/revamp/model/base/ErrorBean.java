/*
 * Holds an error payload: Gson fills errorMessage and status from the "message" and "status" keys,
 * and BaseDeserializer parses one whenever a response has a "result" key.
 */
package app.lanravo.revamp.model.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorBean {
    @Expose
    @SerializedName("message")
    private String errorMessage;
    @Expose
    @SerializedName("status")
    private String status;
    /**
     * Transient, so Gson's default settings neither read it from JSON nor write it out.
     */
    private transient String statusCodeMessage;

    private void setBlogsErrorMsg() {
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public String getStatus() {
        return this.status;
    }

    public String getStatusCodeMessage() {
        return this.statusCodeMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusCodeMessage(int errorCode) {
    }
}
