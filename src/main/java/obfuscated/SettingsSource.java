/*
 * Joins SettingsReader and StatusCallback into one type for implementers.
 */
package obfuscated;

public interface SettingsSource extends SettingsReader, StatusCallback {}
