/*
 * Wraps a response holding a ResultArray, a UserDetail, and status and message strings, with plain
 * accessors only. @Keep keeps the class from being removed or renamed by code shrinking, so Gson
 * can still reach it by reflection.
 */
package app.lanravo.revamp.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class UserTrailStory {
    /**
     * resultArray and userDetail have no initializers, so both are null when their keys are
     * absent, while status and message fall back to "".
     */
    @Expose
    @SerializedName("resultArray")
    private ResultArray resultArray;

    @Expose
    @SerializedName("userDetail")
    private UserDetail userDetail;

    @Expose
    @SerializedName("status")
    private String status = "";

    @Expose
    @SerializedName("message")
    private String message = "";

    public String getMessage() {
        return message;
    }

    public ResultArray getResultArray() {
        return resultArray;
    }

    public String getStatus() {
        return status;
    }

    public UserDetail getUserDetail() {
        return userDetail;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultArray(ResultArray resultArray) {
        this.resultArray = resultArray;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserDetail(UserDetail userDetail) {
        this.userDetail = userDetail;
    }
}
