/*
 * Abstract base that adds no members of its own to JobSupportNode.
 */
package obfuscated

abstract class AbstractEventBase : JobSupportNode()
