/*
 * Lists offlineArticle entries in a RecyclerView as item_article rows. The static bind fills such
 * a view with the title and a Picasso-loaded image. It also wires a tap that wraps the article in
 * a Bundle under "article" and pushes ArticleDetail through MainActivity.show. TrendingTopAdapter
 * reuses bind for its carousel pages. The list is held by reference, so changes to it need a
 * notify call before the RecyclerView shows them.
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
import com.simple.solutions.myhealthcare.fragment.ArticleDetail;
import com.simple.solutions.myhealthcare.model.offlineArticle;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ArticlesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity context;
    private final List<offlineArticle> mList;

    public ArticlesAdapter(Activity context, List<offlineArticle> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty anonymous subclass; it caches no views, so bind
        // looks them up again on every bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_article, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind(context, holder.itemView, mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    // Shows the article's picture and title in an item_article view; a tap opens the article.
    static void bind(final Activity context, View view, final offlineArticle article) {
        ((TextView) view.findViewById(R.id.title)).setText(article.getTitle());
        Picasso.with(context).load(article.getImage()).into((ImageView) view.findViewById(R.id.image));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle args = new Bundle();
                // ArticleDetail reads the same "article" key, and this call needs offlineArticle
                // to be Serializable.
                args.putSerializable("article", article);
                ArticleDetail fragment = new ArticleDetail();
                fragment.setArguments(args);
                // show casts context to FragmentActivity, so the adapter must be built with one.
                MainActivity.show(context, fragment);
            }
        });
    }
}
