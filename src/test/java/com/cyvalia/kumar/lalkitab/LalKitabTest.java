/*
 * Robolectric tests that drive the home activity LalKitab through its real views. Each test starts
 * from a fresh activity made in start(), then clicks tiles, drawer items or the home button, and
 * checks the intents the activity queued, the preference it wrote, or the drawer state. The drawer
 * closes by animation, so drawer checks rely on pickDrawerItem and settleDrawer stepping the
 * looper and scroller. Intents are read with getNextStartedActivity, which consumes them in order,
 * so each click's intent is read before the next click.
 */
package com.cyvalia.kumar.lalkitab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 1 to 7: the home screen, its tiles and its drawer. Running it starts the app. */
@RunWith(RobolectricTestRunner.class)
public class LalKitabTest {
    private LalKitab home;
    private DrawerLayout drawer;

    @Before
    public void start() {
        // setupActivity runs the activity through create, start and resume, so views and the
        // action bar exist before each test.
        home = Robolectric.setupActivity(LalKitab.class);
        drawer = home.findViewById(R.id.drawer_layout);
    }

    /**
     * A tile's label is taken as the second child of the tile's parent. The tile and its text view
     * must stay siblings in that order in the layout, or every label check breaks.
     */
    private String label(int tile) {
        return ((TextView) ((ViewGroup) home.findViewById(tile).getParent()).getChildAt(1)).getText().toString();
    }

    /** Robolectric draws no frames, so the drawer's slide is stepped here as frames would. */
    private void settleDrawer() {
        // Thirty steps of 16 ms advance about 480 ms of clock. Each is followed by computeScroll
        // so the drawer's panel actually moves. Fewer steps may leave the drawer mid-slide.
        for (int frame = 0; frame < 30; frame++) {
            shadowOf(home.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    private Intent pickDrawerItem(int item) {
        // Opening without animation puts the drawer open at once, so the later closed check proves
        // that the item's handler closed it.
        drawer.openDrawer(GravityCompat.START, false);
        NavigationView nav = home.findViewById(R.id.nav_view);
        // performIdentifierAction returns true only when the item's action was handled, here
        // through the navigation listener.
        assertTrue(nav.getMenu().performIdentifierAction(item, 0));
        settleDrawer();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // Returns null when the item started nothing, and callers dereference the result straight
        // away.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void startShowsTitleLabelledTilesAndToggle() {
        ActionBar bar = home.getSupportActionBar();
        assertEquals(home.getString(R.string.rashifal), bar.getTitle());
        // Bit test: the home-as-up option must be set in the display options for the toggle to
        // show.
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        for (int tile : new int[]{R.id.l1, R.id.l2, R.id.l3, R.id.l4, R.id.l5, R.id.l6}) {
            assertTrue(home.findViewById(tile).isShown());
            assertFalse(label(tile).isEmpty());
        }
    }

    @Test
    public void topicTileStoresKeyAndOpensTheListItNames() {
        // l3 is left out because it opens the sign grid, which signTileOpensSignGrid checks. Keys
        // pair with tiles by index, so l1 must store "node" and l6 must store "fifth".
        int[] tiles = {R.id.l1, R.id.l2, R.id.l4, R.id.l5, R.id.l6};
        String[] keys = {"node", "ex", "sql", "fourth", "fifth"};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            assertEquals(keys[i], home.getSharedPreferences("kr", 0).getString("id", null));
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(TutorialContainer.class.getName(), started.getComponent().getClassName());
            // Builds the list activity from the captured intent. Comparing its toolbar title with
            // the tile's label shows that the stored key picks the matching list.
            TutorialContainer list = Robolectric.buildActivity(TutorialContainer.class, started).setup().get();
            assertEquals(label(tiles[i]), list.toolbar.getTitle().toString());
        }
    }

    @Test
    public void signTileOpensSignGrid() {
        home.findViewById(R.id.l3).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(RashiFal.class.getName(), started.getComponent().getClassName());
        assertEquals(home.getString(R.string.rashi_fal), label(R.id.l3));
    }

    @Test
    public void shareSendsTextEndingInStoreLinkAndClosesDrawer() {
        Intent chooser = pickDrawerItem(R.id.nav_item_one);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertFalse(send.getStringExtra(Intent.EXTRA_SUBJECT).isEmpty());
        // Only the ending is fixed: the text must end in a newline followed by the app's store
        // link, whatever comes before it.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("\nhttps://play.google.com/store/apps/details?id=com.cyvalia.kumar.lalkitab"));
    }

    @Test
    public void rateAndMoreAppsViewStorePagesAndCloseDrawer() {
        Intent rate = pickDrawerItem(R.id.nav_item_two);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.cyvalia.kumar.lalkitab"), rate.getData());
        Intent more = pickDrawerItem(R.id.nav_item_three);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        // For the more-apps page only the path is checked, not the host or the query.
        assertEquals("/store/apps/developer", more.getData().getPath());
    }

    @Test
    public void homeButtonOpensAndClosesDrawer() {
        // The same home item toggles the drawer, opening it on the first press and closing it on
        // the second. settleDrawer between presses lets each slide finish.
        shadowOf(home).clickMenuItem(android.R.id.home);
        settleDrawer();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        shadowOf(home).clickMenuItem(android.R.id.home);
        settleDrawer();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }
}
