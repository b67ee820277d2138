/*
 * Static helpers for setting up a screen: the toolbar as the action bar, tabs from a list of
 * titles, and a copied fragment list.
 */
package io.miviria.app.android.service;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

public class ActivityService {

    /**
     * Makes the toolbar the screen's action bar. showHome null leaves the up arrow off.
     */
    public static void setToolbar(AppCompatActivity activity, Toolbar toolbar, boolean showTitle, Boolean showHome) {
        activity.setSupportActionBar(toolbar);
        // Read after setSupportActionBar, so this is the action bar backed by the toolbar.
        ActionBar actionBar = activity.getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(showTitle);
        if (showHome != null) {
            actionBar.setDisplayHomeAsUpEnabled(showHome);
        }
    }

    public static void setTabLayout(TabLayout tabLayout, List<String> titles) {
        // Tabs are appended in list order, after any tabs the layout already has.
        for (String title : titles) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
    }

    public static List<Fragment> makeFragmentList(List<? extends Fragment> fragments) {
        // Copies into a new List of Fragment, which widens a list typed to a Fragment subclass.
        return new ArrayList<>(fragments);
    }
}
