package obfuscated

/** ReportAndLanguageChangeClickHolder's "report" when the caller gives none: the tap does nothing. */
object DefaultReportClick : () -> Unit {
    override fun invoke() {}
}
