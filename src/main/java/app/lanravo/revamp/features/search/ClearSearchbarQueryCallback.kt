/*
 * Declares one callback through which a search bar's query is cleared.
 */
package app.lanravo.revamp.features.search

interface ClearSearchbarQueryCallback {
  fun clearSearchBar()
}
