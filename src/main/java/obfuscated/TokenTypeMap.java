/*
 * Maps token ordinals to the case numbers JsonValueReader switches on; slots left unset stay 0 and
 * reach its default branches, and each assignment is guarded by a NoSuchFieldError catch.
 */
package obfuscated;

public final class TokenTypeMap
{
    public static final int[] SWITCH_MAP;
    
    static {
        SWITCH_MAP = new int[JsonTokens.values().length];
        try {
            TokenTypeMap.SWITCH_MAP[ArrayUtils.ordinalOf(7)] = 1;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            TokenTypeMap.SWITCH_MAP[ArrayUtils.ordinalOf(1)] = 2;
        }
        catch (final NoSuchFieldError noSuchFieldError2) {}
        try {
            TokenTypeMap.SWITCH_MAP[ArrayUtils.ordinalOf(3)] = 3;
        }
        catch (final NoSuchFieldError noSuchFieldError3) {}
    }
}
