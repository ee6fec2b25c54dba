package obfuscated;

import java.util.Arrays;
import java.util.List;

/**
 * The web hosts whose links belong to the app: DeepLinkHandler takes their http(s) links (its
 * intent filter names them), so a page in the app's WebViews hands them to the system instead of
 * loading them in place.
 */
public final class WebHostConfig {
    public static final WebHostConfig INSTANCE = new WebHostConfig();

    private WebHostConfig() {
    }

    public List<String> getInternalHosts() {
        return Arrays.asList("web-creator.example", "shop.example");
    }
}
