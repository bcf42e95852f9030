/*
 * Robolectric tests of the sign grid RashiFal and the page screen RashifalMain that it opens. The
 * grid's list of Rashi objects is checked against the shipped asset pages and the laid-out cells.
 * A click on a cell is then followed through the started intent into the page screen's WebView.
 */
package com.cyvalia.kumar.lalkitab;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 12 and 13: the sign grid and the sign pages. */
@RunWith(RobolectricTestRunner.class)
public class RashiFalTest {

    @Test
    public void gridShowsTwelveNamedSignsInTwoColumns() throws IOException {
        RashiFal grid = Robolectric.setupActivity(RashiFal.class);
        assertEquals(grid.getString(R.string.rashi_fal), grid.getSupportActionBar().getTitle());
        assertEquals(2, ((GridLayoutManager) grid.recrashi.getLayoutManager()).getSpanCount());

        String[] names = new String[grid.RashiList.size()];
        for (int i = 0; i < names.length; i++) {
            Rashi sign = grid.RashiList.get(i);
            names[i] = sign.getTitle();
            // Each sign's page under assets/www must carry the sign's own title as its h1 heading,
            // read through TutorialTest.page.
            assertTrue(TutorialTest.page(grid, sign.getName()).contains("<h1>" + names[i] + "</h1>"));
        }
        // Order matters, because list position i is the cell at child i.
        assertArrayEquals(new String[]{"मेष", "वृषभ", "मिथुन", "कर्क", "सिंह", "कन्या",
                "तुला", "वृश्चिक", "धनु", "मकर", "कुंभ", "मीन"}, names);

        View cell = grid.recrashi.getChildAt(1);
        assertEquals("वृषभ", ((TextView) cell.findViewById(R.id.rashitxt)).getText().toString());
        assertNotNull(((ImageView) cell.findViewById(R.id.rashiimg)).getDrawable());
        // Cells 0 and 1 share a top edge, meaning they sit side by side in the two-column grid.
        assertEquals(cell.getTop(), grid.recrashi.getChildAt(0).getTop());
    }

    @Test
    public void signOpensItsPage() {
        RashiFal grid = Robolectric.setupActivity(RashiFal.class);
        // The click goes to frmphoto1 inside the third cell, index 2, whose page name is
        // mithun.html.
        grid.recrashi.getChildAt(2).findViewById(R.id.frmphoto1).performClick();
        Intent started = shadowOf(grid).getNextStartedActivity();
        assertEquals(RashifalMain.class.getName(), started.getComponent().getClassName());
        assertEquals("mithun.html", started.getStringExtra("url"));

        RashifalMain sign = Robolectric.buildActivity(RashifalMain.class, started).setup().get();
        assertEquals("file:///android_asset/www/mithun.html", shadowOf(sign.web1).getLastLoadedUrl());
    }
}
