/*
 * Gives one shared instance of BaseState with no added members.
 */
package obfuscated

object SharedState : BaseState()
