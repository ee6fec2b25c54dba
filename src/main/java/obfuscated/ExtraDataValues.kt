package obfuscated

/**
 * A value of a chat model's extra data as text: "" when the map or the key is missing, other
 * values through toString().
 */
fun Map<String, Any>?.getStringValue(field: String): String = (this?.get(field) ?: "").toString()

/**
 * A value of a chat model's extra data as a number: 0.0 when the map or the key is missing, or
 * when the value is not a Double (such as an Int).
 */
fun Map<String, Any>?.getDoubleValue(field: String): Double = this?.get(field) as? Double ?: 0.0
