/*
 * Abstract saved-state base that passes a null superstate to BaseSavedState and fixes
 * DEFAULT_VALUE at zero.
 */
package obfuscated;

public abstract class AbstractDefaultBase extends BaseSavedState implements DataSourceMarker
{
    public static final int DEFAULT_VALUE;
    
    static {
        DEFAULT_VALUE = 0;
    }
    
    protected AbstractDefaultBase() {
        super(null);
    }
}
