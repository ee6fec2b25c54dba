package obfuscated;

import android.view.View;

import app.lanravo.scene.chat.createchannel.addmembers.AddMembersActivity;

/**
 * AddMembersActivity's skip button: opens the group's message list without adding anyone. The screen set it as case 1
 * of the merged ClickListener, whose case 1 in this tree belongs to another screen; written from its caller (the
 * screen's openChannel, which nothing else calls).
 */
public final class AddMembersSkipClickListener implements View.OnClickListener {
    public final AddMembersActivity activity;

    public AddMembersSkipClickListener(AddMembersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.openChannel();
    }
}
