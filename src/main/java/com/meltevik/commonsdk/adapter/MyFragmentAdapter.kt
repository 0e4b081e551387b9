package com.meltevik.commonsdk.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.g
import androidx.fragment.app.j

/**
 * Page count and order follow list, which callers may replace since it is a var.
 */
class MyFragmentAdapter(fm: g, var list: ArrayList<Fragment>) : j(fm) {


  override fun getItem(position: Int): Fragment {
    return list[position]
  }

  override fun getCount(): Int {
    return list.size
  }
}
