/*
 * Maps an array of stack trace elements to a filtered array.
 */
package obfuscated;

public interface StackTraceFilter {
    StackTraceElement[] filter(StackTraceElement[] stackTraceElements);
}
