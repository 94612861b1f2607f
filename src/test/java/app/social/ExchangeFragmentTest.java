/*
 * Drives MainActivity's ExchangeFragment against the stub server with the default data. Each test
 * signs in as a user, waits for loadReady, then checks the static exchanges list and
 * exchangeAdapter. It reads rows by asking the ListView's adapter for views directly.
 */
package app.social;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.aapbd.smartsell.ExchangeView;
import com.aapbd.smartsell.MainActivity;
import com.aapbd.smartsell.R;
import com.aapbd.smartsell.SmartSellApplication;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ExchangeFragmentTest extends AppHarness {
    MainActivity activity;
    ExchangeFragment fragment;

    private void open(String userId) throws Exception {
        start(ApiServer.DEFAULT_DATA, userId);
        launch();
    }

    private void launch() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity adds exactly one fragment, so it is the first one in the manager.
        fragment = (ExchangeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        await(() -> fragment.loadReady);
    }

    private View row(int position) {
        ListView list = activity.findViewById(R.id.listView);
        // Builds the row view without layout or scrolling, so rows off the screen can be checked
        // too.
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheSignedInUsersSuccessfulExchanges() throws Exception {
        open("1");

        // In the default data, user 1 has two exchanges of the requested type.
        assertEquals(2, ExchangeFragment.exchangeAdapter.getCount());
        View row = row(0);
        assertEquals("Road bike", text(row, R.id.myitemName));
        assertEquals("Acoustic guitar", text(row, R.id.exitemName));
        assertEquals("Karim Hossain", text(row, R.id.userName));
        assertEquals("2026-11-02 10:15", text(row, R.id.time));
        assertEquals("Success", text(row, R.id.status));
        // A finished exchange hides its view button; the last test shows a pending one with the
        // button visible.
        assertEquals(View.GONE, row.findViewById(R.id.view).getVisibility());
        assertEquals("Camera", text(row(1), R.id.myitemName));
        // When there are rows, the empty layout is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.nullLay).getVisibility());
    }

    @Test
    public void showsTheEmptyLayoutWhenThereAreNoExchanges() throws Exception {
        // User 25 exists but has no exchanges.
        open("25");

        assertEquals(0, ExchangeFragment.exchangeAdapter.getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nullLay).getVisibility());
    }

    @Test
    public void showsTheServersErrorMessage() throws Exception {
        // User 999 is not in the data, so the server answers with an error status and the message
        // "Unknown user", which the toast must show.
        open("999");

        assertEquals("Unknown user", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nullLay).getVisibility());
    }

    @Test
    public void refreshClearsAndReloadsTheList() throws Exception {
        open("1");
        // Removes one row from the static list in place: if the refresh appended rather than
        // replaced, the count would be 3; if it cleared first, it is back to 2.
        ExchangeFragment.exchanges.remove(0);
        ExchangeFragment.exchangeAdapter.notifyDataSetChanged();

        fragment.onRefresh();
        await(() -> fragment.loadReady);

        assertEquals(2, ExchangeFragment.exchangeAdapter.getCount());
        assertEquals("Road bike", text(row(0), R.id.myitemName));
    }

    @Test
    public void failedLoadsHideTheSpinnerAndLeaveRefreshOpen() throws Exception {
        start(ApiServer.DEFAULT_DATA, "1");
        // This path has no handler on the stub server, so the first load fails.
        SmartSellApplication.apiBase = server.apiBase().replace("/api/", "/down/");
        launch();
        // The spinner must be hidden after the failure even though no data came.
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
        // A refresh after the failure must start a new load that also finishes.
        fragment.onRefresh();
        await(() -> fragment.loadReady);

        // Back on the working address, the next refresh loads both exchanges.
        SmartSellApplication.apiBase = server.apiBase();
        fragment.onRefresh();
        await(() -> fragment.loadReady);
        assertEquals(2, ExchangeFragment.exchangeAdapter.getCount());
    }

    @Test
    public void viewButtonOfAnOpenExchangeOpensExchangeView() throws Exception {
        open("1");
        // A copy of the second exchange with type "pending" is appended as row 2, and its view
        // button is visible.
        HashMap<String, String> pending = new HashMap<>(ExchangeFragment.exchanges.get(1));
        pending.put("type", "pending");
        ExchangeFragment.exchanges.add(pending);
        ExchangeFragment.exchangeAdapter.notifyDataSetChanged();

        View button = row(2).findViewById(R.id.view);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();

        // The click must start ExchangeView with that exact map as the "data" extra.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExchangeView.class.getName(), intent.getComponent().getClassName());
        assertEquals(pending, intent.getSerializableExtra("data"));
        // ExchangeView is built from the captured intent to check that it shows the same map.
        ExchangeView view = Robolectric.buildActivity(ExchangeView.class, intent).setup().get();
        assertEquals("Camera", ((TextView) view.findViewById(R.id.myitemName)).getText().toString());
        assertEquals("pending", ((TextView) view.findViewById(R.id.status)).getText().toString());
    }
}
