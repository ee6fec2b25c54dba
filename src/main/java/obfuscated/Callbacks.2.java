package obfuscated;

public interface Callbacks {

    /**
     * A completion hook with no result or error argument.
     */
    public interface Callback {
        void onComplete();
    }
}
