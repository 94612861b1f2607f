/*
 * Shows the signed-in user's exchanges in a pull-to-refresh list. onActivityCreated binds the
 * views, clears the shared static list, queues a POST to the myexchanges endpoint and attaches an
 * ExchangeAdapter over that same list. The response listener merges parsed maps into the list and
 * notifies the adapter. Two flags coordinate loads: loadReady is false while a request is in
 * flight, and clearOnLoad marks a refresh whose response replaces the rows instead of appending.
 * onRefresh starts a new load only when the previous one has finished; otherwise it just stops the
 * spinner.
 */
package app.social;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.aapbd.smartsell.ExchangeView;
import com.aapbd.smartsell.R;
import com.aapbd.smartsell.SmartSellApplication;
import com.squareup.picasso.Picasso;
import com.wang.avi.AVLoadingIndicatorView;

import utils.ExchangeParser;
import utils.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ExchangeFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    ListView listView;
    /**
     * Static and assigned in onActivityCreated; the response listener casts it to Activity, so it
     * must be set before any response arrives.
     */
    public static Context activity;
    /**
     * Static, so its rows outlive this fragment instance and are shared through
     * ExchangeFragment.exchanges; the adapter holds this same list object.
     */
    public static ArrayList<HashMap<String, String>> exchanges = new ArrayList<>();
    public static ExchangeAdapter exchangeAdapter;
    AVLoadingIndicatorView progressView;
    LinearLayout nullLayout;
    /**
     * Set by onRefresh and cleared by the next response or error, so the response of a refresh
     * replaces the rows.
     */
    boolean clearOnLoad = false;
    /**
     * False from the moment a load starts until its success or error listener runs; onRefresh
     * refuses to start while it is false.
     */
    boolean loadReady = false;
    SwipeRefreshLayout swipeLayout;

    /**
     * Queues one POST and returns at once; the two listeners update the list, the views and both
     * flags.
     */
    private void loadExchanges() {

        StringRequest stringRequest = new StringRequest(Request.Method.POST, SmartSellApplication.apiBase + "myexchanges", new Response.Listener<String>() {
            @Override
            public void onResponse(final String response) {
                // On a refresh the old rows are dropped first, so rows the server no longer
                // returns disappear.
                if (clearOnLoad) {
                    exchanges.clear();
                }

                ((Activity) activity).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // contains compares HashMap contents, so a map equal key for key to an
                        // existing row is skipped; a repeated identical response adds nothing.
                        for (HashMap<String, String> exchange : new ExchangeParser(activity).parse(response))
                            if (!exchanges.contains(exchange))
                                exchanges.add(exchange);
                    }
                });


                progressView.setVisibility(View.GONE);
                // Resetting the flag after the merge lets the next onRefresh pass its !clearOnLoad
                // test.
                if (clearOnLoad) {
                    clearOnLoad = false;
                }
                swipeLayout.setRefreshing(false);
                listView.setVisibility(View.VISIBLE);

                // The adapter wraps this same list, so notifying it is enough to redraw the new
                // rows.
                exchangeAdapter.notifyDataSetChanged();
                // With 0 rows the empty view is shown; otherwise it is made INVISIBLE, which keeps
                // its layout space.
                if (exchanges.size() == 0)
                    nullLayout.setVisibility(View.VISIBLE);
                else
                    nullLayout.setVisibility(View.INVISIBLE);

                loadReady = true;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the rows stay as they were, but both flags are reset so a later pull
                // can retry.
                error.printStackTrace();
                progressView.setVisibility(View.GONE);
                swipeLayout.setRefreshing(false);
                clearOnLoad = false;
                loadReady = true;
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                // Sent as the form body; type is always "success" and user_id comes from the
                // current session.
                Map<String, String> params = new HashMap<String, String>();
                params.put("api_username", "YOUR_API_USERNAME");
                params.put("api_password", "YOUR_API_PASSWORD");
                params.put("user_id", UserSession.getUserId());
                params.put("type", "success");
                return params;
            }
        };

        SmartSellApplication.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * cleared is true for a refresh: the list stays visible and the progress indicator is hidden,
     * because the swipe spinner already shows progress. Otherwise rows already in the static list
     * keep the list visible and start the spinner, and an empty list is hidden behind the progress
     * indicator.
     */
    private void updateVisibility(boolean cleared) {
        if (cleared) {
            listView.setVisibility(View.VISIBLE);
            progressView.setVisibility(View.GONE);
        } else {
            if (exchanges.size() > 0) {
                listView.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);

                showRefresh();
            } else {
                listView.setVisibility(View.INVISIBLE);
                progressView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onRefresh() {
        // A refresh starts only when none is pending and the last load has completed; otherwise
        // the gesture's spinner is simply stopped.
        if (!clearOnLoad && loadReady) {
            clearOnLoad = true;
            loadReady = false;
            nullLayout.setVisibility(View.INVISIBLE);
            updateVisibility(clearOnLoad);
            loadExchanges();
        } else {
            swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listView = getView().findViewById(R.id.listView);
        progressView = getView().findViewById(R.id.progress);
        nullLayout = getView().findViewById(R.id.nullLay);
        swipeLayout = getView().findViewById(R.id.swipeLayout);
        activity = getActivity();
        swipeLayout.setColorSchemeColors(getResources().getColor(R.color.swipeColor));
        swipeLayout.setOnRefreshListener(this);
        // Blocks pull-to-refresh until this first load answers.
        loadReady = false;
        nullLayout.setVisibility(View.INVISIBLE);
        // Runs before exchanges.clear(), so rows left in the static list by an earlier instance
        // take the branch that shows the list and the swipe spinner.
        updateVisibility(clearOnLoad);
        exchanges.clear();
        loadExchanges();
        // Created after the request is queued; the response listener notifies this adapter.
        exchangeAdapter = new ExchangeAdapter(getActivity(), exchanges);
        listView.setAdapter(exchangeAdapter);
    }

    private void showRefresh() {
        // Posted to the view's queue instead of set directly, so it takes effect on a later
        // UI-thread pass.
        swipeLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeLayout.setRefreshing(true);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.exchangefragment, container, false);
    }

    /**
     * Reads its rows by reference from the list given to it; each row caches its views in an
     * ExchangeViewHolder stored as the view's tag.
     */
    public class ExchangeAdapter extends BaseAdapter {
        Context context;
        ArrayList<HashMap<String, String>> exchangeItems;
        /**
         * Shared by all getView calls; each call reassigns it before use.
         */
        ExchangeViewHolder holder = null;

        public ExchangeAdapter(Context context, ArrayList<HashMap<String, String>> exchangeItem) {
            this.context = context;
            this.exchangeItems = exchangeItem;
        }

        @Override
        public int getCount() {
            return exchangeItems.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // New rows are inflated and looked up once; recycled rows take their holder back from
            // the tag.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.exchange_list_item, parent, false);
                holder = new ExchangeViewHolder();
                holder.myItemImage = convertView.findViewById(R.id.myitemImage);
                holder.exItemImage = convertView.findViewById(R.id.exitemImage);
                holder.exItemName = convertView.findViewById(R.id.exitemName);
                holder.myItemName = convertView.findViewById(R.id.myitemName);
                holder.viewButton = convertView.findViewById(R.id.view);
                holder.statusText = convertView.findViewById(R.id.status);
                holder.timeText = convertView.findViewById(R.id.time);
                holder.exchangerImage = convertView.findViewById(R.id.userImage);
                holder.exchangerName = convertView.findViewById(R.id.userName);
                convertView.setTag(holder);
            } else {
                holder = (ExchangeViewHolder) convertView.getTag();
            }

            try {
                // Rows of type success or failed hide the view button, and any other type shows
                // it. A row without a type throws, and the catch below leaves the row showing what
                // it had before.
                if (exchangeItems.get(position).get("type").equals("success") || exchangeItems.get(position).get("type").equals("failed")) {
                    holder.viewButton.setVisibility(View.GONE);
                } else {
                    holder.viewButton.setVisibility(View.VISIBLE);
                }
                Picasso.get().load(exchangeItems.get(position).get("eitem_image")).into(holder.exItemImage);
                Picasso.get().load(exchangeItems.get(position).get("mitem_image")).into(holder.myItemImage);
                // Only the exchanger image falls back to the app icon, both while loading and on
                // error.
                Picasso.get().load(exchangeItems.get(position).get("exchanger_image")).placeholder(R.drawable.appicon).error(R.drawable.appicon).into(holder.exchangerImage);

                holder.myItemName.setText(exchangeItems.get(position).get("mitem_name"));
                holder.exItemName.setText(exchangeItems.get(position).get("eitem_name"));
                holder.exchangerName.setText(exchangeItems.get(position).get("exchanger_name"));
                holder.timeText.setText(exchangeItems.get(position).get("exchange_time"));

                // The status label is always set to the success string, whatever the row's type.
                holder.statusText.setText(getString(R.string.success));
                holder.statusText.setVisibility(View.VISIBLE);

                // Reinstalled on every bind, so a recycled row opens the entry at its current
                // position; the intent carries the whole row map, its position and its type.
                holder.viewButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), ExchangeView.class);
                        intent.putExtra("data", exchangeItems.get(position));
                        intent.putExtra("position", position);
                        intent.putExtra("type", exchangeItems.get(position).get("type"));
                        startActivity(intent);
                    }
                });
            } catch (NullPointerException e) {
                // Failures are only printed; the row is still returned.
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return convertView;
        }

        class ExchangeViewHolder {
            ImageView myItemImage, exItemImage, exchangerImage;
            TextView exItemName, myItemName, viewButton, statusText, exchangerName, timeText;
        }
    }
}
