/*
 * Timer task that dismisses the given dialog and then cancels its Timer, so no later runs of that
 * timer follow this one.
 */
package app.lanravo.revamp.adapter;

import android.app.Dialog;

import java.util.Timer;
import java.util.TimerTask;

public class UserProfileCloneAdapter$21 extends TimerTask {
  public final Dialog dialog;
  
  public final Timer timer;
  
  public UserProfileCloneAdapter$21(UserProfileCloneAdapter adapter, Dialog dialog, Timer timer) {
    this.dialog = dialog;
    this.timer = timer;
  }
  
  @Override
  public void run() {
    this.dialog.dismiss();
    this.timer.cancel();
  }
}
