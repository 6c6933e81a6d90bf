/*
 * Feeds the carousel pager. Each page is a fresh item_article view filled by ArticlesAdapter.bind,
 * so tapping a page opens its article. The page view itself is the key object that instantiateItem
 * returns, which is why isViewFromObject compares by identity and destroyItem casts the object
 * back to a View.
 */
package com.simple.solutions.myhealthcare.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.simple.solutions.myhealthcare.R;
import com.simple.solutions.myhealthcare.model.offlineArticle;

import java.util.List;

public class TrendingTopAdapter extends PagerAdapter {

    private final Activity context;
    private final List<offlineArticle> mList;

    public TrendingTopAdapter(Activity context, List<offlineArticle> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page is inflated detached and then added by hand, since a PagerAdapter must put the
        // page into the container itself.
        View page = LayoutInflater.from(context).inflate(R.layout.item_article, container, false);
        ArticlesAdapter.bind(context, page, mList.get(position));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
