/*
 * Opens a FollowingsFragment for the profile's user and, when someone is signed in, fetches all
 * the ids the signed-in user follows into the static followingIds. It then has the fragment's
 * adapter redraw. The set is emptied on each create, and the fetch runs beside the fragment's own
 * loads. The fragment must sit at android.R.id.content for the redraw to reach it.
 */
package com.aapbd.smartsell;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import app.items.JsonFields;
import app.social.FollowingsFragment;
import utils.UserSession;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A user's profile: the users the one in the "userId" extra follows (the signed-in user when it has none).
 */
public class Profile extends FragmentActivity {
    /** The ids the signed-in user follows, as the server last gave them. */
    public static HashSet<String> followingIds = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String userId = getIntent().getStringExtra("userId");
        // With no extra the profile is the signed-in user's own, or "" when nobody is signed in.
        if (userId == null)
            userId = UserSession.getUserId();

        // The set is static and outlives this activity, so it is emptied before any request to
        // drop ids left from an earlier Profile or user.
        followingIds.clear();
        // When signed out, no request is made and the set stays empty.
        if (UserSession.isLoggedIn())
            loadFollowingIds();
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, FollowingsFragment.newInstance(0, userId)).commit();
    }

    private void loadFollowingIds() {
        // Volley calls both listeners on the main thread, after onCreate has returned.
        StringRequest request = new StringRequest(Request.Method.POST, SmartSellApplication.apiBase + "Followingdetails", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // Any status other than true (case ignored) leaves the set as it was.
                    if (JsonFields.getString(object, "status").equalsIgnoreCase("true")) {
                        JSONArray result = object.getJSONArray("result");
                        // The set is replaced, not merged, so an id dropped since an earlier
                        // answer does not linger.
                        followingIds.clear();
                        for (int i = 0; i < result.length(); i++)
                            followingIds.add(JsonFields.getString(result.getJSONObject(i), "user_id"));
                        // The fragment is looked up when the answer arrives; if there is no
                        // fragment or no adapter yet, only the set changes.
                        FollowingsFragment fragment = (FollowingsFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
                        if (fragment != null && fragment.adapter != null)
                            fragment.adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    // A body that is not JSON, or that lacks a result array, leaves the set
                    // untouched; a bad element midway keeps the ids added before it.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP errors are only logged, and the set keeps its contents.
                error.printStackTrace();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("api_username", "YOUR_API_USERNAME");
                params.put("api_password", "YOUR_API_PASSWORD");
                // This is read when Volley builds the body, so it is the user signed in at send
                // time, not the profile's userId.
                params.put("user_id", UserSession.getUserId());
                return params;
            }
        };
        SmartSellApplication.getInstance().addToRequestQueue(request);
    }
}
