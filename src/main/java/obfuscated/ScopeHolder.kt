/*
 * Extends ScopeOwner with one accessor that returns an AudioElement.
 */
package obfuscated

interface ScopeHolder : ScopeOwner {

  fun getScope(): AudioElement
}
