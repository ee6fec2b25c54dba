/*
 * Sealed set of search actions whose only case is a back press.
 */
package app.lanravo.revamp.features.search

sealed class SearchAction {
  class OnBackPressed : SearchAction()
}
