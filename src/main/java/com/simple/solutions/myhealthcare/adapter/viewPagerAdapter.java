/*
 * Pages Home's tabs from a list filled by addFragments. A page's position is its order of
 * addition, and fragments must be added before the adapter reaches a ViewPager, because getCount
 * reads the list.
 */
package com.simple.solutions.myhealthcare.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class viewPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();

    public viewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragments(Fragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    // The tab strip titles each page by its fragment's class name.
    @Override
    public CharSequence getPageTitle(int position) {
        // Renaming a page's class therefore changes its tab text, which the test looks up as
        // "Favourites".
        return fragments.get(position).getClass().getSimpleName();
    }
}
