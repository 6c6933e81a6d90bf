package com.simple.solutions.myhealthcare;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.*;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.simple.solutions.myhealthcare.fragment.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.*;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity activity = start();

    static MainActivity start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Fragment commits are posted to the main looper, so this runs them before a test looks
        // for Home.
        idle(0);
        return activity;
    }

    static void idle(int ms) {
        // Runs tasks as their delay falls due within ms; idle(0) runs only those already due.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Only shown TextViews count, including subclasses such as buttons; the walk is depth
        // first, parent before children, so the list follows the view tree's order.
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    // Taps the view that shows this text, or the clickable view that holds it.
    private void tap(String text) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText also matches text that only contains the string, so just an exact,
        // shown match is kept; get() throws if none is on screen.
        View view = views.stream().filter(v -> v.isShown() && ((TextView) v).getText().toString().equals(text)).findFirst().get();
        // The adapters put the listener on the row's item view, not on its title, so the climb
        // reaches that parent.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle(0);
    }

    private Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private List<String> shown() {
        return texts(screen().getView());
    }

    private Fragment favourites() {
        // Index 1 assumes the Favourites page is the second fragment held by Home's child manager.
        return screen().getChildFragmentManager().getFragments().get(1);
    }

    private static boolean noData(Fragment fragment) {
        return fragment.getView().findViewById(R.id.no_data).isShown();
    }

    @After
    public void restoreData() {
        System.clearProperty("firestore.data");
    }

    @Test
    public void startShowsTabsTilesAndTrendingAndTabSwitchesPage() {
        assertTrue(shown().containsAll(Arrays.asList("Trending", "Favourites", "Diet and fitness",
                "Health news", "Ayurvaidic herbs", "Home remedies", "Murakabat", "Relationship", "Unani herbs",
                "Vitamins and minirales", "Yoga", "Question/Answers", "Sleep well")));
        ViewPager pager = activity.findViewById(R.id.viewPager);
        tap("Favourites");
        assertEquals(1, pager.getCurrentItem());
        assertTrue(noData(favourites()));
    }

    @Test
    public void carouselMovesEvery4000msWrapsAndOpensArticle() {
        ViewPager carousel = activity.findViewById(R.id.viewpager);
        // With a 4000 ms interval nothing has moved at 3000 ms; this check also fails if the
        // interval stayed at the stub's 3000 ms default.
        idle(3000);
        assertEquals(0, carousel.getCurrentItem());
        idle(1000);
        assertEquals(1, carousel.getCurrentItem());
        idle(4000);
        idle(4000);
        // The steps at 8000 and 12000 ms give (1+1)%3=2 and (2+1)%3=0, so this wrap needs exactly
        // three carousel pages.
        assertEquals(0, carousel.getCurrentItem());
        tap("Sleep well");
        assertTrue(shown().contains("Sleep seven to nine hours."));
    }

    @Test
    public void tileOpensItsArticlesSortedCaseSensitivelyWithBannerAd() {
        tap("Diet and fitness");
        assertEquals("Diet_and_fitness", screen().getArguments().getString("articleName"));
        // String order puts uppercase before lowercase, 'Z' (90) ahead of 'a' (97), so this checks
        // a case-sensitive sort.
        assertEquals(Arrays.asList("Zinc and immunity", "apple a day"), shown().subList(0, 2));
        AdView adView = screen().getView().findViewById(R.id.adView);
        assertEquals(AdSize.BANNER, adView.getAdSize());
        assertEquals(activity.getString(R.string.banner_id), adView.getAdUnitId());
    }

    @Test
    public void emptyCollectionShowsNoData() {
        tap("Yoga");
        assertTrue(noData(screen()));
    }

    @Test
    public void failedQueryShowsToastAndNoData() {
        System.setProperty("firestore.data", "missing.json");
        tap("Health news");
        assertEquals("No data found!", ShadowToast.getTextOfLatestToast());
        assertTrue(noData(screen()));
    }

    @Test
    public void articleSavedTwiceIsListedOnceInFavourites() throws Exception {
        Field realm = Favourites.class.getDeclaredField("realm");
        realm.setAccessible(true);
        var opened = (io.realm.Realm) realm.get(favourites());
        tap("Diet and fitness");
        assertTrue(opened.isClosed());
        tap("Zinc and immunity");
        assertTrue(shown().contains("Nuts are rich in zinc."));
        tap("Add to favourites");
        // The second save has the same class-and-id key, so it replaces the first entry instead of
        // adding one.
        tap("Add to favourites");
        activity.onBackPressed();
        // Two pops undo the ArticleDetail and Articles back-stack entries and return to Home,
        // whose Favourites page must then list the saved article.
        activity.onBackPressed();
        idle(0);
        assertFalse(noData(favourites()));
        assertEquals(1, Collections.frequency(texts(favourites().getView()), "Zinc and immunity"));
    }

    @Test
    public void aboutFromMenuAndBackToHome() {
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(0));
        idle(0);
        assertTrue(shown().contains(activity.getString(R.string.about_text)));
        activity.onBackPressed();
        idle(0);
        assertTrue(screen() instanceof Home);
    }
}
