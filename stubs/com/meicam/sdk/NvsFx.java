// Stand-in for the Meishe video SDK (com.meicam.sdk), which no registry serves. Called members only; kept in memory.
package com.meicam.sdk;

import java.util.HashMap;
import java.util.Map;

/** Parameters of an effect, kept by name. */
public class NvsFx {
    private final Map<String, Object> values = new HashMap<>();
    private float filterIntensity = 1f;

    public void setStringVal(String name, String v) { values.put(name, v); }
    public String getStringVal(String name) { Object v = values.get(name); return v instanceof String ? (String) v : ""; }
    public void setIntVal(String name, int v) { values.put(name, v); }
    public int getIntVal(String name) { Object v = values.get(name); return v instanceof Integer ? (Integer) v : 0; }
    public void setBooleanVal(String name, boolean v) { values.put(name, v); }
    public boolean getBooleanVal(String name) { return Boolean.TRUE.equals(values.get(name)); }
    public void setFloatVal(String name, double v) { values.put(name, v); }
    public double getFloatVal(String name) { Object v = values.get(name); return v instanceof Double ? (Double) v : 0; }
    public void setFilterIntensity(float v) { filterIntensity = v; }
    public float getFilterIntensity() { return filterIntensity; }
}
