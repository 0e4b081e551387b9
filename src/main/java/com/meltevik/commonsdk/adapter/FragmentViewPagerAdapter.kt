/*
 * Pages over a fixed list of fragments, with the titles kept separately. refreshTitle swaps in a
 * new title array and makes the pager reread the titles.
 */
package com.meltevik.commonsdk.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentViewPagerAdapter(fm: FragmentManager, private var mFragments: List<Fragment>, private var mTitles: Array<String>) : FragmentPagerAdapter(fm) {
    override fun getItem(index: Int): Fragment {
      return mFragments[index]
    }

    override fun getCount(): Int {
      return mFragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
      // Missing titles fall back to an empty string. For example, with three fragments and two
      // titles, page 2 gets "".
      return if (mTitles.size > position) mTitles[position] else ""
    }

    fun refreshTitle(items: Array<String>) {
      mTitles = items
      // Needed so the attached tab strip picks up the new titles.
      notifyDataSetChanged()
    }
}
