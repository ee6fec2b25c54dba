/*
 * Gson model for a response's success flag; a missing or null value reads as false.
 */
package obfuscated;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class SuccessResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;

    public final boolean isSuccess() {
        return (this.success == null) ? false : this.success;
    }
}
