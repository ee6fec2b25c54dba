package obfuscated;

/**
 * The app's own link schemes (the deep links that DeepLinkHandler routes): web pages that link to
 * them are sent back into the app, not loaded in the WebView.
 */
public final class AppSchemes {
    public static final String[] SCHEMES = {"selravo"};

    private AppSchemes() {
    }
}
