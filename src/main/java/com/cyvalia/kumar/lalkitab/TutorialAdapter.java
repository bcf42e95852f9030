/*
 * Binds a list of Tutorial items to a RecyclerView, one row per item, showing its topic text.
 * Tapping the row's card opens TutorialWebview with the item's getLink() value as the "url" extra.
 */
package com.cyvalia.kumar.lalkitab;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class TutorialAdapter extends RecyclerView.Adapter {
    dataclass storage;
    private Context ctx;
    int count=1;
    private ArrayList<Tutorial> TutorialList;
    public TutorialAdapter(Context ctx,ArrayList<Tutorial> TutorialList)
    {
        this.ctx=ctx;
        this.TutorialList=TutorialList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent; RecyclerView attaches the view itself.
        View view= LayoutInflater.from(ctx).inflate(R.layout.row,null);
        return new MyWidgetContainer(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyWidgetContainer myHolder=(MyWidgetContainer)holder;
        myHolder.txttitle.setText(TutorialList.get(position).getTopic());
        // The listener keeps the position from this bind, and a later bind of the same holder
        // replaces it.
        myHolder.crdtopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ctx.startActivity(new Intent(ctx,TutorialWebview.class).putExtra("url",TutorialList.get(position).getLink()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return TutorialList.size();
    }


    class MyWidgetContainer extends RecyclerView.ViewHolder
    {

        public TextView txttitle;
        public CardView crdtopic;
        public MyWidgetContainer(View v)
        {
            super(v);
            // Each new holder replaces the adapter-wide storage field with a new dataclass built
            // from the adapter's context.
            storage=new dataclass(ctx);
            txttitle=v.findViewById(R.id.txttitle);
            crdtopic=v.findViewById(R.id.crdtopic);

        }
    }
}
