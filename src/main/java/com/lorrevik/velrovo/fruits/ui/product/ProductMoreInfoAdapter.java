/*
 * Supplies the pages for the tab pager. The title list passed to the constructor sets the page
 * count and each page's title. getItem creates a new ProjectInfoFragment for positions 0 to 4 and
 * keeps the most recently created one in the public field fragment.
 */
package com.lorrevik.velrovo.fruits.ui.product;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProductMoreInfoAdapter extends FragmentPagerAdapter{
    public List<String> catalogs=new ArrayList<>();
    public ProjectInfoFragment fragment;
    public ProductMoreInfoAdapter(FragmentManager fm, List<String> catalogs) {
        super(fm);
        this.catalogs=catalogs;

    }

    @Override
    public CharSequence getPageTitle(int position) {
        return catalogs.get(position);
    }

    @Override
    public int getCount() {
        return catalogs.size();
    }

    @Override
    public Fragment getItem(int position) {

        // FragmentPagerAdapter calls getItem only when its FragmentManager holds no fragment for
        // that position yet. With the 4 titles set by ProductMoreInfoActivity, only positions 0 to
        // 3 are requested.
        if (position == 0) {
            fragment = new ProjectInfoFragment();
        } else if (position == 1) {
            fragment = new ProjectInfoFragment();
        } else if (position == 2) {
            fragment = new ProjectInfoFragment();
        } else if (position == 3) {
            fragment = new ProjectInfoFragment();
        } else if (position == 4) {
            fragment = new ProjectInfoFragment();
        }
        return fragment;
    }
}
