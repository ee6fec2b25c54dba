/*
 * A ChatRepository5 that also hands out another ChatRepository5 through mente.
 */
package obfuscated

interface ChainedSource : ChatRepository5 { fun mente(): ChatRepository5 }
