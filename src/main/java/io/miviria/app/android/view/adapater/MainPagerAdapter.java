/*
 * Feeds a ViewPager from a fixed fragment list and takes each page title from the tab at the same
 * position in a TabLayout.
 */
package io.miviria.app.android.view.adapater;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a tabbed screen: one fragment per tab, titled by its tab.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final TabLayout tabLayout;

    public MainPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments, TabLayout tabLayout) {
        super(fragmentManager);
        this.fragments = fragments;
        this.tabLayout = tabLayout;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles come from the tabs, so the TabLayout needs at least as many tabs as there are
        // fragments.
        return tabLayout.getTabAt(position).getText();
    }
}
