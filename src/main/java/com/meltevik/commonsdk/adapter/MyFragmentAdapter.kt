/*
 * Pages over the fragment list held in the public list property. Both the page count and each page
 * are read directly from it by position.
 */
package com.meltevik.commonsdk.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MyFragmentAdapter(fm: FragmentManager, var list: ArrayList<Fragment>) : FragmentPagerAdapter(fm) {


  override fun getItem(position: Int): Fragment {
    return list[position]
  }

  override fun getCount(): Int {
    return list.size
  }
}
