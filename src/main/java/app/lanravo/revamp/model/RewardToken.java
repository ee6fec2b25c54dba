package app.lanravo.revamp.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of expresso getRewardToken (ApiInterface.getRewardToken): the auth token for the rewards
 * web pages, which BrowserActivity hands to the page after a login.
 */
public class RewardToken {
    @SerializedName("status")
    public String status;

    @SerializedName("token")
    public String token;

    public String getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }
}
