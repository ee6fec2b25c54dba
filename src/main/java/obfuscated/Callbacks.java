package obfuscated;

/**
 * Implementers must handle both hide and show.
 */
public interface Callbacks {
    void hide();

    void show();
}
