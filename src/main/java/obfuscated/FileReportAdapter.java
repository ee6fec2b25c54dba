package obfuscated;

import app.lanravo.util.analytics.SessionSource;

/**
 * Session-source names by number, 1-based in the order of SessionSource: 1 launcher_icon_click,
 * 2 notification, 3 deeplink, 4 background, 5 launcher_icon. Written from its callers
 * (DeepLinkManager 3, BaseActivity4 4, the analytics loggers 5 as the default).
 */
public final class FileReportAdapter {
    private FileReportAdapter() {
    }

    public static String sourceName(int source) {
        return SessionSource.values()[source - 1].name();
    }
}
