/*
 * Shows the topic tiles in a RecyclerView from three parallel collections read at the same
 * position: names gives the title, images gives drawable resource ids, and keys gives the value
 * sent on a tap. A tap pushes an Articles fragment whose "articleName" argument is the key, not
 * the shown name; the test expects the tile "Diet and fitness" to send "Diet_and_fitness".
 */
package com.simple.solutions.myhealthcare.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.simple.solutions.myhealthcare.MainActivity;
import com.simple.solutions.myhealthcare.R;
import com.simple.solutions.myhealthcare.fragment.Articles;

import java.util.List;

public class TrendingMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity context;
    private final List<String> keys;
    private final List<String> names;
    private final int[] images;

    public TrendingMenuAdapter(Activity context, List<String> keys, List<String> names, int[] images) {
        this.context = context;
        this.keys = keys;
        this.names = names;
        this.images = images;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_article, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((TextView) holder.itemView.findViewById(R.id.title)).setText(names.get(position));
        ((ImageView) holder.itemView.findViewById(R.id.image)).setImageResource(images[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle args = new Bundle();
                // position is captured when the row is bound; with lists that never change, it
                // stays the row's own index.
                args.putString("articleName", keys.get(position));
                Articles articles = new Articles();
                articles.setArguments(args);
                MainActivity.show(context, articles);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from names alone, so keys and images need at least as many entries, or
        // binding or tapping a later row throws.
        return names.size();
    }
}
