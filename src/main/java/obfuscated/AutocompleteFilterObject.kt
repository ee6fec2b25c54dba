/*
 * Value object pairing a field name with a value; equality, hashing and text form all derive from
 * exactly these two strings.
 */
package obfuscated

class AutocompleteFilterObject(val fieldName: String, val value: String) : MemberQuery() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutocompleteFilterObject) return false

        if (fieldName != other.fieldName) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines both fields, so objects equal under equals always hash alike.
        return fieldName.hashCode() * 31 + value.hashCode()
    }

    override fun toString(): String {
        return "AutocompleteFilterObject(fieldName=$fieldName, value=$value)"
    }
}
