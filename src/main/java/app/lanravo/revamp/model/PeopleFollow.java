package app.lanravo.revamp.model;

import app.lanravo.revamp.model.base.HomeApiParsing;

/**
 * A home feed card parsed by HomeApiDeserializer from its "type"; all its state comes from HomeApiParsing.
 */
public class PeopleFollow extends HomeApiParsing {
}
