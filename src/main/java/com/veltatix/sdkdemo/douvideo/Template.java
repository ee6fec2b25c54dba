package com.veltatix.sdkdemo.douvideo;

/**
 * Written from its callers (the template list's view model): a template being installed, by the preview it was
 * downloaded from, with the number of shots the user fills once its footage is known.
 */
public class Template {
    private final String id;
    private final String displayName;
    private int shotsNumber;

    public Template(String id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getShotsNumber() {
        return shotsNumber;
    }

    public void setShotsNumber(int shotsNumber) {
        this.shotsNumber = shotsNumber;
    }
}
