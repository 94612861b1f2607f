/*
 * Fills the exchange row layout from the map in the "data" extra, whose keys are ExchangeParser's
 * FIELDS, and loads its three image URLs with Picasso; it keeps no state and makes no requests.
 */
package com.aapbd.smartsell;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.HashMap;

/**
 * Shows the exchange in the "data" extra.
 */
public class ExchangeView extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exchange_list_item);
        // The extra must be present and hold a HashMap<String, String>; when it is missing, data
        // is null and the first setText line throws.
        HashMap<String, String> data = (HashMap<String, String>) getIntent().getSerializableExtra("data");

        ((TextView) findViewById(R.id.myitemName)).setText(data.get("mitem_name"));
        ((TextView) findViewById(R.id.exitemName)).setText(data.get("eitem_name"));
        ((TextView) findViewById(R.id.userName)).setText(data.get("exchanger_name"));
        ((TextView) findViewById(R.id.time)).setText(data.get("exchange_time"));
        ((TextView) findViewById(R.id.status)).setText(data.get("type"));
        // Hides the layout's view button whatever the exchange's type.
        findViewById(R.id.view).setVisibility(View.GONE);
        Picasso.get().load(data.get("mitem_image")).into((ImageView) findViewById(R.id.myitemImage));
        Picasso.get().load(data.get("eitem_image")).into((ImageView) findViewById(R.id.exitemImage));
        // Only the exchanger's photo has a placeholder and error image, so a failed or missing URL
        // still shows the app icon in that spot.
        Picasso.get().load(data.get("exchanger_image")).placeholder(R.drawable.appicon).error(R.drawable.appicon).into((ImageView) findViewById(R.id.userImage));
    }
}
