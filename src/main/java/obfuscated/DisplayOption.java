/*
 * A Serializable holder of an option's id, displayName, displayNameZhCn and displayState. Each is
 * read and written through a plain getter and setter, with no checks and no defaults beyond Java's
 * zero and null.
 */
package obfuscated;

import java.io.Serializable;

public final class DisplayOption implements Serializable {

    private int id;
    private String displayName;
    private String displayNameZhCn;
    /**
     * A raw int; no values are validated or named here.
     */
    private int displayState;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayNameZhCn() {
        return displayNameZhCn;
    }

    public void setDisplayNameZhCn(String displayNameZhCn) {
        this.displayNameZhCn = displayNameZhCn;
    }

    public int getDisplayState() {
        return displayState;
    }

    public void setDisplayState(int displayState) {
        this.displayState = displayState;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
