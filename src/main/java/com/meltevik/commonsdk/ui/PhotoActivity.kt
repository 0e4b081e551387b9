/*
 * Full-screen photo viewer. It reads a list of PhotoBean and a starting index from the launching
 * intent, builds one PhotoFragment per entry carrying that entry's imgUrl, and pages through them
 * in a ViewPager. initData fills the title, the "n / total" counter and the scrollable description
 * for the starting entry, and the page-change listener refreshes them for each newly selected
 * page. initViewPager reads photoBeanList and fragments, so initData must fill both before calling
 * it. The back icon finishes the activity.
 */
package com.meltevik.commonsdk.ui

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.meltevik.commonsdk.R
import com.meltevik.commonsdk.adapter.FragmentViewPagerAdapter
import com.meltevik.commonsdk.bean.PhotoBean
import com.meltevik.commonsdk.utils.StatusBarUtil
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import kotlinx.android.synthetic.main.activity_photo.*
import java.util.ArrayList

class PhotoActivity: InnerBaseActivity<IPresenter>() {

    /**
     * Holds one fragment per photo, in the same order as photoBeanList, so pager position n shows
     * entry n.
     */
    private val fragments = ArrayList<Fragment>()
    private var photoBeanList: List<PhotoBean>? = null

    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    override fun initView(savedInstanceState: Bundle?): Int  = R.layout.activity_photo



    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.statusLightMode(this, false)
        StatusBarUtil.setStatusBarTransparent(ourActivity)
        // "BUNDLE_1" carries the photo list and "BUNDLE_2" carries the zero-based starting index,
        // which defaults to 0.
        photoBeanList = intent.getSerializableExtra("BUNDLE_1") as List<PhotoBean>
        val curIndex = intent.getIntExtra("BUNDLE_2",0)
        tv_introduce.movementMethod= ScrollingMovementMethod.getInstance()
        if(photoBeanList?.get(curIndex)?.desc.isNullOrEmpty()){
            // The counter is one-based: index 2 in a list of 5 shows "3 / 5".
            tv_photo_count.text = "${curIndex+1} / ${photoBeanList?.size}"
        }else{
            tv_photo_count.text = "${curIndex+1} / ${photoBeanList?.size}"
            tv_introduce.text = photoBeanList?.get(curIndex)?.desc
        }
        // If the starting entry has no description, the text keeps whatever the layout set, and
        // when that is empty the view is hidden.
        if(tv_introduce.text.isEmpty()){
            tv_introduce.visibility = View.GONE
        }
        if(TextUtils.isEmpty(photoBeanList?.get(curIndex)?.name)){
            tv_title.text = ""
        }else{
            tv_title.text = photoBeanList?.get(curIndex)?.name
        }
        for (photoBean in photoBeanList as ArrayList<PhotoBean>) {
            val photoFragment = PhotoFragment()
            val bundle = Bundle()
            bundle.putString("BUNDLE_1", photoBean.imgUrl)
            photoFragment.arguments = bundle
            fragments.add(photoFragment)
        }
        initViewPager()
        iv_round_back.setOnClickListener {
            finish()
        }

    }

    private fun initViewPager() {
        // The limit equals the list size, so once a page's fragment is created it is kept rather
        // than dropped when swiped away. The cost is that every page stays in memory.
        view_page_photo.offscreenPageLimit = photoBeanList!!.size
        view_page_photo.adapter = FragmentViewPagerAdapter(supportFragmentManager, fragments, arrayOf<String>())
        val curIndex = intent.getIntExtra("BUNDLE_2",0)
        // The current item is set before the listener is added, so onPageSelected does not fire
        // for the starting page. That is why initData fills the header itself.
        view_page_photo.currentItem = curIndex
        view_page_photo.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Scrolling is detached while the description text is swapped and is reattached by
                // the delayed runnable below.
                tv_introduce.movementMethod= null
                if(TextUtils.isEmpty(photoBeanList?.get(position)?.name)){
                    tv_title.text = ""
                }else{
                    tv_title.text = photoBeanList?.get(position)?.name
                }
                tv_introduce.text = ""
                tv_photo_count.text = "${position+1} / ${photoBeanList?.size}"
                tv_introduce.text = photoBeanList?.get(position)?.desc
                // Unlike initData, this branch also makes the view visible again, because a
                // previous page may have hidden it.
                if(tv_introduce.text.isEmpty()){
                    tv_introduce.visibility = View.GONE
                }else{
                    tv_introduce.visibility = View.VISIBLE
                }
                // Restore scrolling on the description after the page change settles
                Handler().postDelayed(Runnable {
                    tv_introduce.movementMethod= ScrollingMovementMethod.getInstance()
                },200)

            }

        })
    }
}
