/*
 * Age brackets, each holding a string id from "1" to "4" in ascending order.
 */
package obfuscated

enum class AgeRange (val id: String) {
    AGE_UNDER_18("1"),
    AGE_18_TO_24("2"),
    AGE_25_TO_35("3"),
    AGE_ABOVE_35("4")
}
