/*
 * Pairs a Filter with the category label it is grouped under.
 */
package app.lanravo.revamp.model

data class FilterList(
    var filter : Filter,
    var filterCategory : String
)
