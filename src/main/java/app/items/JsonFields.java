/*
 * Reads one field of an org.json object as a non-null String. getNumber formats numbers and
 * otherwise defers to getString, and getString differs from getValue only for a JSON null.
 */
package app.items;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads one field of a JSON object as text, for the String-only maps the parsers build.
 */
public class JsonFields {

    /** The field's text; "" when it is absent or null. */
    public static String getString(JSONObject object, String key) {
        // On Android, optString alone gives the text "null" for a JSON null, so it is isNull (true
        // for a missing key as well) that yields "".
        if (object.isNull(key))
            return "";
        return object.optString(key);
    }

    /** A number's text, without a trailing ".0"; other values as getString gives them. */
    public static String getNumber(JSONObject object, String key) {
        Object value = object.opt(key);
        if (value instanceof Number) {
            try {
                // This throws only for NaN or infinity, and that case gives "".
                return JSONObject.numberToString((Number) value);
            } catch (JSONException e) {
                return "";
            }
        }
        return getString(object, key);
    }

    /** The raw value's text ("null" for a JSON null); "" when the field is absent. */
    public static String getValue(JSONObject object, String key) {
        Object value = object.opt(key);
        return value == null ? "" : value.toString();
    }
}
