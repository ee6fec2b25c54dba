// Stand-in for the MoEngage SDK's com.moengage.core.segmentation.FilterEvaluator (not served by any registry):
// evaluates one campaign filter against the tracked event's attributes. A filter names the attribute ("name"),
// its "data_type" (string, double, boolean), the "operator" (in, is, contains, startsWith, endsWith, exists,
// lessThan, greaterThan, between) with "value" (and "value1" for between), and may be "negate"d; strings compare
// ignoring case unless "case_sensitive". Only the members the app's files call.
package com.moengage.core.segmentation;

import org.json.JSONArray;
import org.json.JSONObject;

public class FilterEvaluator {

    private final JSONObject filter;
    private final JSONObject attributes;

    public FilterEvaluator(JSONObject filter, JSONObject attributes) {
        this.filter = filter;
        this.attributes = attributes == null ? new JSONObject() : attributes;
    }

    /** Whether the attributes satisfy the filter. */
    public boolean b() {
        boolean result = evaluate();
        return filter.optBoolean("negate", false) != result;
    }

    private boolean evaluate() {
        String name = filter.optString("name");
        String operator = filter.optString("operator");
        boolean present = attributes.has(name) && !attributes.isNull(name);
        if ("exists".equals(operator)) return present;
        if (!present) return false;
        String type = filter.optString("data_type", "string");
        Object value = filter.opt("value");
        if ("double".equals(type) || "integer".equals(type) || "long".equals(type)) {
            double actual = attributes.optDouble(name);
            switch (operator) {
                case "in":
                    return values(value).contains(actual);
                case "is":
                case "equal_to":
                    return actual == filter.optDouble("value");
                case "lessThan":
                    return actual < filter.optDouble("value");
                case "greaterThan":
                    return actual > filter.optDouble("value");
                case "between":
                    return actual >= filter.optDouble("value") && actual <= filter.optDouble("value1");
                default:
                    return false;
            }
        }
        if ("boolean".equals(type)) {
            return attributes.optBoolean(name) == filter.optBoolean("value");
        }
        boolean caseSensitive = filter.optBoolean("case_sensitive", false);
        String actual = norm(attributes.optString(name), caseSensitive);
        switch (operator) {
            case "in":
                for (Object v : values(value)) if (actual.equals(norm(String.valueOf(v), caseSensitive))) return true;
                return false;
            case "is":
            case "equal_to":
                return actual.equals(norm(String.valueOf(value), caseSensitive));
            case "contains":
                return actual.contains(norm(String.valueOf(value), caseSensitive));
            case "startsWith":
                return actual.startsWith(norm(String.valueOf(value), caseSensitive));
            case "endsWith":
                return actual.endsWith(norm(String.valueOf(value), caseSensitive));
            default:
                return false;
        }
    }

    private static String norm(String s, boolean caseSensitive) {
        return caseSensitive ? s : s.toLowerCase(java.util.Locale.ROOT);
    }

    /** The filter's value as a list (a JSON array, or the single value); numbers as doubles. */
    private static java.util.List<Object> values(Object value) {
        java.util.List<Object> list = new java.util.ArrayList<>();
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) list.add(number(array.opt(i)));
        } else if (value != null) {
            list.add(number(value));
        }
        return list;
    }

    private static Object number(Object v) {
        return v instanceof Number ? (Object) ((Number) v).doubleValue() : v;
    }
}
