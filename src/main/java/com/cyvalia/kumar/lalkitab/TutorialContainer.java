/*
 * Shows one of several bundled lists of titled entries in a single-column RecyclerView, choosing
 * the list from the "id" string saved in the shared preference store. onCreate first checks
 * connectivity and, when offline, shows a dialog whose OK button closes the activity, but setup
 * still continues behind that dialog. allocatememory binds the preference store, the list view and
 * the toolbar field, and it must run before fetchtutorial, which reads all three. fetchtutorial
 * turns each header/link pair into a Tutorial numbered from 1 and hands the list to
 * TutorialAdapter.
 */
package com.cyvalia.kumar.lalkitab;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class TutorialContainer extends AppCompatActivity {
    RecyclerView rectutorial;
    /**
     * Entries are appended only by fetchtutorial, and this same list instance is given to the
     * adapter.
     */
    ArrayList<Tutorial> TutorialList = new ArrayList<>();
    Context ctx = this;
    TutorialAdapter adapter;
    /**
     * Preference store that fetchtutorial reads the "id" key from; it is created in
     * allocatememory.
     */
    dataclass storage;
    /**
     * Assigned in allocatememory from R.id.toolbar; fetchtutorial sets its title for each topic.
     */
    Toolbar toolbar;

    int position;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial_container);
        setSupportActionBar(toolbar);
        // The offline dialog does not stop onCreate: the list is still built, and the activity
        // closes only when the user presses OK.
        if(!isconnected(TutorialContainer.this))
        {
            building(TutorialContainer.this).show();
        }

        // This local variable shadows the toolbar field; the field itself is filled in
        // allocatememory.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Must come before fetchtutorial, which dereferences storage, rectutorial and the toolbar
        // field.
        allocatememory();

        setSupportActionBar(toolbar);



        fetchtutorial();

    }

    /**
     * For the matched topic, sets the toolbar title and builds one Tutorial per header entry,
     * pairing header[i] with links[i] and the 1-based label slno[i].
     */
    private void fetchtutorial()
    {
        String[] header,links,slno;



        // the stored "id" selects which pair of string arrays is listed
        String topic=storage.read("id",dataclass.STRING).toString();
        // Any other value, including the default that read returns when "id" was never written,
        // matches no case. The list then stays empty and the title is unchanged, but the adapter
        // is still attached.
        switch (topic)
        {
            case "node":
                toolbar.setTitle("लाल किताब");
                header=getResources().getStringArray(R.array.key);
                links=getResources().getStringArray(R.array.key1);
                // Serial labels are 1-based strings, so a header array of 3 entries gives "1",
                // "2", "3".
                slno=new String[header.length];
                for (int i=0;i<slno.length;i++)
                {
                    slno[i]=String.valueOf(i+1);
                }
                // Each links array must be at least as long as its header array. If it is shorter,
                // links[i] throws ArrayIndexOutOfBoundsException.
                for (int i=0;i<header.length;i++)
                {
                    Tutorial tutorial =new Tutorial(header[i],links[i],slno[i]);
                    TutorialList.add(tutorial);

                }
                break;
            // The remaining cases repeat the same steps with their own array pair and title.
            case "fourth":
                toolbar.setTitle("लाल किताब मंत्र");
                header=getResources().getStringArray(R.array.lap);
                links=getResources().getStringArray(R.array.lap1);
                slno=new String[header.length];
                for (int i=0;i<slno.length;i++)
                {
                    slno[i]=String.valueOf(i+1);
                }
                for (int i=0;i<header.length;i++)
                {
                    Tutorial tutorial =new Tutorial(header[i],links[i],slno[i]);
                    TutorialList.add(tutorial);

                }
                break;
            case "sql":
                toolbar.setTitle("लाल किताब उपाय");
                header=getResources().getStringArray(R.array.gas);
                links=getResources().getStringArray(R.array.gas1);
                slno=new String[header.length];
                for (int i=0;i<slno.length;i++)
                {
                    slno[i]=String.valueOf(i+1);
                }
                for (int i=0;i<header.length;i++)
                {
                    Tutorial tutorial =new Tutorial(header[i],links[i],slno[i]);
                    TutorialList.add(tutorial);

                }

                break;
            case "ex":
                toolbar.setTitle("रामबाण उपाय");
                header=getResources().getStringArray(R.array.lock);
                links=getResources().getStringArray(R.array.lock1);
                slno=new String[header.length];
                for (int i=0;i<slno.length;i++)
                {
                    slno[i]=String.valueOf(i+1);
                }
                for (int i=0;i<header.length;i++)
                {
                    Tutorial tutorial =new Tutorial(header[i],links[i],slno[i]);
                    TutorialList.add(tutorial);

                }

                break;
            case "fifth":
                toolbar.setTitle("चमत्कारिक टोटके");
                header=getResources().getStringArray(R.array.mob);
                links=getResources().getStringArray(R.array.mob1);
                slno=new String[header.length];
                for (int i=0;i<slno.length;i++)
                {
                    slno[i]=String.valueOf(i+1);
                }
                for (int i=0;i<header.length;i++)
                {
                    Tutorial tutorial =new Tutorial(header[i],links[i],slno[i]);
                    TutorialList.add(tutorial);

                }

                break;

        }
        // The adapter is built after the switch, so it receives the fully populated list.
        adapter=new TutorialAdapter(ctx,TutorialList);
        // A grid with a span count of 1 lays the items out as a single vertical column.
        rectutorial.setLayoutManager(new GridLayoutManager(ctx,1));
        rectutorial.setItemAnimator(new DefaultItemAnimator());
        rectutorial.setAdapter(adapter);



    }
    /**
     * Returns false when there is no active network, or when it is neither connected nor
     * connecting. Otherwise it queries the active network again and returns true if that network
     * reports connected or connecting.
     */
    public boolean isconnected(Context context)
    {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if(activeNetInfo == null || !activeNetInfo.isConnectedOrConnecting()) {
            return false;
        }
        else
        {
            NetworkInfo mobNetInfo = connectivityManager.getActiveNetworkInfo();
            { activeNetInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetInfo != null && activeNetInfo.isConnectedOrConnecting())
                {
                    return true;
                }
                else if (mobNetInfo != null && mobNetInfo.isConnectedOrConnecting())
                {
                    return true;
                }
                else
                {
                    return false;
                }
            }
        }
    }

    /**
     * Returns the builder without showing it, so the caller decides when to show it; pressing OK
     * finishes this activity.
     */
    public AlertDialog.Builder building(Context context)
    {
        AlertDialog.Builder builder =new AlertDialog.Builder(context);
        builder.setTitle("No Internet Connection!");
        builder.setMessage("You need to have mobile data or wifi to access this app.");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        return builder;

    }
    /**
     * Binds the preference store and the views of activity_tutorial_container; findViewById needs
     * setContentView to have run first.
     */
    private void allocatememory()
    {
        storage=new dataclass(this);
        rectutorial=findViewById(R.id.rectutorial);
        toolbar=findViewById(R.id.toolbar);

    }
}
