/*
 * Runs no checks. It starts MainActivity under Robolectric, advances the main looper 4000 ms so
 * delayed work such as the first carousel step can run, and prints every shown text.
 */
package com.simple.solutions.myhealthcare;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() {
        MainActivity activity = MainActivityTest.start();
        MainActivityTest.idle(4000);
        for (String text : MainActivityTest.texts(activity.getWindow().getDecorView())) {
            System.out.println(text);
        }
    }
}
