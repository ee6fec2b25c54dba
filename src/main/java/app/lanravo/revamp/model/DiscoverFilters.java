package app.lanravo.revamp.model;

import java.io.Serializable;

/**
 * One filter tab of the discover page (a city or a category): the page passes the list to each
 * DiscoverContentFragment under "DiscoverCityFilter"; id -1 is a filter with no feed of its own.
 */
public class DiscoverFilters implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
