/*
 * Prints what two screens show. First come MainActivity's exchanges, read by asking the ListView's
 * adapter for each row view. Then comes a Profile with no userId extra, so the signed-in user's
 * own. Its rows are bound into view holders created by hand, because only on-screen rows are ever
 * laid out. Each screen is printed only after its loads finish.
 */
package app.social;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aapbd.smartsell.MainActivity;
import com.aapbd.smartsell.Profile;
import com.aapbd.smartsell.R;

import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import server.ApiServer;

/**
 * The start: runs the app under Robolectric as the host would, against the stub server, signed in
 * as -Duser (default 1) with the data file -Ddata (default stubs/data.json), and prints what the
 * launcher's exchanges list and the user's Profile show, one line a row.
 * mvn -B -ntp test -Dtest=RunApp [-Duser=2] [-Ddata=stubs/data.json]
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp extends AppHarness {

    @Test
    public void run() throws Exception {
        // These are system properties, set with -D on the Maven line.
        String user = System.getProperty("user", "1");
        start(System.getProperty("data", ApiServer.DEFAULT_DATA), user);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ExchangeFragment exchanges = (ExchangeFragment) main.getSupportFragmentManager().getFragments().get(0);
        await(() -> exchanges.loadReady);
        System.out.println("== Exchanges (signed in as user " + user + ")");
        printEmpty(main.findViewById(R.id.nullLay));
        ListView list = main.findViewById(R.id.listView);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            System.out.println(texts(row, R.id.time, R.id.userName, R.id.myitemName, R.id.exitemName, R.id.status));
        }

        Profile profile = Robolectric.buildActivity(Profile.class).setup().get();
        FollowingsFragment followings = (FollowingsFragment) profile.getSupportFragmentManager().getFragments().get(0);
        // Waits for the page load and for Profile.followingIds to equal the server's record, so
        // the printed buttons reflect it.
        await(() -> FollowingsFragment.canLoadPage && Profile.followingIds.equals(new HashSet<>(server.followings(user))));
        System.out.println("== Profile of user " + user + ": followings");
        printEmpty(profile.findViewById(R.id.nullLay));
        RecyclerView recycler = profile.findViewById(R.id.recyclerView);
        for (int i = 0; i < followings.adapter.getItemCount(); i++) {
            // A fresh holder of view type 0 is made for each row, so every row gets bound, not
            // only the laid-out ones.
            RecyclerView.ViewHolder holder = followings.adapter.createViewHolder(recycler, 0);
            followings.adapter.bindViewHolder((FollowingsFragment.FollowingsAdapter.FollowerViewHolder) holder, i);
            ImageView button = holder.itemView.findViewById(R.id.followStatus);
            // "-" when the button is hidden; otherwise the drawable's resource entry name, such as
            // follow or unfollow.
            String action = button.getVisibility() != View.VISIBLE ? "-"
                    : profile.getResources().getResourceEntryName(Shadows.shadowOf(button.getDrawable()).getCreatedFromResId());
            System.out.println(texts(holder.itemView, R.id.userName, R.id.location) + " | " + action);
        }
    }

    private static void printEmpty(View nullLay) {
        // Assumes nullLay is a ViewGroup whose first child is a TextView; its text is printed in
        // brackets.
        if (nullLay.getVisibility() == View.VISIBLE)
            System.out.println("(" + ((TextView) ((ViewGroup) nullLay).getChildAt(0)).getText() + ")");
    }

    private static String texts(View row, int... ids) {
        StringBuilder line = new StringBuilder();
        // Puts " | " before every text but the first, so ids a, b, c give "a | b | c".
        for (int id : ids)
            line.append(line.length() == 0 ? "" : " | ").append(((TextView) row.findViewById(id)).getText());
        return line.toString();
    }
}
