/*
 * Reads an optional branch.json asset once, in the constructor, into a JSONObject and answers key
 * and boolean lookups against it. A missing file, a read error or malformed JSON all leave
 * branchJson null, so every lookup then treats the key as absent. Keys come from BranchKeys by
 * index, and getBooleanFlag uses index 4.
 */
package obfuscated;

import android.content.Context;

import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

public final class BranchConfig {
    public static BranchConfig instance;
    public JSONObject branchJson = null;

    public BranchConfig(Context context) {
        BufferedReader bufferedReader = null;
        try {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(context.getAssets().open("branch.json")));
            } catch (FileNotFoundException fileNotFoundException) {
                // A missing asset returns here at once; the finally block still runs but finds no
                // reader to close.
                return;
            }
            StringBuilder stringBuilder = new StringBuilder();
            while (true) {
                // readLine drops line terminators, so the lines are joined with nothing between
                // them before parsing.
                String string = bufferedReader.readLine();
                if (string == null) break;
                stringBuilder.append(string);
            }
            this.branchJson = new JSONObject(stringBuilder.toString());
            return;
        } catch (IOException iOException) {
            iOException.getMessage();
            return;
        } catch (JSONException jSONException) {
            jSONException.getMessage();
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException iOException) {
                    iOException.getMessage();
                }
            }
        }
    }

    public final boolean hasBranchKey(int n) {
        JSONObject jSONObject = this.branchJson;
        // Returns false when no config was loaded, as well as when the key is absent.
        boolean bl = jSONObject != null && jSONObject.has(BranchKeys.getKey(n));
        return bl;
    }

    @Nullable
    public final Boolean getBooleanFlag() {
        // Returns null when nothing was loaded or the key is absent. Returns the parsed value when
        // it is present, and false when that value cannot be read as a boolean.
        if (!this.hasBranchKey(4)) {
            return null;
        }
        try {
            boolean bl = this.branchJson.getBoolean(BranchKeys.getKey(4));
            return bl;
        } catch (JSONException jSONException) {
            jSONException.getMessage();
        }
        return false;
    }
}
