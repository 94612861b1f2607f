/*
 * Drives Profile's FollowingsFragment against the stub server with the default data. It covers
 * paging by scroll, the empty layout, refresh, failure and recovery, follow and unfollow, and the
 * taps that open other screens. The helpers wait on the static canLoadPage as the sign that a page
 * load has finished. They read rows from the RecyclerView's bound view holders, so only rows that
 * are laid out can be read.
 */
package app.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aapbd.smartsell.Profile;
import com.aapbd.smartsell.R;
import com.aapbd.smartsell.SmartSellApplication;
import com.aapbd.smartsell.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class FollowingsFragmentTest extends AppHarness {
    Profile activity;
    FollowingsFragment fragment;

    /** profileUserId null opens Profile without the extra. */
    private void open(String signedIn, String profileUserId) throws Exception {
        start(ApiServer.DEFAULT_DATA, signedIn);
        launch(profileUserId);
    }

    private void launch(String profileUserId) throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        if (profileUserId != null)
            intent.putExtra("userId", profileUserId);
        // Profile reads nothing from the intent but the userId extra.
        activity = Robolectric.buildActivity(Profile.class, intent).setup().get();
        fragment = (FollowingsFragment) activity.getSupportFragmentManager().getFragments().get(0);
        await(() -> FollowingsFragment.canLoadPage);
    }

    private View row(int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition is null for a position that is not laid out, and that
        // null throws here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private int buttonImage(int position) {
        // The drawable's resource id, read through Robolectric's shadow, tells the follow image
        // from the unfollow image.
        return shadowOf(((ImageView) row(position).findViewById(R.id.followStatus)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listsTheFirstPageThenTheNextOnScroll() throws Exception {
        open("1", null);
        // Profile's fetch of followed ids is separate from the page loads; 23 is user 1's full
        // count in the default data.
        await(() -> Profile.followingIds.size() == 23);

        // The first page holds 20 of the 23.
        assertEquals(20, fragment.followings.size());
        assertEquals("Karim Hossain", ((TextView) row(0).findViewById(R.id.userName)).getText().toString());
        assertEquals("karim", ((TextView) row(0).findViewById(R.id.location)).getText().toString());
        // Every listed user is followed by the signed-in user 1, so the button shows unfollow.
        assertEquals(R.drawable.unfollow, buttonImage(0));

        ((RecyclerView) activity.findViewById(R.id.recyclerView)).scrollToPosition(19);
        // Scrolling to the last loaded row triggers the next page, which brings the remaining 3.
        await(() -> fragment.followings.size() == 23);
        assertEquals("zahid", fragment.followings.get(22).get("user_name"));
    }

    @Test
    public void showsTheEmptyLayoutForUserFollowingNobody() throws Exception {
        // Signed in as 1 but viewing user 25, who follows nobody.
        open("1", "25");

        assertTrue(fragment.followings.isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nullLay).getVisibility());
    }

    @Test
    public void refreshReloadsFromTheFirstPage() throws Exception {
        open("1", "1");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.scrollToPosition(19);
        await(() -> fragment.followings.size() == 23);
        list.scrollToPosition(0);

        fragment.onRefresh();
        // The refresh drops the second page: the list holds the first 20 again, in the same order,
        // with no further page pending.
        await(() -> fragment.followings.size() == 20 && FollowingsFragment.canLoadPage);

        assertEquals("karim", fragment.followings.get(0).get("user_name"));
        assertEquals("mitu", fragment.followings.get(19).get("user_name"));
    }

    @Test
    public void failedLoadsStopTheSpinnerAndLetTheNextLoadStart() throws Exception {
        start(ApiServer.DEFAULT_DATA, "1");
        // This path has no handler on the stub server, so loads fail.
        SmartSellApplication.apiBase = server.apiBase().replace("/api/", "/down/");
        launch("1");
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeLayout);
        fragment.onRefresh();
        // The refresh spinner must stop after the failure.
        await(() -> !swipe.isRefreshing());

        SmartSellApplication.apiBase = server.apiBase();
        fragment.onRefresh();
        // Once the address works again, a refresh brings a full first page, so the failed load
        // left nothing blocking the next one.
        await(() -> fragment.followings.size() == 20);
    }

    @Test
    public void anEarlierProfileKeepsItsOwnUser() throws Exception {
        open("1", "2");
        FollowingsFragment first = fragment;
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeLayout);
        // A second Profile for user 25 replaces the test's activity and fragment fields; the first
        // fragment must still refresh its own user 2.
        launch("25");

        first.onRefresh();
        await(() -> !swipe.isRefreshing());
        // These are user 2's three followings; user 25's empty list would leave none.
        assertEquals(3, first.followings.size());
        assertEquals("ayesha", first.followings.get(0).get("user_name"));
    }

    @Test
    public void followThenUnfollowFlipsTheButtonAndTheServerKeepsIt() throws Exception {
        open("1", "2");
        // Waits for Profile's followed ids before reading the buttons.
        await(() -> Profile.followingIds.size() == 23);
        // Rows: user 1 (the signed-in user: no button), 3 (followed), 25 (not followed).
        assertEquals(View.GONE, row(0).findViewById(R.id.followStatus).getVisibility());
        assertEquals(R.drawable.unfollow, buttonImage(1));
        assertEquals(R.drawable.follow, buttonImage(2));

        row(2).findViewById(R.id.followStatus).performClick();
        // The set changes as soon as the tap happens, before the server's own record is checked.
        assertTrue(Profile.followingIds.contains("25"));
        await(() -> server.followings("1").contains("25"));
        // By the time the server has stored the follow, the button shows unfollow.
        assertEquals(R.drawable.unfollow, buttonImage(2));

        row(2).findViewById(R.id.followStatus).performClick();
        assertFalse(Profile.followingIds.contains("25"));
        await(() -> !server.followings("1").contains("25"));
        assertEquals(R.drawable.follow, buttonImage(2));
    }

    @Test
    public void signedOutTapOpensWelcome() throws Exception {
        // An empty id stores no user, so the session is signed out.
        open("", "2");

        // Row 1 still shows its button while signed out, and tapping it must open WelcomeActivity.
        row(1).findViewById(R.id.followStatus).performClick();

        assertEquals(WelcomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void imageTapOpensThatUsersProfile() throws Exception {
        open("1", "2");

        row(1).findViewById(R.id.userImage).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Profile.class.getName(), intent.getComponent().getClassName());
        // The extra carries the tapped row's user id, which is 3.
        assertEquals("3", intent.getStringExtra("userId"));
    }
}
