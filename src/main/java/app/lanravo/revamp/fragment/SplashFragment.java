/*
 * Shows a splash layout, then after one second sends a logged-out user to the login fragment
 * through the host callback, or a logged-in user to the home activity while finishing the generic
 * host activity; the task posted in initViews is cancelled in onDestroyView.
 */
package app.lanravo.revamp.fragment;

import android.os.Bundle;
import android.os.Handler;

import app.lanravo.R;
import app.lanravo.revamp.activity.GenericActivity;
import app.lanravo.revamp.application.SelravoActivityManager;
import app.lanravo.revamp.base.BaseFragment;
import app.lanravo.revamp.callback.SwitchFragmentCallback;
import app.lanravo.revamp.utils.SPUtils;
import obfuscated.AppUtils2;
import app.lanravo.revamp.utils.activity.ActivityUtils;

public class SplashFragment extends BaseFragment {
  public SwitchFragmentCallback switchCallback;
  private Handler splashHandler;
  private Runnable splashTask;

  @Override
  public void loadData(Bundle arguments) {
    // The host context must implement SwitchFragmentCallback, or this cast throws
    // ClassCastException.
    switchCallback = (SwitchFragmentCallback) context;
  }

  @Override
  public int getLayoutId() {
    return R.layout.layout_splash_screen;
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    AppUtils2.trackScreenView(activity, "FRAGMENT_SPLASH");
    splashHandler = new Handler();
    splashTask = new Runnable() {
      @Override
      public void run() {
        if (!SPUtils.isLoggedIn()) {
          switchCallback.openFragment("LoginFragment", null, false);
        } else {
          ActivityUtils.startHomeActivity(context, null);
          SelravoActivityManager.getInstance().finishActivity(GenericActivity.class);
        }
      }
    };
    // The no-argument Handler binds to the current thread's Looper, so the task runs on that
    // thread after 1000 ms.
    splashHandler.postDelayed(splashTask, 1000);
  }

  @Override
  public void onDestroyView() {
    // Both fields stay null if initViews never ran, and removing the pending task stops navigation
    // after the view is gone.
    if (splashHandler != null && splashTask != null) {
      splashHandler.removeCallbacks(splashTask);
    }
    super.onDestroyView();
  }
}
