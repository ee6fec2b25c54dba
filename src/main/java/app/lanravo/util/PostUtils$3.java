/*
 * Handles the yes button of the delete confirmation. It shows a progress dialog, builds the delete
 * request with the trail and two objects made from the trail id, and queues it through
 * VolleyController under the tag "remove_trail". It reads the static PostUtils.mLanraVoManagers,
 * so a PostUtils must have been constructed before any click.
 */
package app.lanravo.util;

import android.app.Dialog;
import android.view.View;

import app.lanravo.dump.managers.LanraVoManagers;
import app.lanravo.dump.managers.LanraVoManagers$25;
import app.lanravo.dump.managers.LanraVoManagers$26;
import app.lanravo.dump.managers.LanraVoManagers$27;
import app.lanravo.revamp.model.beans.Trail;

public final class PostUtils$3 implements View.OnClickListener {
    public final Trail trail;
    public final int trailId;
    public final Dialog dialog;

    public PostUtils$3(Trail trail, int trailId, Dialog dialog) {
        this.trail = trail;
        this.trailId = trailId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        LanraVoManagers lanraVoManagers = PostUtils.mLanraVoManagers;
        Trail trail = this.trail;
        int trailId = this.trailId;
        app.lanravo.revamp.utils.Utils.showProgressDialog(lanraVoManagers.getContext());

        // request method 1 is POST
        LanraVoManagers$27 lanraVoManagers27 = new LanraVoManagers$27(lanraVoManagers,
                1, "https://app-backend.example/expresso/deleteTrail.php",

                new LanraVoManagers$25(lanraVoManagers, trailId),
                new LanraVoManagers$26(lanraVoManagers, trailId),
                trail);

        VolleyController.getInstance().addToRequestQueue(lanraVoManagers27, "remove_trail");

        // The confirmation closes right after queueing, without waiting for the server's reply.
        dialog.dismiss();
    }
}
