/*
 * Maps referrer code 1 to "branch" and 2 to "facebook"; any other code throws
 * NullPointerException.
 */
package obfuscated;

public final class ReferrerNames {
    public static String nameForCode(int code) {
        switch (code) {
            case 1:
                return "branch";
            case 2:
                return "facebook";
            default:
                throw null;
        }
    }
}
