/*
 * Handles the reply to a trail save. A 200 reply whose body status is "Success", ignoring case,
 * logs a Branch RESERVE event carrying the trail id; any other reply shows an "Error saving trail"
 * toast.
 */
package app.lanravo.revamp.utils;

import android.content.Context;
import android.widget.Toast;

import app.lanravo.revamp.model.PostLikes;

import io.branch.referral.util.BRANCH_STANDARD_EVENT;
import io.branch.referral.util.BranchEvent;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiUtils$33 implements Callback<PostLikes> {
    public final String trailId;
    /**
     * Used both to log the event and to show the toast.
     */
    public final Context context;

    public ApiUtils$33(String trailId, Context context) {
        this.trailId = trailId;
        this.context = context;
    }

    @Override
    public void onResponse(@NotNull Call<PostLikes> call, @NotNull Response<PostLikes> response) {
        if (response.raw().code() == 200) {
            PostLikes likesResponse = response.body();
            if (likesResponse != null && likesResponse.getStatus().equalsIgnoreCase("Success")) {
                BranchEvent branchEvent = new BranchEvent(BRANCH_STANDARD_EVENT.RESERVE);
                branchEvent.setDescription("The id of the trail that the user has saved");
                branchEvent.addCustomDataProperty("Trail_Saved_id", trailId);
                branchEvent.logEvent(context);
                // The early return is what keeps the error toast below from showing after a
                // successful save.
                return;
            }
        }
        Toast.makeText(context, "Error saving trail", Toast.LENGTH_SHORT).show();
    }

    /**
     * A failed call is ignored, with no toast and no event.
     */
    @Override
    public void onFailure(@NotNull Call<PostLikes> call, @NotNull Throwable e) {
    }
}
