package com.moengage.core.model;

/**
 * to specify data types of attribute
 */

public enum DataTypes {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes ordinal().
     */
    STRING,
    DOUBLE,
    INTEGER,
    LONG,
    BOOLEAN,
    FLOAT
}
