/*
 * Shows the articles stored in the local Realm database as a list, with a banner ad. initView must
 * run before loadArticlesFromRealm, because it initializes Realm and opens the default instance
 * that the query reads. onDestroyView closes that instance. Each load copies every stored
 * offlineArticle into new objects in mList and builds a fresh ArticlesAdapter. onStart repeats the
 * load, so the list reflects the database each time the fragment starts.
 */
package com.simple.solutions.myhealthcare.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.simple.solutions.myhealthcare.R;
import com.simple.solutions.myhealthcare.adapter.ArticlesAdapter;
import com.simple.solutions.myhealthcare.model.offlineArticle;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * The Favourites page contains a list of all articles loaded from realm
 */


public class Favourites extends Fragment {

    private View no_data, view;
    private RecyclerView recyclerView;
    private List<offlineArticle> mList = new ArrayList<>();
    private ArticlesAdapter adapter;
    private Activity context;
    /**
     * Open only between initView and onDestroyView.
     */
    private Realm realm;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_favourites, container, false);
        context = getActivity();

        //Banner Ad
        BannerAd();

        initView();

        loadArticlesFromRealm();
        return view;
    }

    private void BannerAd() {
        // AdMob
        MobileAds.initialize(context, getString(R.string.admob_app_id));
        AdView mAdView = new AdView(context);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(getString(R.string.banner_id));
        AdView mAdView1 = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView1.loadAd(adRequest);
    }

    private void loadArticlesFromRealm() {
        // load() waits for the asynchronous query to finish, so the size check and the loop below
        // see the stored rows.
        RealmResults<offlineArticle> rowItems = realm.where(offlineArticle.class).findAllAsync();
        rowItems.load();
        mList.clear();
        if (rowItems.size() > 0) {

            for (offlineArticle s : rowItems) {
                String title = s.getTitle();
                String image = s.getImage();
                String body = s.getArticle();
                String key = s.getId();
                // Builds new objects from the fields instead of keeping the query results, so
                // entries in mList are separate from the Realm instance.
                offlineArticle offlineArticle = new offlineArticle(title, image, body, key);
                mList.add(offlineArticle);
            }
        }
        populaterecyclerView();
    }

    private void initView() {
        // Realm.init has to run before getDefaultInstance.
        Realm.init(getActivity());
        realm = Realm.getDefaultInstance();
        no_data = view.findViewById(R.id.no_data);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    private void populaterecyclerView() {

        if (mList.size() < 1) {
            no_data.setVisibility(View.VISIBLE);
        } else {
            no_data.setVisibility(View.GONE);
        }

        // Unlike Articles, the adapter is set even when the list is empty, and no sorting is
        // applied, so the order follows the query.
        adapter = new ArticlesAdapter(context, mList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * onStart runs after onCreateView, so on the first start the articles load twice;
     * notifyDataSetChanged acts on the adapter that populaterecyclerView has just replaced.
     */
    @Override
    public void onStart() {
        super.onStart();
        loadArticlesFromRealm();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the instance opened in initView, which runs again whenever the view is recreated.
        realm.close();
    }
}
