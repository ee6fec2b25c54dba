/*
 * Process-wide cache of the browser package chosen for Custom Tabs, null until found.
 */
package app.lanravo.revamp.activity.chromebrowser.shared;

public class ChromeTabsHelper {
    public static  String preferredPackage = null;
}
