/*
 * Click handler that starts removal of one trail: it shows a progress indicator, queues a request
 * carrying the trail, and dismisses its dialog at once instead of waiting for the server reply.
 */
package app.lanravo.util;

import android.app.Dialog;
import android.view.View;

import app.lanravo.dump.managers.LanraVoManagers;
import app.lanravo.dump.managers.LanraVoManagers$34;
import app.lanravo.dump.managers.LanraVoManagers$35;
import app.lanravo.dump.managers.LanraVoManagers$36;
import app.lanravo.revamp.model.beans.Trail;

public final class PostUtils$7
  implements View.OnClickListener
{
  public final Trail trail;
  public final int position;
  public final Dialog dialog;

  public PostUtils$7(Trail trail, int position, Dialog dialog) {
    this.trail = trail;
    this.position = position;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view)
  {
    // Uses the manager held statically by PostUtils; both reply listeners get the captured
    // position, so the position is fixed when this listener is built, not when the reply arrives.
    LanraVoManagers lanraVoManagers = PostUtils.lanraVoManagers;
    Trail trail = this.trail;
    int position = this.position;
    app.lanravo.revamp.utils.Utils.showProgress(lanraVoManagers.context);
    // Sends the delete request for the trail
    LanraVoManagers$36 request = new LanraVoManagers$36(lanraVoManagers, 1, "https://api.example/expresso/deleteTrail.php",
        new LanraVoManagers$34(lanraVoManagers, position), new LanraVoManagers$35(lanraVoManagers, position), trail);
    VolleyController.getInstance().addToRequestQueue(request, "remove_trail");
    this.dialog.dismiss();
  }
}
