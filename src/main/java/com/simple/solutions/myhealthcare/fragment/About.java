/*
 * Shows a static page by inflating the fragment_about_us layout, passing false so that the host
 * attaches the returned view itself.
 */
package com.simple.solutions.myhealthcare.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.simple.solutions.myhealthcare.R;

public class About  extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about_us, container, false);
    }
}
