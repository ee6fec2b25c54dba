/*
 * Names four channel visibility kinds, each paired with a lowercase string key.
 */
package obfuscated

enum class ChannelVisibility(val key:String) {
    PUBLIC("public"),
    PRIVATE("private"),
    MESSAGING("messaging"),
    OPEN("open");
}
