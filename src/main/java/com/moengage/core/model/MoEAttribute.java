/*
 * Value object for a tracked attribute: name, string value, tracking time and data-type label.
 */
package com.moengage.core.model;

import com.moengage.core.ISO8601Utils;

import java.util.Date;

public class MoEAttribute {

    public String name;

    public String value;

    public long lastTrackedTime;

    public String dataType;

    public MoEAttribute(String name, String value, long lastTrackedTime, String dataType) {
        this.name = name;
        this.value = value;
        this.lastTrackedTime = lastTrackedTime;
        this.dataType = dataType;
    }

    /**
     * Only name and value decide equality, so the same pair tracked at different times or with
     * different dataType labels compares equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || MoEAttribute.class != o.getClass()) {
            return false;
        }

        MoEAttribute that = (MoEAttribute) o;

        if (!name.equals(that.name)) {
            return false;
        }
        return value.equals(that.value);

    }

    /**
     * A constant hash stays consistent with equals, since equal objects share it.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * lastTrackedTime is read as milliseconds since the epoch and printed in ISO 8601 form.
     */
    @Override
    public String toString() {
        return "MoEAttribute{" +
                "name='" + name + '\'' +
                ", value='" + value + '\'' +
                ", lastTrackedTime=" + ISO8601Utils.format(new Date(lastTrackedTime)) +
                ", dataType='" + dataType + '\'' +
                '}';
    }
}
