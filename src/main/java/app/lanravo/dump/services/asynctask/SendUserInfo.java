/*
 * Calls AppManager.trackUserLocation off the UI thread, using an AppManager built in the
 * constructor from the supplied Context; the task returns no result.
 */
package app.lanravo.dump.services.asynctask;

import android.content.Context;
import android.os.AsyncTask;

import app.lanravo.revamp.utils.AppManager;

public class SendUserInfo extends AsyncTask<Void, Void, Void> {
    public AppManager appManager;

    public SendUserInfo(Context context) {
        appManager = new AppManager(context);
    }

    @Override
    public Void doInBackground(Void... params) {
        appManager.trackUserLocation();
        return null;
    }
}
