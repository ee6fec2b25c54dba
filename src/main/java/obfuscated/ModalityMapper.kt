/*
 * Maps each wc6 modality to the same-named wg5 one; null or others become FINAL.
 */
package obfuscated

object ModalityMapper {
    fun kotlinModality(modality: wc6?): wg5 = when (modality) {
        wc6.FINAL -> wg5.FINAL
        wc6.OPEN -> wg5.OPEN
        wc6.ABSTRACT -> wg5.ABSTRACT
        wc6.SEALED -> wg5.SEALED
        else -> wg5.FINAL // fallback
    }
}
