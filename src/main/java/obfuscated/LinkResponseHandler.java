/*
 * Handles the Retrofit reply to a trail share request and reports the outcome to the callback,
 * cast to ShareResultHandler, as 1 for success or 0 otherwise.
 */
package obfuscated;

import app.lanravo.revamp.model.TrailShareDetails;

public final class LinkResponseHandler implements retrofit2.Callback<TrailShareDetails> {

    public final ShareTarget callback;
    public final boolean silent;

    public LinkResponseHandler(ShareTarget callback){
        this.callback = callback;
        this.silent = false;
    }

    @Override
    public void onResponse(retrofit2.Call<TrailShareDetails> call, retrofit2.Response<TrailShareDetails> response) {
        // Only HTTP 200 with a status of Success, in any letter case, reports 1. A 200 with
        // another status still passes the details on, and other codes pass an empty string.
        if (response.code() == 200) {
            TrailShareDetails trailShareDetails = response.body();
            if (trailShareDetails.getStatus().equalsIgnoreCase("Success")) {
                ((ShareResultHandler) callback).handleShareResponse(1, trailShareDetails, silent);
            } else
                ((ShareResultHandler) callback).handleShareResponse(0, trailShareDetails, silent);
        } else {
            ((ShareResultHandler) callback).handleShareResponse(0, "", silent);
        }
    }

    @Override
    public void onFailure(retrofit2.Call<TrailShareDetails> call, Throwable t) {
        ((ShareResultHandler) callback).handleShareResponse(0, t.getMessage(), silent);
    }
}
