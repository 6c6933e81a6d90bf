/*
 * Hosts every screen in R.id.container: the first creation adds Home, the options menu holds a
 * single About item, and the static show swaps any fragment into the container; the adapters call
 * show to open article screens.
 */
package com.simple.solutions.myhealthcare;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.simple.solutions.myhealthcare.fragment.About;
import com.simple.solutions.myhealthcare.fragment.Home;

public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After a recreation the fragment manager restores the container's fragment itself, so
        // adding Home again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new Home()).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Menu.add(int) gives the item id Menu.NONE, 0, which is the id the About test looks up.
        menu.add(R.string.about);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        show(this, new About());
        return true;
    }

    // Opens a screen in the container, on the back stack so Back returns.
    public static void show(Activity activity, Fragment fragment) {
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment).addToBackStack(null).commit();
    }
}
