/*
 * Bundles two click callbacks; each falls back to a shared default handler when omitted.
 */
package obfuscated

data class ReportAndLanguageChangeClickHolder(
    val onLanguageChangeClicked: Function0<Unit> = DefaultLanguageChangeClick,
    val onReportClicked: Function0<Unit> = DefaultReportClick
)
