/*
 * Gson model of a call-to-action button whose cta label and url are set only through
 * deserialization, with equals and hashCode comparing both.
 */
package obfuscated

import com.google.gson.annotations.SerializedName

class ProductCtaButton {

    @SerializedName("cta")
    lateinit var cta :String
        private set

    @SerializedName("url")
    private lateinit var url :String

    override fun toString(): String = "ProductCtaButtonModel(cta=$cta, url=$url)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductCtaButton) return false
        if (cta != other.cta) return false
        if (url != other.url) return false
        return true
    }

    /**
     * Reads both lateinit fields, so both must have been populated first.
     */
    override fun hashCode(): Int {
        var result = cta.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

}
