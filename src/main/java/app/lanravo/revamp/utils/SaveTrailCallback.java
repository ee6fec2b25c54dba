/*
 * Reports a failed trail save to the user with a short toast shown on the given Context, and stays
 * silent on success. Success means a 200 reply with a non-null body whose status equals "Success"
 * ignoring case; anything else falls through to the toast.
 */
package app.lanravo.revamp.utils;

import android.content.Context;
import android.widget.Toast;

import app.lanravo.revamp.model.PostLikes;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SaveTrailCallback implements Callback<PostLikes> {
    public final Context context;

    public SaveTrailCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onResponse(@NotNull Call<PostLikes> call, @NotNull Response<PostLikes> response) {

        if (response.code() == 200) {
            PostLikes createUserTrailList = response.body();
            if (createUserTrailList != null) {
                if (createUserTrailList.getStatus().equalsIgnoreCase("Success")) {
                    return;
                }
            }
        }
        Toast.makeText(this.context, "Error saving trail", Toast.LENGTH_SHORT).show();
    }

    /**
     * Network failures show nothing, so only server replies can produce the toast.
     */
    @Override
    public void onFailure(@NotNull Call<PostLikes> call, @NotNull Throwable th) {
    }
}
