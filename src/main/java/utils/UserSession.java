/*
 * Reads the id stored under USER_ID in the private "session" preferences through the Application
 * instance, so it works only after SmartSellApplication.onCreate. AppHarness writes the same key
 * for tests.
 */
package utils;

import android.content.Context;

import com.aapbd.smartsell.SmartSellApplication;

/**
 * The signed-in user, as sign-in stored it in SharedPreferences.
 */
public class UserSession {
    public static final String PREFS = "session";
    public static final String USER_ID = "user_id";

    /** The signed-in user's id; "" when nobody is signed in. */
    public static String getUserId() {
        return SmartSellApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(USER_ID, "");
    }

    public static boolean isLoggedIn() {
        return !getUserId().isEmpty();
    }
}
