package obfuscated

/**
 * A simple action with no parameters and a return value.
 *
 * @param K The return type of [invoke].
 */
public interface TypedAction<out K> : () -> K
