/*
 * Lists the users that a given profile user follows, with paging, pull-to-refresh and follow or
 * unfollow buttons. newInstance stores the position and profile user id as arguments, onCreate
 * reads them, onCreateView binds the views, and onActivityCreated installs the scroll listener,
 * computes sizes and calls loadOrRefresh, which requests page 0. Each page request sends offset
 * page*20 and limit 20, and its response merges parsed rows into followings, which the adapter
 * reads by reference. Follow state lives in Profile.followingIds: a tap changes it at once, then
 * followUser or unfollowUser sends the change and undoes it on a network error.
 */
package app.social;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.aapbd.smartsell.Profile;
import com.aapbd.smartsell.R;
import com.aapbd.smartsell.SmartSellApplication;
import com.aapbd.smartsell.WelcomeActivity;
import com.squareup.picasso.Picasso;

import app.items.JsonFields;
import utils.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FollowingsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener{
    /**
     * Static and assigned in onActivityCreated; used for the network check, the layout manager and
     * the row intents.
     */
    public static Context context;
    RecyclerView recyclerView;
    public FollowingsAdapter adapter;
    /**
     * Rows of every page loaded so far, in arrival order; the adapter holds this same list.
     */
    ArrayList<HashMap<String, String>> followings = new ArrayList<HashMap<String, String>>();
    LinearLayoutManager layoutManager;
    LinearLayout emptyLayout;
    /**
     * Latch for the scroll listener: it is set to false when page advances and set back to true
     * once that page is requested.
     */
    private boolean loadReady = true;
    int visibleCount;
    int totalItemCount;
    int firstVisibleItem;
    /**
     * Index of the next page to request; lastPage holds the item count seen when page last
     * advanced, so page advances once per growth of the list.
     */
    int page = 0;
    int lastPage = 0;
    /**
     * True from onRefresh until its response or error; makes the response replace the rows instead
     * of appending.
     */
    private boolean refreshing;
    SwipeRefreshLayout swipeLayout;
    int halfWidth;
    int thirtyFivePercentWidth;
    /**
     * 10dp in pixels, applied to every side of the follow button on each bind.
     */
    int imagePadding;
    int position;
    final String logTag = "Followings";
    /**
     * Number of items from the end of the list at which scrolling requests the next page.
     */
    int loadThreshold = 5;
    public String profileUserId = "";
    /**
     * Static, so it is shared by all instances. It is false after loadOrRefresh queues the first
     * page, and every response or error sets it back to true.
     */
    public static boolean canLoadPage = true;

    /**
     * Sends follow_id with the session user id. A "true" status adds the id and redraws, and a
     * network error removes the id the tap had added, so the button reverts. Any other status
     * leaves the change the tap made.
     */
    private void followUser(final String userId) {
        StringRequest request = new StringRequest(Request.Method.POST, SmartSellApplication.apiBase + "Followuser", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = JsonFields.getString(jsonObject, "status");
                    if (status.equalsIgnoreCase("true")) {
                        Log.v(logTag, "status true");
                        Profile.followingIds.add(userId);
                        adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                Profile.followingIds.remove(userId);
                adapter.notifyDataSetChanged();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<String, String>();
                params.put("api_username", "YOUR_API_USERNAME");
                params.put("api_password", "YOUR_API_PASSWORD");
                params.put("user_id", UserSession.getUserId());
                params.put("follow_id", userId);

                return params;
            }
        };
        SmartSellApplication.getInstance().addToRequestQueue(request);
    }

    /**
     * page is captured for getParams: page 2 gives offset 40 with limit 20.
     */
    private void loadFollowings(final int page) {
        StringRequest request = new StringRequest(Request.Method.POST, SmartSellApplication.apiBase + "Followingdetails", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.v(logTag, "getFollowingsRes=" + response);
                // On a refresh the old rows are dropped before the new ones are merged.
                if (refreshing) {
                    followings.clear();
                }

                // Maps equal key for key to a row already present are skipped, so reloading a page
                // adds no duplicates.
                for (HashMap<String, String> following : parseFollowings(response))
                    if (!followings.contains(following))
                        followings.add(following);

                Log.v(logTag, "followingsArr" + followings);
                // A refresh response also sets loadReady back to true for the scroll listener.
                if (refreshing) {
                    refreshing = false;
                    loadReady = true;
                }
                recyclerView.setVisibility(View.VISIBLE);
                swipeLayout.setRefreshing(false);
                adapter.notifyDataSetChanged();

                if (followings.size() == 0) {
                    emptyLayout.setVisibility(View.VISIBLE);
                }
                else emptyLayout.setVisibility(View.GONE);

                // Reset on every response, so loadOrRefresh may queue a first page again.
                canLoadPage = true;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The rows are left as they were; clearing refreshing lets the next pull start a
                // new load.
                error.printStackTrace();
                refreshing = false;
                swipeLayout.setRefreshing(false);
                canLoadPage = true;
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                final int offset = page * 20;
                Map<String, String> params = new HashMap<String, String>();
                params.put("api_username", "YOUR_API_USERNAME");
                params.put("api_password", "YOUR_API_PASSWORD");
                params.put("user_id", profileUserId);
                params.put("offset", Integer.toString(offset));
                params.put("limit", "20");
                Log.v(logTag, "getFollowingsParams offset=" + offset);
                return params;
            }
        };
        SmartSellApplication.getInstance().addToRequestQueue(request);
    }

    /**
     * Hides the empty view and starts the swipe spinner.
     */
    private void showLoading() {
        emptyLayout.setVisibility(View.GONE);
        showRefresh();
    }

    /**
     * If rows are already held, it only rebuilds the adapter. Otherwise page 0 is requested only
     * when the network is available and no first load is pending. The adapter is set up in both
     * cases, so the response has an adapter to notify.
     */
    private void loadOrRefresh() {
        try {
            if (followings.size() != 0) {
                setupList();
                emptyLayout.setVisibility(View.GONE);
            } else {
                if (SmartSellApplication.isNetworkAvailable(context) && canLoadPage) {
                    showLoading();
                    loadFollowings(0);
                    canLoadPage = false;
                }
                setupList();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the arguments set here give onCreate the position and profileUserId it reads.
     */
    public static FollowingsFragment newInstance(int position, String profileUserID) {
        FollowingsFragment followingsFragment = new FollowingsFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putString("profileUserId", profileUserID);
        followingsFragment.setArguments(args);
        return followingsFragment;
    }

    /**
     * Reads "result" before checking status, so a response without it falls into the catch and
     * returns an empty list. Rows are read only when status is "true", ignoring case, and each map
     * holds the same five keys. A "false" status gives an empty list, which leaves the current
     * rows untouched.
     */
    private ArrayList<HashMap<String, String>> parseFollowings(String strJson) {
        ArrayList<HashMap<String, String>> arrList = new ArrayList<HashMap<String, String>>();
        try {
            JSONObject mainObject = new JSONObject(strJson);
            JSONArray array = mainObject.getJSONArray("result");
            String status = JsonFields.getString(mainObject, "status");
            if (status.equalsIgnoreCase("true")) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("user_id", JsonFields.getString(object, "user_id"));
                    map.put("user_name", JsonFields.getString(object, "user_name"));
                    map.put("full_name", JsonFields.getString(object, "full_name"));
                    map.put("status", JsonFields.getString(object, "status"));
                    map.put("user_image", JsonFields.getString(object, "user_image"));
                    arrList.add(map);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return arrList;
    }

    /**
     * Builds a new layout manager and adapter each time; the scroll listener reads the
     * layoutManager field, so it always uses the latest one.
     */
    private void setupList() {

        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new FollowingsAdapter(followings);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Mirrors followUser: a "true" status removes the id, and a network error adds it back so the
     * button reverts.
     */
    private void unfollowUser(final String userId) {
        StringRequest request = new StringRequest(Request.Method.POST, SmartSellApplication.apiBase + "Unfollowuser", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = JsonFields.getString(jsonObject, "status");
                    if (status.equalsIgnoreCase("true")) {
                        Log.v(logTag, "status true");
                        Profile.followingIds.remove(userId);
                        adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                Profile.followingIds.add(userId);
                adapter.notifyDataSetChanged();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<String, String>();
                params.put("api_username", "YOUR_API_USERNAME");
                params.put("api_password", "YOUR_API_PASSWORD");
                params.put("user_id", UserSession.getUserId());
                params.put("follow_id", userId);

                return params;
            }
        };
        SmartSellApplication.getInstance().addToRequestQueue(request);
    }

    public class FollowingsAdapter extends RecyclerView.Adapter<FollowingsAdapter.FollowerViewHolder> {
        ArrayList<HashMap<String, String>> items;

        public FollowingsAdapter(ArrayList<HashMap<String, String>> items) {
            this.items = items;
        }

        /**
         * The viewer's own row hides the follow button; other rows choose icon and background by
         * whether their user_id is in Profile.followingIds.
         */
        @Override
        public void onBindViewHolder(final FollowingsAdapter.FollowerViewHolder holder, final int position) {
            HashMap<String, String> map = items.get(position);
            Picasso.get().load(map.get("user_image")).placeholder(R.drawable.appicon).error(R.drawable.appicon).into(holder.userImageView);
            holder.nameText.setText(map.get("full_name"));
            holder.locationText.setText(map.get("user_name"));
            if (map.get("user_id").equals(UserSession.getUserId()))
                holder.followButton.setVisibility(View.GONE);
            else {
                holder.followButton.setVisibility(View.VISIBLE);
                if (Profile.followingIds.contains(map.get("user_id"))) {
                    holder.followButton.setImageResource(R.drawable.unfollow);
                    holder.followButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.unfollow_bg));
                } else {
                    holder.followButton.setImageResource(R.drawable.follow);
                    holder.followButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.follow_bg));
                }
            }
            // Setting a background can replace the view's padding, so it is applied again after
            // either branch.
            holder.followButton.setPadding(imagePadding, imagePadding, imagePadding, imagePadding);
        }

        @Override
        public FollowingsAdapter.FollowerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.followers_list, parent, false);
            return new FollowingsAdapter.FollowerViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Clicks on both the follow button and the avatar go to one onClick, which tells them
         * apart by view id.
         */
        public class FollowerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            ImageView userImageView, followButton;
            TextView nameText, locationText;

            public FollowerViewHolder(View itemView) {
                super(itemView);
                userImageView = itemView.findViewById(R.id.userImage);
                followButton = itemView.findViewById(R.id.followStatus);
                nameText = itemView.findViewById(R.id.userName);
                locationText = itemView.findViewById(R.id.location);
                followButton.setOnClickListener(this);
                userImageView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // getAdapterPosition gives the row's current position at click time, not the one
                // it was bound with.
                switch (v.getId()) {
                    case R.id.followStatus:
                        // Logged-in users get the toggle applied and redrawn at once, then the
                        // request is sent; others are sent to WelcomeActivity.
                        if (UserSession.isLoggedIn()) {
                            String uID = items.get(getAdapterPosition()).get("user_id");
                            if (Profile.followingIds.contains(uID)) {
                                Profile.followingIds.remove(uID);
                                FollowingsAdapter.this.notifyDataSetChanged();
                                unfollowUser(uID);
                            } else {
                                Profile.followingIds.add(uID);
                                FollowingsAdapter.this.notifyDataSetChanged();
                                followUser(uID);
                            }
                        } else {
                            Intent intent = new Intent(FollowingsFragment.context, WelcomeActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case R.id.userImage:
                        // The avatar opens the profile of that row's user.
                        Intent intent = new Intent(FollowingsFragment.context, Profile.class);
                        intent.putExtra("userId", items.get(getAdapterPosition()).get("user_id"));
                        startActivity(intent);
                        break;
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // Resets paging to page 0 and reloads; a pull made while a refresh is pending only stops
        // the spinner.
        if (!refreshing) {

            page = 0;
            lastPage = 0;
            refreshing = true;
            showLoading();
            loadFollowings(0);
        } else {
            swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        emptyLayout.setVisibility(View.GONE);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Trace: loadReady true, 20 items, lastPage 0 sets page 1, lastPage 20 and
                // loadReady false. Then with 8 items visible from position 8, 12 <= 13 holds, so
                // page 1 is requested and loadReady returns to true. Page does not advance again
                // until the item count exceeds 20.
                visibleCount = FollowingsFragment.this.recyclerView.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                if (loadReady) {
                    if (totalItemCount > lastPage) {
                        loadReady = false;
                        lastPage = totalItemCount;
                        page = page + 1;
                    }
                }

                // Load the next page once the end of the list is within loadThreshold items
                if (!loadReady) {
                    // The next page is requested only once the first visible position plus
                    // loadThreshold reaches the count of items not on screen.
                    if ((totalItemCount - visibleCount) <= (firstVisibleItem + loadThreshold)) {
                        showLoading();
                        loadFollowings(page);
                        loadReady = true;
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int state) {

            }
        });

        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(getResources().getColor(R.color.swipeColor));
        int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        halfWidth = width / 2;
        // For a 1080-pixel-wide display this is 378.
        thirtyFivePercentWidth = 35 * width / 100;
        imagePadding = SmartSellApplication.dpToPx(getActivity(), 10);
        // Assigned before loadOrRefresh, which needs it for the network check and the layout
        // manager.
        context = getActivity();
        loadOrRefresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the arguments set by newInstance, so profileUserId is known before any request is
        // built.
        position = getArguments().getInt("position");
        profileUserId = getArguments().getString("profileUserId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.followings, container, false);

        // Bound here so onActivityCreated and the listeners can use these views.
        recyclerView = v.findViewById(R.id.recyclerView);
        emptyLayout = v.findViewById(R.id.nullLay);
        swipeLayout = v.findViewById(R.id.swipeLayout);

        return v;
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
}
