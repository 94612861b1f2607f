/*
 * Turns a JSON item-listing response into a list of string maps, one per item, for display code to
 * read by key. parseItems reads a top-level status and, only when it is "true", walks
 * result.items, copying each field as text, flattening nested arrays to their JSON text and adding
 * derived keys such as currency_symbol and color. An "error" status shows the response message
 * through the application class instead. Parse failures are printed and swallowed, so callers
 * always get a list, possibly partial or empty.
 */
package app.items;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;

import com.aapbd.smartsell.SmartSellApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ItemListParser {

    Context context;
    String tag;

    public ItemListParser(Context context) {
        this.tag = "";
        this.context = context;
    }

    public ItemListParser(String tag, Context context) {
        this.tag = tag;
        this.context = context;
    }

    /**
     * Returns a new list on every call; the list is empty when the status is neither "true" nor
     * "error", or when result or items are missing.
     */
    public ArrayList<HashMap<String, String>> parseItems(String json) {
        JSONArray array;
        ArrayList<HashMap<String, String>> ITEMS = new ArrayList<>();

        try {
            JSONObject object = new JSONObject(json);

            // The status is compared case-insensitively below, so "TRUE" and "True" also count as
            // success.
            String status = JsonFields.getString(object, "status");

            if (status.equalsIgnoreCase("true")) {

                JSONObject result = object.optJSONObject("result");

                // The items array is assigned inside the condition, so the loop runs only when
                // both result and items exist.
                if (result != null && (
                        array = result.optJSONArray("items")) != null) {

                    for (int i = 0; i < array.length(); i++) {

                        HashMap<String, String> map = new HashMap<>();
                        JSONObject obj = array.getJSONObject(i);

                        String currencyCode;

                        // Only the part before a "-" is kept as the currency symbol
                        if (!JsonFields.getValue(obj, "currency_code").contains("-"))
                            currencyCode = JsonFields.getValue(obj, "currency_code");
                        else
                            currencyCode = JsonFields.getValue(obj, "currency_code").split("-")[0];

                        JSONArray shippingArray = obj.optJSONArray("shipping_detail");
                        // Nested arrays are kept as their JSON text, with an empty string when
                        // absent, so readers must parse them again.
                        if (shippingArray != null) map.put("shipping_detail", shippingArray.toString());
                        else map.put("shipping_detail", "");


                        JSONArray sizeArray = obj.optJSONArray("size");
                        if (sizeArray != null)
                            map.put("size", sizeArray.toString());
                        else map.put("size", "");

                        JSONArray photos = obj.optJSONArray("photos");

                        if (photos != null) {
                            map.put("photos", photos.toString());
                            // Only the first photo supplies width, height and the two URLs; with
                            // an empty photos array those four keys are never put.
                            for (int j = 0; j < photos.length(); j++) {
                                JSONObject photoObject = photos.optJSONObject(j);
                                if (j == 0) {
                                    map.put("width", JsonFields.getString(photoObject, "width"));
                                    map.put("height", JsonFields.getString(photoObject, "height"));
                                    map.put("item_url_main_350", JsonFields.getString(photoObject, "item_url_main_350"));
                                    map.put("item_url_main_original", JsonFields.getString(photoObject, "item_url_main_original"));
                                }
                            }
                        } else {
                            map.put("photos", "");
                        }

                        // Translucent random placeholder color for the item view
                        Random rnd = new Random();
                        // Alpha 25 of 255 keeps the color faint, and a new random one is chosen
                        // per item on every parse.
                        int color = Color.argb(25, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));

                        map.put("id", JsonFields.getNumber(obj, "id"));
                        // Html.fromHtml converts markup and entities in the title to plain text,
                        // and String.valueOf drops any styling spans.
                        map.put("item_title", String.valueOf(Html.fromHtml(JsonFields.getString(obj, "item_title"))));
                        map.put("item_description", JsonFields.getString(obj, "item_description"));
                        map.put("item_condition", JsonFields.getString(obj, "item_condition"));
                        map.put("price", JsonFields.getNumber(obj, "price"));
                        map.put("quantity", JsonFields.getNumber(obj, "quantity"));
                        map.put("item_status", JsonFields.getString(obj, "item_status"));
                        map.put("seller_id", JsonFields.getNumber(obj, "seller_id"));
                        map.put("seller_name", JsonFields.getString(obj, "seller_name"));
                        map.put("seller_img", JsonFields.getString(obj, "seller_img"));
                        // The raw currency_code is stored unchanged, while the trimmed form from
                        // above goes under currency_symbol.
                        map.put("currency_code", JsonFields.getValue(obj, "currency_code"));
                        map.put("product_url", JsonFields.getString(obj, "product_url"));
                        map.put("likes_count", JsonFields.getNumber(obj, "likes_count"));
                        map.put("comments_count", JsonFields.getNumber(obj, "comments_count"));
                        map.put("views_count", JsonFields.getNumber(obj, "views_count"));
                        map.put("liked", JsonFields.getString(obj, "liked"));
                        map.put("posted_time", JsonFields.getString(obj, "posted_time"));
                        map.put("latitude", JsonFields.getString(obj, "latitude"));
                        map.put("longitude", JsonFields.getString(obj, "longitude"));
                        map.put("location", JsonFields.getString(obj, "location"));
                        map.put("best_offer", JsonFields.getString(obj, "best_offer"));
                        map.put("buy_type", JsonFields.getString(obj, "buy_type"));
                        map.put("category_name", JsonFields.getString(obj, "category_name"));
                        map.put("category_id", JsonFields.getString(obj, "category_id"));
                        map.put("subcat_name", JsonFields.getString(obj, "subcat_name"));
                        map.put("subcat_id", JsonFields.getString(obj, "subcat_id"));
                        map.put("paypal_id", JsonFields.getString(obj, "paypal_id"));
                        map.put("shipping_time", JsonFields.getString(obj, "shipping_time"));
                        // Stored as the decimal form of the packed ARGB int; with alpha 25 the top
                        // byte is 0x19, so argb(25,0,0,0) gives 419430400.
                        map.put("color", Integer.toString(color));
                        map.put("report", JsonFields.getString(obj, "report"));
                        map.put("promotion_type", JsonFields.getString(obj, "promotion_type"));
                        map.put("exchange_buy", JsonFields.getString(obj, "exchange_buy"));
                        map.put("make_offer", JsonFields.getString(obj, "make_offer"));
                        map.put("seller_username", JsonFields.getString(obj, "seller_username"));
                        map.put("facebook_verification", JsonFields.getString(obj, "facebook_verification"));
                        map.put("mobile_verification", JsonFields.getString(obj, "mobile_verification"));
                        map.put("email_verification", JsonFields.getString(obj, "email_verification"));
                        map.put("country_id", JsonFields.getString(obj, "country_id"));
                        map.put("instant_buy", JsonFields.getString(obj, "instant_buy"));
                        map.put("shipping_cost", JsonFields.getNumber(obj, "shipping_cost"));
                        map.put("currency_symbol", currencyCode);
                        map.put("mobile_no", JsonFields.getString(obj, "mobile_no"));
                        map.put("show_seller_mobile", JsonFields.getString(obj, "show_seller_mobile"));
                        map.put("item_approve", JsonFields.getString(obj, "item_approve"));
                        map.put("seller_rating", JsonFields.getNumber(obj, "seller_rating"));
                        map.put("giving_away", JsonFields.getString(obj, "giving_away"));

                        // Each map is added only after all its keys are filled, so a failure
                        // partway through an item drops that item alone plus everything after it.
                        ITEMS.add(map);
                    }
                }
            }
            else if (status.equalsIgnoreCase("error"))
                SmartSellApplication.showMessage(context, object.optString("message"));
        } catch (JSONException e) {
            // All three handlers only print the trace, so any failure ends parsing quietly and the
            // caller cannot tell it from a short response.
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Callers get the same list object that was filled in the loop, including items added
        // before any exception.
        return ITEMS;
    }

}
