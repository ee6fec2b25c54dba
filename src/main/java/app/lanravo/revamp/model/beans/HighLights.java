package app.lanravo.revamp.model.beans;

/**
 * selravoSize is a String, so parse it before any numeric comparison.
 */
public class HighLights {

    public String name;
    public String selravoSize;

}
