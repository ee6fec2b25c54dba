/*
 * A marker type with no members; implementing it only tags a class.
 */
package obfuscated

interface ContentMarker
