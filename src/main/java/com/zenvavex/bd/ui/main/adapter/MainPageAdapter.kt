/*
 * Feeds a ViewPager fragments and optional tab titles through FragmentPagerAdapter. The page count
 * follows the fragment list, and setData swaps that list and tells the pager to refresh its pages.
 */
package com.zenvavex.bd.ui.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import java.util.ArrayList

class MainPageAdapter: FragmentPagerAdapter {
    var mFragments: ArrayList<Fragment> = ArrayList()
    var mTitles: ArrayList<String> = ArrayList()

    /**
     * Starts with an empty fragment list, so the pager shows zero pages until setData is called.
     */
    constructor(fm: FragmentManager, behavior: Int) : this(fm, behavior, ArrayList()) {

    }

    constructor(fm: FragmentManager, behavior: Int, fragments: ArrayList<Fragment>) : super(fm, behavior) {
        mFragments = fragments
    }

    constructor(fm: FragmentManager, behavior: Int, fragments: ArrayList<Fragment>, tabTitles: ArrayList<String>) : super(fm, behavior) {
        mTitles = tabTitles
        mFragments = fragments
    }

    /**
     * The new list replaces the old reference rather than being copied into it; the refresh is
     * needed so the pager reads the new count.
     */
    fun setData(fragments: ArrayList<Fragment>) {
        mFragments = fragments
        notifyDataSetChanged()
    }

    override fun getCount(): Int = mFragments.size


    override fun getItem(position: Int): Fragment =
        if (mFragments.size > 0) mFragments[position] else null!!

    /**
     * Titles are read by position, so when titles are asked for, the title list must be at least
     * as long as the page count.
     */
    override fun getPageTitle(position: Int): CharSequence? = mTitles[position]
}
