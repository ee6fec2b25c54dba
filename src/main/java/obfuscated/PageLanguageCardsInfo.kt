/*
 * Pairs the string resource ids for a language's English name and local name.
 */
package obfuscated

import androidx.annotation.StringRes

data class PageLanguageCardsInfo(
  @StringRes val languageNameInEnglish: Int,
  @StringRes val languageNameInLocal: Int
)
