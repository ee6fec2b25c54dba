/*
 * Declares an empty interface with no members of any kind.
 */
package app.lanravo.util;

public interface Constants$LANRAVO {}
