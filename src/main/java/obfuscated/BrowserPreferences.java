package obfuscated;

/**
 * The browser package that CustomTabsLauncher found for Custom Tabs, kept for the process; null while none was found
 * (the search then runs again on the next launch).
 */
public final class BrowserPreferences {
    public static String cachedPackageName;

    private BrowserPreferences() {
    }
}
