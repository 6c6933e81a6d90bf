// Stand-in for AutoScrollViewPager, which is not served here: once started, it moves to the next
// page every interval, wrapping to the first.
package cn.trinea.android.view.autoscrollviewpager;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class AutoScrollViewPager extends ViewPager {

    private final Handler handler = new Handler();
    private long interval = 3000;
    private boolean scrolling;
    private final Runnable next = this::next;

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAutoScroll() {
        scrolling = true;
        handler.removeCallbacks(next);
        handler.postDelayed(next, interval);
    }

    private void next() {
        if (getAdapter() != null && getAdapter().getCount() > 0) {
            setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount());
        }
        handler.postDelayed(next, interval);
    }

    // A new interval restarts a running scroll's timer.
    public void setInterval(long interval) {
        this.interval = interval;
        if (scrolling) {
            startAutoScroll();
        }
    }
}
