/*
 * Gson model of a create-trail reply carrying a status, a message and the LastTrailId number.
 */
package app.lanravo.revamp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateNewTrail {
    @Expose
    @SerializedName("status")
    private String status = "";

    /**
     * Uses the capitalised key LastTrailId; as a primitive int it reads 0 when the key is absent.
     */
    @Expose
    @SerializedName("LastTrailId")
    private int lastTrailId;

    public int getLastTrailId() {
        return lastTrailId;
    }

    public void setLastTrailId(int lastTrailId) {
        this.lastTrailId = lastTrailId;
    }

    /**
     * The JSON key message maps to the messsage field and its accessors, which keep that spelling.
     */
    @Expose
    @SerializedName("message")
    private String messsage = "";

    public String getStatus() {
        return status;
    }

    public String getMesssage() {
        return messsage;
    }

    public void setMesssage(String messsage) {
        this.messsage = messsage;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
