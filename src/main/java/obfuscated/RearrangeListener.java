package obfuscated;

/**
 * The list that RearrangeItemTouchCallback reorders (RearrangeAdapter): the callback moves and removes its posts.
 */
public interface RearrangeListener {
}
