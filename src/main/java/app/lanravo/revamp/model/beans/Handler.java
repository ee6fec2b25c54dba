/*
 * Holds one handle: prefixes, a suffix, two icon strings, a link, and its type as name, value and
 * int.
 */
package app.lanravo.revamp.model.beans;

public class Handler {
    public String shortPrefix ;
    public String prefix;
    public String suffix;
    public String icon_active;
    public String icon_inactive;
    public String link;
    public String handleTypeName;
    public String handleValue;
    public int handleType;
}
