package obfuscated;

import app.lanravo.scene.chat.messagelist.addmember.AddMembersOptionsActivity;

/**
 * Posted shortly after the add-members screen is created: opens the pager on the default tab
 * (DEFAULT_CODE) once the pages are laid out.
 */
public final class InitScrollingRunnable implements Runnable {
    public final AddMembersOptionsActivity activity;

    public InitScrollingRunnable(AddMembersOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.getBinding().viewPager.setCurrentItem(AddMembersOptionsActivity.DEFAULT_CODE, false);
    }
}
