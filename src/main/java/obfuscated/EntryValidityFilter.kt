/*
 * Predicate that keeps the sync jobs whose state Status.isValid accepts.
 */
package obfuscated

internal val EntryValidityFilter = Function1<SyncJob, Boolean> {
    Status.isValid(it.state)
}
