/*
 * Declares no fields or methods of its own, adding only a distinct type on HomeApiParsing.
 */
package app.lanravo.revamp.model;

import app.lanravo.revamp.model.base.HomeApiParsing;

public class TypeTitle extends HomeApiParsing {
}
