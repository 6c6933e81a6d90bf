/*
 * Builds a page with a two-column grid of fixed categories and an auto-scrolling pager at the top.
 * The grid is set up synchronously from three parallel lists (collection keys, display names and
 * drawables) matched by index. The pager is filled from the Firestore "Trending" collection. Its
 * adapter is set only once the asynchronous query returns at least one article, built from each
 * document's title, image and article fields plus its id. Until then the pager has no adapter.
 */
package com.simple.solutions.myhealthcare.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.simple.solutions.myhealthcare.R;
import com.simple.solutions.myhealthcare.adapter.TrendingMenuAdapter;
import com.simple.solutions.myhealthcare.adapter.TrendingTopAdapter;
import com.simple.solutions.myhealthcare.model.offlineArticle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The Trending page contains a grid menu of categories and an auto-scrolling ViewPager on top
 */

public class Trending extends Fragment {

    private View view;
    private Activity context;
    private RecyclerView recyclerView;
    private CollectionReference collectionReference;
    private TrendingMenuAdapter adapter;
    private List<offlineArticle> mList = new ArrayList<>();
    /**
     * The pager's scrolling is started in onCreateView before any adapter is attached.
     */
    private AutoScrollViewPager viewPager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_trending, container, false);
        context = getActivity();

        //ViewPager on top of Trending
        viewPager = view.findViewById(R.id.viewpager);
        viewPager.startAutoScroll();
        // Sets 4000 milliseconds between automatic page moves.
        viewPager.setInterval(4000);

        // The collection name is case-sensitive and is fixed here, not passed in as an argument.
        collectionReference = FirebaseFirestore.getInstance().collection("Trending");

        setMenuAdapter();
        getTrendingFromFirebase();
        return view;
    }


    private void setMenuAdapter(){
        recyclerView = view.findViewById(R.id.recyclerView);
        int numberOfColumns = 2;
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), numberOfColumns));

        // The keys, names and images lists must keep the same length and order, because index i of
        // each describes one tile; for example, index 9 pairs "Ask_a_question" with
        // "Question/Answers" and R.drawable.ask_a_question.
        List<String> keys = new ArrayList<>();
        keys.add("Diet_and_fitness");
        keys.add("Health_news");
        keys.add("Ayurvaidic_herbs");
        keys.add("Home_remedies");
        keys.add("Murakabat");
        keys.add("Relationship");
        keys.add("Unani_herbs");
        keys.add("Vitamins_and_minirales");
        keys.add("Yoga");
        keys.add("Ask_a_question");

        // Display labels mostly match the keys with spaces in place of underscores, but the last
        // one is different text.
        List<String> names = new ArrayList<>();
        names.add("Diet and fitness");
        names.add("Health news");
        names.add("Ayurvaidic herbs");
        names.add("Home remedies");
        names.add("Murakabat");
        names.add("Relationship");
        names.add("Unani herbs");
        names.add("Vitamins and minirales");
        names.add("Yoga");
        names.add("Question/Answers");

        // Ten drawables, one per key, in the same order.
        int[] images = {R.drawable.diet_and_fitness, R.drawable.health_news, R.drawable.ayurvaidic_herbs, R.drawable.home_remedies,
                R.drawable.murakabat, R.drawable.relationship, R.drawable.unani_herbs, R.drawable.vitamins_and_minirales, R.drawable.yoga,
                R.drawable.ask_a_question};

        adapter = new TrendingMenuAdapter(context, keys, names, images);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Wraps the same mList instance in a new TrendingTopAdapter.
     */
    private void setTopAdapter(){

        viewPager.setAdapter(new TrendingTopAdapter(context, mList));
    }

    private void getTrendingFromFirebase() {
        Task<QuerySnapshot> task = collectionReference.get();
        task.addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                // The list is cleared first, so a failed query leaves it empty.
                mList.clear();
                if (task.isSuccessful()) {
                    for (QueryDocumentSnapshot document : task.getResult()) {
                        Map<String, Object> dataMap = document.getData();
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
                // With an empty or failed result, no adapter is set and no placeholder is shown.
                if (mList.size()>0){
                    setTopAdapter();
                }
            }
        });
    }
}
