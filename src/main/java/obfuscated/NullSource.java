/*
 * A MessageInfo that reports nothing: never pending, a null message and a count of zero.
 */
package obfuscated;

public final class NullSource implements MessageInfo {

    @Override
    public final boolean isPending() {
        return false;
    }

    @Override
    public final com.google.protobuf.v getMessage() {
        return null;
    }

    @Override
    public final int getCount() {
        return 0;
    }
}
