/*
 * Fills fragment_article from the serialized article argument. On every tap of save it opens
 * Realm's default instance, writes the article in one transaction and closes the instance again.
 */
package com.simple.solutions.myhealthcare.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.simple.solutions.myhealthcare.R;
import com.simple.solutions.myhealthcare.model.offlineArticle;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

// The article given as the argument "article", with a button that saves it to the favourites.
public class ArticleDetail extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_article, container, false);
        // getArguments() is null if the fragment was created without setArguments, and the cast
        // needs an offlineArticle under this key; ArticlesAdapter.bind supplies both.
        final offlineArticle article = (offlineArticle) getArguments().getSerializable("article");
        ((TextView) view.findViewById(R.id.title)).setText(article.getTitle());
        ((TextView) view.findViewById(R.id.article)).setText(article.getArticle());
        Picasso.with(getActivity()).load(article.getImage()).into((ImageView) view.findViewById(R.id.image));
        // Sets Realm up before the click handler asks for the default instance; this runs again
        // each time the view is created.
        Realm.init(getActivity());
        view.findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is the primary key, so saving the article again replaces it.
                Realm realm = Realm.getDefaultInstance();
                realm.beginTransaction();
                realm.copyToRealmOrUpdate(article);
                realm.commitTransaction();
                // Each tap opens and closes its own instance, so none stays open after the write.
                realm.close();
            }
        });
        return view;
    }
}
