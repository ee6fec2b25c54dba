/*
 * Mutable holder of three strings, each null until assigned.
 */
package obfuscated;

public final class TextTriple
{
    public String name;
    public String label;
    public String path;
    
    public TextTriple() {
        super();
    }
}
