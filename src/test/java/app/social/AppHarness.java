/*
 * Subclasses call start before building any activity, because the app reads apiBase and the stored
 * user when requests go out. stopServer runs after each test, and await lets the main looper
 * deliver the network answers.
 */
package app.social;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.aapbd.smartsell.SmartSellApplication;
import com.squareup.picasso.PicassoProvider;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.ApiServer;
import utils.UserSession;

/**
 * Does for a run what the host and sign-in would: the stub server, the API address, Picasso's
 * provider and the stored user.
 */
public abstract class AppHarness {
    protected ApiServer server;

    /** userId "" is nobody signed in. */
    protected void start(String dataFile, String userId) throws Exception {
        server = new ApiServer(0, dataFile);
        SmartSellApplication.apiBase = server.apiBase();
        // Picasso.get() takes its context from this provider, so the provider is set up here
        // before any activity loads images.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // An empty id is what UserSession.isLoggedIn treats as signed out.
        RuntimeEnvironment.getApplication().getSharedPreferences(UserSession.PREFS, Context.MODE_PRIVATE)
                .edit().putString(UserSession.USER_ID, userId).commit();
        // The field is static and carries over between tests, so each run starts with it true.
        FollowingsFragment.canLoadPage = true;
    }

    @After
    public void stopServer() {
        if (server != null)
            server.stop();
    }

    /** Runs the main looper, where the answers arrive, until done. */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        // Runs the tasks already posted before the first check. Answers come from Volley's own
        // threads, so the loop sleeps 20 ms between idles until done holds or 15 s have passed.
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline)
                throw new AssertionError("no answer in time");
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
