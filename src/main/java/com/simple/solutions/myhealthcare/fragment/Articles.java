/*
 * Lists the articles of one Firestore collection in a vertical list, with a banner ad above it.
 * The collection is chosen by the "articleName" argument. onCreateView must run initView before
 * getArticlesFromFirestore, because the query needs the collection reference, the progress dialog
 * and the views that initView sets up. The query result arrives asynchronously. Its callback
 * rebuilds mList from each document's fields and id. populaterecyclerView then closes the dialog
 * and either shows the empty placeholder or sorts the list by title and hands it to a new
 * ArticlesAdapter.
 */
package com.simple.solutions.myhealthcare.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.simple.solutions.myhealthcare.R;
import com.simple.solutions.myhealthcare.adapter.ArticlesAdapter;
import com.simple.solutions.myhealthcare.model.offlineArticle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Articles extends Fragment {

    private View view;
    /**
     * The hosting activity, captured once in onCreateView and reused for ads, the dialog, the
     * layout manager and the adapter.
     */
    private Activity context;
    private View no_data;
    private ProgressDialog progressDialog;
    private RecyclerView recyclerView;
    private CollectionReference collectionReference;
    private ArticlesAdapter adapter;
    /**
     * The same list instance is refilled by the query callback, sorted in place and then handed to
     * the adapter.
     */
    private List<offlineArticle> mList = new ArrayList<>();
    private String articleName;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_articles, container, false);
        context = getActivity();
        // AdMob is initialized before BannerAd requests an ad.
        MobileAds.initialize(context, getString(R.string.admob_app_id));
        BannerAd();
        setHasOptionsMenu(true);
        initView();
        getArticlesFromFirestore();
        return view;
    }

    /**
     * Loads a default ad request into the AdView declared in the layout under R.id.adView.
     */
    private void BannerAd() {
        AdView mAdView = new AdView(context);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(getString(R.string.banner_id));
        AdView mAdView1 = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView1.loadAd(adRequest);
    }

    private void initView() {
        // Get values passed as arguments
        Bundle args = getArguments();
        if (args != null) {
            // Get the values from their keys:
            articleName = args.getString("articleName", "diet_and_fitness");
            collectionReference = FirebaseFirestore.getInstance().collection(articleName);
        }

        // The dialog is shown when the query starts and is dismissed in populaterecyclerView.
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle(getString(R.string.loading_articles));
        no_data = view.findViewById(R.id.no_data);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    private void getArticlesFromFirestore() {
        progressDialog.show();
        // A one-time read, so later changes to the collection are not picked up while the page is
        // open.
        Task<QuerySnapshot> task = collectionReference.get();
        task.addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                // Clearing first means a failed query leaves the list empty, so the placeholder
                // appears alongside the toast.
                mList.clear();
                if (task.isSuccessful()) {
                    for (QueryDocumentSnapshot document : task.getResult()) {
                        Map<String, Object> dataMap = document.getData();
                        // Each document is expected to carry title, image and article fields, and
                        // each value is turned into a string.
                        String title = dataMap.get("title").toString();
                        String image = dataMap.get("image").toString();
                        String body = dataMap.get("article").toString();
                        String key = document.getId();
                        offlineArticle offlineArticle = new offlineArticle(title, image, body, key);
                        mList.add(offlineArticle);
                    }
                } else {
                    Toast.makeText(getActivity(), "No data found!", Toast.LENGTH_SHORT).show();
                }
                // Runs on both the success and failure paths, so the progress dialog is always
                // dismissed.
                populaterecyclerView();
            }
        });


    }

    private void populaterecyclerView() {
        progressDialog.dismiss();
        // An empty list returns before any adapter is created, so on the first load the recycler
        // has no adapter.
        if (mList.size() < 1) {
            no_data.setVisibility(View.VISIBLE);
            return;
        } else {
            no_data.setVisibility(View.GONE);
        }

        // Sorts mList in place, so the returned reference is not needed.
        getSortedArticleList(mList);

        adapter = new ArticlesAdapter(context, mList);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Sorts the given list in place with Collections.sort, which is stable, and returns that same
     * list.
     */
    private List<offlineArticle> getSortedArticleList(List<offlineArticle> mList) {
        Collections.sort(mList, new Comparator<offlineArticle>() {
            @Override
            public int compare(offlineArticle o1, offlineArticle o2) {
                // Comparison is case-sensitive by character code: the titles "Yoga", "apple" and
                // "Apple" end up ordered "Apple", "Yoga", "apple".
                return String.valueOf(o1.getTitle()).compareTo(o2.getTitle());
            }
        });
        return mList;
    }
}
