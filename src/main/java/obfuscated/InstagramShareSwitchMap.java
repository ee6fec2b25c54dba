/*
 * Lookup table from each InstagramLaunchMode ordinal to case numbers 1 to 3 used by a switch. Any
 * ordinal left unset reads 0 and matches no case.
 */
package obfuscated;

public final class InstagramShareSwitchMap
{

    public static final int[] $SwitchMap$obfuscated$InstagramLaunchMode = new int[InstagramLaunchMode.values().length];

    static {
        $SwitchMap$obfuscated$InstagramLaunchMode[InstagramLaunchMode.INSTAGRAM_APPLICATION_WEB.ordinal()] = 1;
        $SwitchMap$obfuscated$InstagramLaunchMode[InstagramLaunchMode.INSTAGRAM_CUSTOM_CHROME_TAB.ordinal()] = 2;
        $SwitchMap$obfuscated$InstagramLaunchMode[InstagramLaunchMode.INSTAGRAM_WEB_VIEW.ordinal()] = 3;
    }

}
