/*
 * Declares an empty class with no declared fields or methods.
 */
package app.lanravo.revamp.model;

public class FilterViewModel {}
