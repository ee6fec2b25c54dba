/*
 * Holds a single mutable listener slot and adds no behaviour of its own.
 */
package obfuscated;

public final class CursorRowHolder implements DatabaseHook {
    public RoomDb.Listener callback;
}
