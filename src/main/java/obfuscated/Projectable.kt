/*
 * Joins Item2 and AdTypeMarker and adds a projection value.
 */
package obfuscated

interface Projectable : Item2, AdTypeMarker {
    val projection: Value
}
