/*
 * Lists the Falrashi entries in a two-column grid. onCreate first checks for a network; if there
 * is none, it shows a dialog whose OK button closes the screen, but the list is still built behind
 * it. GetDataFromSource joins two string arrays, a fixed table of twelve image ids and generated
 * 1-based numbers into Rashi items, then hands them to RashiAdapter. allocatememory has to run
 * before GetDataFromSource, which uses recrashi.
 */
package com.cyvalia.kumar.lalkitab;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class RashiFal extends AppCompatActivity {
    RecyclerView recrashi;
    ArrayList<Rashi> RashiList=new ArrayList<>();
    Context ctx =this;
    int pref_man;
    private ActionBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rashi_fal);
        if (!isconnected(this)) {
            building(this).show();
        }
        allocatememory();
        actionBar=getSupportActionBar();
        actionBar.setTitle(getResources().getString(R.string.rashi_fal));
        GetDataFromSource();

    }
    /**
     * Returns false when there is no active network, and true when the active network is connected
     * or connecting. Both later checks read that same active network, so they agree with the first
     * test.
     */
    public boolean isconnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {

            NetworkInfo wifi = connectivityManager.getActiveNetworkInfo();

            NetworkInfo mobile = connectivityManager.getActiveNetworkInfo();
            if (mobile != null && mobile.isConnectedOrConnecting())
                return true;

            else return wifi != null && wifi.isConnectedOrConnecting();
        } else return false;

    }
    /**
     * The builder is returned without being shown, so the caller decides when to show it. OK calls
     * finish(), which closes this activity and returns to the previous screen; there is no other
     * button.
     */
    public AlertDialog.Builder building(Context ctx) {
        AlertDialog.Builder mybuilder = new AlertDialog.Builder(ctx);
        mybuilder.setTitle("No Internet Connection!");
        mybuilder.setMessage("You Need To Have Mobile Data Or Wifi To Access This App.");
        mybuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();

            }
        });
        return mybuilder;

    }
    /**
     * names, nameurl and images are read at the same index. rashiurl must have at least as many
     * entries as Falrashi, and images has 12, so more than 12 names would throw.
     */
    private void GetDataFromSource() {

        String names[]=getResources().getStringArray(R.array.Falrashi);
        String nameurl[]=getResources().getStringArray(R.array.rashiurl);
        int[] images = {R.mipmap.mesh, R.mipmap.vrush, R.mipmap.mithun,
                R.mipmap.kark,R.mipmap.sinh,R.mipmap.kanya,R.mipmap.tula,R.mipmap.vrushik,R.mipmap.dhanu,R.mipmap.makar,R.mipmap.kumbh,
                R.mipmap.meen};
        // Each item gets its position counted from 1, so index 0 gets "1" and index 11 gets "12".
        String num[]=new String[names.length];
        for(int i=0;i<num.length;i++)
        {
            num[i]=String.valueOf(i+1);
        }
        for(int i=0;i<num.length;i++)
        {
            Rashi mydata=new Rashi(names[i],nameurl[i],images[i],num[i]);
            RashiList.add(mydata);
        }

        RashiAdapter MyRashiAdapter=new RashiAdapter(ctx,RashiList);
        // 2 is the span count, so items fill two columns per row; twelve items, for example, make
        // six rows.
        RecyclerView.LayoutManager mlayout=new GridLayoutManager(ctx,2);
        recrashi.setLayoutManager(mlayout);
        recrashi.setItemAnimator(new DefaultItemAnimator());
        recrashi.setAdapter(MyRashiAdapter);
    }
    private void allocatememory() {
        recrashi=findViewById(R.id.recrashi);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
