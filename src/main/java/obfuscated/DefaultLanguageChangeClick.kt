package obfuscated

/** ReportAndLanguageChangeClickHolder's "change language" when the caller gives none: the tap does nothing. */
object DefaultLanguageChangeClick : () -> Unit {
    override fun invoke() {}
}
