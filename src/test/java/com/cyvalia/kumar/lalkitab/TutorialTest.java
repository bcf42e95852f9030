/*
 * Robolectric tests for the topic list TutorialContainer, its entry page TutorialWebview, and the
 * offline notice it shares with RashiFal. A topic list is chosen by the "id" key written through
 * dataclass before the activity starts, so open() writes the key and then sets the list up. Each
 * entry's link must name a page shipped under assets/www whose h1 is the entry's topic. The
 * offline test blanks the active network in the shadow ConnectivityManager and checks each
 * screen's dialog.
 */
package com.cyvalia.kumar.lalkitab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.io.IOException;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 8 to 11: the topic lists, their pages and the offline notice. */
@RunWith(RobolectricTestRunner.class)
public class TutorialTest {

    static String page(Context ctx, String name) throws IOException {
        // Reads a whole asset as one string: the \A delimiter matches only at the input's start,
        // so next() returns everything. It throws IOException when the page is not shipped.
        return new Scanner(ctx.getAssets().open("www/" + name), "UTF-8").useDelimiter("\\A").next();
    }

    private TutorialContainer open(String id) {
        // With null no key is written. In unsetOrUnknownIdListsNothing this call comes first, so
        // the list sees an unset id.
        if (id != null) {
            new dataclass(RuntimeEnvironment.getApplication()).write("id", id);
        }
        return Robolectric.setupActivity(TutorialContainer.class);
    }

    private static String text(android.view.View row) {
        return ((TextView) row.findViewById(R.id.txttitle)).getText().toString();
    }

    @Test
    public void eachTopicShowsItsTitleAndEntriesWithShippedPages() throws IOException {
        String[] ids = {"node", "ex", "sql", "fourth", "fifth"};
        String[] titles = {"लाल किताब", "रामबाण उपाय", "लाल किताब उपाय", "लाल किताब मंत्र", "चमत्कारिक टोटके"};
        for (int i = 0; i < ids.length; i++) {
            TutorialContainer list = open(ids[i]);
            assertEquals(titles[i], list.toolbar.getTitle().toString());
            // Every list needs at least two entries; cardOpensItsEntryPage clicks index 1 of the
            // "sql" list.
            assertTrue(list.adapter.getItemCount() >= 2);
            assertEquals(list.TutorialList.get(0).getTopic(), text(list.rectutorial.getChildAt(0)));
            for (Tutorial entry : list.TutorialList) {
                assertTrue(page(list, entry.getLink()).contains("<h1>" + entry.getTopic() + "</h1>"));
            }
        }
    }

    @Test
    public void unsetOrUnknownIdListsNothing() {
        assertEquals(0, open(null).adapter.getItemCount());
        // "sixth" matches none of the five known ids, so the list comes up empty rather than
        // failing.
        assertEquals(0, open("sixth").adapter.getItemCount());
    }

    @Test
    public void cardOpensItsEntryPage() {
        TutorialContainer list = open("sql");
        // This is the second card of the "sql" list, and its link must load sql2.html, so
        // reordering that list breaks this check.
        list.rectutorial.getChildAt(1).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(TutorialWebview.class.getName(), started.getComponent().getClassName());
        assertEquals(list.TutorialList.get(1).getLink(), started.getStringExtra("url"));

        TutorialWebview web = Robolectric.buildActivity(TutorialWebview.class, started).setup().get();
        assertEquals("file:///android_asset/www/sql2.html", shadowOf(web.webb1).getLastLoadedUrl());
    }

    @Test
    public void offlineDialogOkClosesEachScreen() {
        Intent withUrl = new Intent().putExtra("url", "node1.html");
        Robolectric.setupActivity(RashiFal.class);
        // Before the network is blanked RashiFal shows no dialog, which also means the
        // latest-dialog slot starts empty for the loop below.
        assertNull("no notice while online", ShadowDialog.getLatestDialog());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what the screens treat as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        // RashiFal is built again after the change, so the same screen is seen both online and
        // offline.
        ActivityController<?>[] screens = {
                Robolectric.buildActivity(TutorialContainer.class),
                Robolectric.buildActivity(TutorialWebview.class, withUrl),
                Robolectric.buildActivity(RashiFal.class)};
        for (ActivityController<?> controller : screens) {
            Activity screen = controller.setup().get();
            // getLatestDialog holds the most recently shown dialog, so each pass sees the notice
            // of the screen just set up.
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals("No Internet Connection!",
                    ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Idling the looper after pressing OK lets the button's handler run; that handler must
            // finish the screen.
            shadowOf(screen.getMainLooper()).idle();
            assertTrue(screen.isFinishing());
        }
    }
}
