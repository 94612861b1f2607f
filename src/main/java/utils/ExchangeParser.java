/*
 * Parses with org.json and copies the FIELDS of each result entry into a new map. An error status
 * instead shows the server's message as a toast through the stored Context, and any other status
 * gives an empty list.
 */
package utils;

import android.content.Context;

import app.items.JsonFields;

import com.aapbd.smartsell.SmartSellApplication;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Turns an exchanges response into one String-only map per exchange. It never throws: failures are
 * caught and whatever was parsed so far is returned.
 */
public class ExchangeParser {
    /**
     * These are the keys copied from each entry; a missing or null field becomes "", so every map
     * holds all eight keys.
     */
    static final String[] FIELDS = {"type", "mitem_name", "mitem_image", "eitem_name", "eitem_image",
            "exchanger_name", "exchanger_image", "exchange_time"};

    Context context;

    public ExchangeParser(Context context) {
        this.context = context;
    }

    public ArrayList<HashMap<String, String>> parse(String json) {
        ArrayList<HashMap<String, String>> exchanges = new ArrayList<>();
        try {
            JSONObject object = new JSONObject(json);
            String status = JsonFields.getString(object, "status");

            // The status is compared ignoring case, so "TRUE" counts too; a missing status reads
            // as "" and matches neither branch.
            if (status.equalsIgnoreCase("true")) {
                JSONArray result = object.getJSONArray("result");
                for (int i = 0; i < result.length(); i++) {
                    JSONObject entry = result.getJSONObject(i);
                    HashMap<String, String> map = new HashMap<>();
                    for (String field : FIELDS)
                        map.put(field, JsonFields.getString(entry, field));
                    exchanges.add(map);
                }
            } else if (status.equalsIgnoreCase("error"))
                SmartSellApplication.showMessage(context, object.optString("message"));
        } catch (Exception e) {
            // Catches everything, including null input or a non-object entry, so a bad third entry
            // still returns the first two maps.
            e.printStackTrace();
        }
        // Always a new list, empty on failure, never null.
        return exchanges;
    }
}
