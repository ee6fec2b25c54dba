/*
 * Outcome of a sync: SUCCESS leads to a local update, and FAILED leads to a local delete.
 */
package app.lanravo.revamp.domain;

public enum SyncResponseEventType {
    SUCCESS,
    FAILED
}
