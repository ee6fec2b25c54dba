/*
 * Declares a LanraVo task whose background step throws AbstractMethodError whenever it runs, plus
 * a shared static running flag that starts false.
 */
package app.lanravo.dump.services.asynctask;

import android.os.AsyncTask;

import app.lanravo.revamp.model.beans.LanraVo;

import org.json.JSONObject;

public class MultimediaLanraVoAsyncTask extends AsyncTask<LanraVo, Integer, JSONObject>
{
	public static boolean running = false;

	@Override
	protected JSONObject doInBackground(LanraVo... geoChats)
	{
		throw new AbstractMethodError();
	}

}
