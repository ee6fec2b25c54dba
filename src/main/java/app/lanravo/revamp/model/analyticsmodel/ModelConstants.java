/*
 * Holds the name string for the analytics database.
 */
package app.lanravo.revamp.model.analyticsmodel;

public class ModelConstants {

    //DATABASE
    public static final String DB_NAME = "analyticsdb";

}
