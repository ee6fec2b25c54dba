/*
 * Reads the file at filePath, parses it as a JSON object and passes that object, with the ads
 * manager and context, to AdsInitializer.applyConfig. Lines are joined without separators, which
 * leaves valid JSON unchanged because newlines there are only whitespace. An I/O or JSON error
 * ends the task quietly without applying any config.
 */
package obfuscated;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReadJsonFileTask implements Runnable {

    public final String filePath;

    public final AdsManager adsManager;

    public final Context context;

    public ReadJsonFileTask(String filePath, AdsManager adsManager, Context context) {
        this.filePath = filePath;
        this.adsManager = adsManager;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            StringBuilder sb = new StringBuilder();
            File file = new File(this.filePath);
            BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                sb.append(readLine);
            }
            bufferedReader.close();
            // The text is trimmed before parsing. For example, an empty or whitespace-only file
            // makes JSONObject throw JSONException, so the config is not applied.
            JSONObject jSONObject = new JSONObject(sb.toString().trim());
            if (TextUtils.isEmpty(jSONObject.toString())) {
                throw new FileNotFoundException();
            }
            AdsInitializer.applyConfig(jSONObject, this.adsManager, this.context);
            return;
        } catch (IOException | JSONException unused) {
        }
    }
}
