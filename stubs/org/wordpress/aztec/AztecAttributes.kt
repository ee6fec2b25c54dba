// Stand-in for the Aztec editor's AztecAttributes (org.wordpress.aztec, JitPack only): the attributes of
// an element in the editor (an image's src, id, ...), kept as SAX attributes; setValue adds or replaces.
package org.wordpress.aztec

import org.xml.sax.Attributes
import org.xml.sax.helpers.AttributesImpl

class AztecAttributes(attributes: Attributes = AttributesImpl()) : AttributesImpl(attributes) {

    fun setValue(key: String, value: String?) {
        val index = getIndex(key)
        if (index == -1) {
            addAttribute("", key, key, "string", value ?: "")
        } else {
            setValue(index, value ?: "")
        }
    }
}
