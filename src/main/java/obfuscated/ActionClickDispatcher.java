/*
 * Routes an observed value to one of two screen handlers, chosen by the integer given at
 * construction. Action 0 treats the host as the invite screen and the value as an InviteState. Any
 * other number treats the host as the game-details screen and the value as a Resource2. Both host
 * and value are cast on every call, so the action number must match the host's real type or a
 * ClassCastException follows. An invite success opens a WhatsApp chat through the host's result
 * launcher when contact and phone are both known, otherwise it goes to a generic text share, and
 * either way it then sends an invite analytics event.
 */
package obfuscated;

import android.content.Intent;
import android.net.Uri;

import app.lanravo.revamp.activity.invitefriends.InviteFriendsActivity;
import app.lanravo.scene.games.details.GameDetailsActivity;
import app.lanravo.scene.games.playwithoption.PlayWithOptionsViewModel;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class ActionClickDispatcher implements ValueObserver {
    public final int action;
    public final androidx.appcompat.app.c host;

    public ActionClickDispatcher(androidx.appcompat.app.c activity, int i) {
        this.action = i;
        this.host = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0: {
                InviteFriendsActivity activity = (InviteFriendsActivity) this.host;
                InviteState state = (InviteState) obj;
                // Hidden before the state is inspected, so a non-success state also clears the
                // progress indicator.
                activity.hideProgress();
                if (state instanceof InviteState.Success) {
                    InviteState.Success success = (InviteState.Success) state;
                    // Both values are needed to address a chat; if either is null the text goes to
                    // the generic share below instead.
                    if (success.contact != null && success.phone != null) {
                        // Checked first because the intent below is pinned to this package with
                        // setPackage, and launching it with the app absent would find no activity
                        // to handle it.
                        if (AppUtils.isAppInstalled("com.whatsapp")) {
                            try {
                                Intent intent = new Intent("android.intent.action.VIEW");
                                // Only the text is URL-encoded, and the phone is inserted as
                                // given; for example a share text of "Hi there" becomes
                                // "Hi+there".
                                String url = "https://api.whatsapp.com/send?phone=" + success.phone + "&text="
                                        + URLEncoder.encode(success.getShareText(), "UTF-8");
                                intent.setPackage("com.whatsapp");
                                intent.setData(Uri.parse(url));
                                ResultLauncher<Intent> launcher = activity.startForResult;
                                launcher.launch(intent);
                            } catch (UnsupportedEncodingException e) {
                                // Java requires every platform to support UTF-8, so this branch
                                // only logs the trace.
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtils.show(activity, "Whatsapp App not Found! Please install Whatsapp App to Share this Post.",
                                    false, true);
                        }
                    } else {
                        AppUtils.shareText(activity, success.getShareText());
                    }
                    // Reached only for a Success state, after either share path.
                    AnalyticsEvent event = new AnalyticsEvent(EventType.INVITE);
                    event.setDescription("Platform on which the user has shared the invite link");
                    event.addProperty("Platform", "WhatsApp");
                    event.send(activity);
                }
                return;
            }
            default: {
                GameDetailsActivity activity = (GameDetailsActivity) this.host;
                // A Loading value shows the host's loading UI, a Success starts the
                // play-with-options load, a Failure shows its error, and any other subtype does
                // nothing.
                Resource2 resource = (Resource2) obj;
                if (resource instanceof Resource2.Loading) {
                    activity.showLoading();
                } else if (resource instanceof Resource2.Success) {
                    PlayWithOptionsViewModel model = activity.getPlayWithOptionsViewModel();
                    // The model's state is given a new Loading value before the load task is
                    // launched on the IO dispatcher in the model's own scope.
                    model.state.l(new Resource2.Loading<>());
                    CoroutineLaunchers.launch(ViewModelScopes.scopeOf(model), AppDispatchers.IO, null, new PlayWithOptionsLoadTask(model, null), 2);
                } else if (resource instanceof Resource2.Failure) {
                    activity.showError(((Resource2.Failure) resource).error);
                }
                return;
            }
        }
    }
}
