/*
 * PagerScope6 only extends BoxScope6 and declares no members of its own.
 */
package obfuscated

interface PagerScope6 : BoxScope6
