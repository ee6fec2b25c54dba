/*
 * Picks a settings parser by the settings_version field: exactly 3 uses SettingsParserV3, and any
 * other number uses LegacySettingsParser. A missing or non-numeric field makes getInt throw
 * JSONException.
 */
package obfuscated;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsParser {
    public final fp3 parserDependency;

    public SettingsParser(fp3 parserDependency) {
        this.parserDependency = parserDependency;
    }

    public final CachedSettings parse(JSONObject json) throws JSONException {
        return (json.getInt("settings_version") != 3 ? new LegacySettingsParser() : new SettingsParserV3()).parseSettings(this.parserDependency, json);
    }
}
