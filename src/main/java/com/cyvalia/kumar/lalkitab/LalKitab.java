/*
 * Home screen with six image tiles and a navigation drawer. onCreate looks up the views in
 * allocatememory first, because SetEvents and setTopicEvents attach listeners to those fields and
 * would hit null otherwise. Tile l3 opens the RashiFal list. Each of the other five tiles passes
 * its own tag under the key "id" to storage.write and then opens TutorialContainer. Drawer items
 * share a text message, open the app's store page or open the developer's store page.
 */
package com.cyvalia.kumar.lalkitab;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.makeramen.roundedimageview.RoundedImageView;

public class LalKitab extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    private RoundedImageView l1, l2, l3, l4, l5, l6;
    private ActionBar actionBar;
    private DrawerLayout drawer_layout;
    private ActionBarDrawerToggle mytoggle;
    private NavigationView navigationView;
    /**
     * The field initialiser runs once the activity object exists, so ctx is simply this activity.
     */
    private Context ctx = this;
    dataclass storage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lal_kitab);
        allocatememory();
        SetEvents();
        setTopicEvents();
        // null turns off tinting so the drawer icons keep their own colours.
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(this);
        // The toggle links the action bar home button to the drawer. syncState makes the icon
        // match the drawer's open state, and onPostCreate repeats it after any restored state has
        // been applied.
        mytoggle = new ActionBarDrawerToggle(this, drawer_layout, R.string.open, R.string.close);
        mytoggle.syncState();
        drawer_layout.addDrawerListener(mytoggle);
        // getSupportActionBar returns null when the theme has no action bar, so these calls need a
        // theme that provides one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        actionBar=getSupportActionBar();
        actionBar.setTitle(getResources().getString(R.string.rashifal));
    }

    private void setTopicEvents() {
        // One listener object serves all five topic tiles and tells them apart by view id.
        click mainclick = new click();
        l1.setOnClickListener(mainclick);
        l2.setOnClickListener(mainclick);
        l4.setOnClickListener(mainclick);
        l5.setOnClickListener(mainclick);
        l6.setOnClickListener(mainclick);
    }

    private void SetEvents() {
        l3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myintent = new Intent(ctx,RashiFal.class);
                startActivity(myintent);
            }
        });
    }

    private void allocatememory() {
        storage = new dataclass(LalKitab.this);
        l1 = findViewById(R.id.l1);
        l2 = findViewById(R.id.l2);
        l3 = findViewById(R.id.l3);
        l4 = findViewById(R.id.l4);
        l5 = findViewById(R.id.l5);
        l6 = findViewById(R.id.l6);
        drawer_layout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
    }

    class click implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Each tile stores its own tag before starting TutorialContainer; tapping l4, for
            // example, writes "sql". l3 is absent because SetEvents gives it its own listener, and
            // any id not listed does nothing.
            switch (view.getId()) {
                case R.id.l1:
                    storage.write("id", "node");
                    startactivity();
                    break;
                case R.id.l2:
                    storage.write("id", "ex");
                    startactivity();
                    break;
                case R.id.l4:
                    storage.write("id", "sql");
                    startactivity();
                    break;
                case R.id.l5:
                    storage.write("id", "fourth");
                    startactivity();
                    break;
                case R.id.l6:
                    storage.write("id", "fifth");
                    startactivity();
                    break;

            }
        }
    }

    private void startactivity() {
        Intent myintent = new Intent(ctx, TutorialContainer.class);
        ctx.startActivity(myintent);
    }

    /**
     * Home button taps are consumed by the toggle, which opens or closes the drawer; other items
     * fall through to the default handling.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (mytoggle.onOptionsItemSelected(item))
            return true;
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mytoggle.syncState();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        String body;
        // Builds a plain-text ACTION_SEND with a Hindi subject and a body ending in the store
        // link, then shows the system chooser so the user picks the app to share with.
        if (id == R.id.nav_item_one) {
            item.setCheckable(true);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            String sharebody="https://play.google.com/store/apps/details?id=com.cyvalia.kumar.lalkitab";
            intent.putExtra(Intent.EXTRA_SUBJECT, "चमत्कारिक लाल किताब");
            body=" चमत्कारिक लाल किताब \n" +
                    "चमत्कारिक लाल किताब के उपाय,टोटके,जीवन मे लाभदायी उपाय.\n" +
                    "चमत्कारिक लाल किताब के श्लोक पढने के लिय ओर आपके जिवन में खुशीयां लाने के लीये यहां क्लिक करे  \n" + sharebody;
            intent.putExtra(Intent.EXTRA_TEXT, body);
            ctx.startActivity(Intent.createChooser(intent, "Share this"));
            drawer_layout.closeDrawers();
            return true;
        }
        if (id == R.id.nav_item_two) {
            item.setCheckable(true);
            Intent myintent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.cyvalia.kumar.lalkitab"));
            startActivity(myintent);
            drawer_layout.closeDrawers();
            return true;
        }
        if (id == R.id.nav_item_three) {
            item.setCheckable(true);
            Intent myintent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
            startActivity(myintent);
            drawer_layout.closeDrawers();
            return true;
        }
        // false tells NavigationView the item was not handled, so it is not shown as selected.
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
