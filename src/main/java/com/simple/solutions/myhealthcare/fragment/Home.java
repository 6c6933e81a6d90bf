/*
 * Builds the home screen as two swipeable pages held in a viewPagerAdapter. The adapter uses the
 * child fragment manager, so the pages belong to this fragment. The NavigationTabStrip is bound to
 * the pager after the pager's adapter is set.
 */
package com.simple.solutions.myhealthcare.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gigamole.navigationtabstrip.NavigationTabStrip;
import com.simple.solutions.myhealthcare.R;
import com.simple.solutions.myhealthcare.adapter.viewPagerAdapter;

public class Home extends Fragment {

    private ViewPager mViewPager;
    private viewPagerAdapter mSectionPagerAdapter;
    private NavigationTabStrip navigationTabStrip;
    private View view;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home, container, false);

        mViewPager = view.findViewById(R.id.viewPager);
        mSectionPagerAdapter = new viewPagerAdapter(getChildFragmentManager());

        // Insertion order fixes the page index: Trending is page 0 and Favourites is page 1.
        mSectionPagerAdapter.addFragments(new Trending());
        mSectionPagerAdapter.addFragments(new Favourites());

        mViewPager.setAdapter(mSectionPagerAdapter);

        navigationTabStrip = view.findViewById(R.id.navigationTabStrip);

        // Index 0 makes Trending the tab selected at start.
        navigationTabStrip.setViewPager(mViewPager, 0);

        return view;
    }
}
