/*
 * Mutable holder for one string, which stays null until assigned.
 */
package obfuscated;

public final class TextHolder {
    public String text;
}
