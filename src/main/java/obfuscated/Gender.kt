/*
 * Gender options, each pairing a numeric string id with a lowercase label.
 */
package obfuscated

enum class Gender (
    val id : String,
    val displayName: String){
    FEMALE("2", "female"),
    MALE("1", "male"),
    OTHER("3", "other")
}
