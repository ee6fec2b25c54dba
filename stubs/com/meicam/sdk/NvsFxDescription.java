// Stand-in for the Meishe video SDK's fx description (com.meicam.sdk.NvsFxDescription), which no registry serves.
// Called members only: the parameters of a built-in fx, each as a ParamInfoObject of "paramName", "paramType",
// "floatMinVal", "floatMaxVal", "floatDefVal". Only the built-in "Beauty" fx (its Strength, 0..1, default 0.5)
// is described.
package com.meicam.sdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NvsFxDescription {

    public static class ParamInfoObject extends HashMap<String, Object> {
        public String getString(String key) {
            Object v = get(key);
            return v == null ? null : v.toString();
        }

        public float getFloat(String key) {
            Object v = get(key);
            return v instanceof Number ? ((Number) v).floatValue() : 0f;
        }
    }

    private final String name;
    private final List<ParamInfoObject> params = new ArrayList<>();

    private NvsFxDescription(String name) {
        this.name = name;
    }

    static NvsFxDescription builtin(String fxName) {
        if (!"Beauty".equals(fxName)) {
            return null;
        }
        NvsFxDescription d = new NvsFxDescription(fxName);
        ParamInfoObject strength = new ParamInfoObject();
        strength.put("paramName", "Strength");
        strength.put("paramType", "FLOAT");
        strength.put("floatMinVal", 0f);
        strength.put("floatMaxVal", 1f);
        strength.put("floatDefVal", 0.5f);
        d.params.add(strength);
        return d;
    }

    public String getName() {
        return name;
    }

    public List<ParamInfoObject> getAllParamsInfo() {
        return params;
    }
}
