/*
 * Binds a list of Rashi items to a RecyclerView, one rashifal_row per item, showing its title and
 * image. Tapping a row's frame opens RashifalMain and passes the item's getName() value as the
 * "url" extra, which that screen loads from the app's bundled web assets.
 */
package com.cyvalia.kumar.lalkitab;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class RashiAdapter extends RecyclerView.Adapter {
    private Context ctx;
    int count = 1;
    private ArrayList<Rashi> RashiList;
    FrameLayout frmphoto1;
    int pref_man;

    public RashiAdapter(Context ctx, ArrayList<Rashi> RashiList) {
        this.ctx = ctx;
        this.RashiList = RashiList;
    }

    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent; RecyclerView attaches the returned view itself.
        View v= LayoutInflater.from(ctx).inflate(R.layout.rashifal_row,null);
        return new MyWidgetContainer(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyWidgetContainer myholder=(MyWidgetContainer)holder;
        myholder.rashitxt.setText(RashiList.get(position).getTitle());
        myholder.rashiimg.setImageResource(RashiList.get(position).getImage());
        // The listener keeps the position passed to this bind. Rebinding the holder for another
        // item replaces the listener.
        myholder.frmphoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ctx.startActivity(new Intent(ctx,RashifalMain.class).putExtra("url",RashiList.get(position).getName()));
            }
        });

    }


    @Override
    public int getItemCount() {
        return RashiList.size();
    }

    /**
     * Holds the three views of one row, looked up once at creation so that binding does not search
     * for them again.
     */
    class MyWidgetContainer extends RecyclerView.ViewHolder {

        public TextView rashitxt;
        public ImageView rashiimg;
        public FrameLayout frmphoto1;

        public MyWidgetContainer(View itemView) {
            super(itemView);


            rashitxt = itemView.findViewById(R.id.rashitxt);
            rashiimg = itemView.findViewById(R.id.rashiimg);
            frmphoto1 = itemView.findViewById(R.id.frmphoto1);
        }
    }
}
