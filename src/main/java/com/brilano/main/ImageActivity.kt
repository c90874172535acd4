/*
 * Shows a full-screen pager of the images passed in the intent under "data", opening at the
 * intent's "position" (0 if absent). A page indicator sized to the same list follows the pager
 * through a page-change callback and is also set directly at start.
 */
package com.brilano.main

import android.os.Bundle

import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager2.widget.ViewPager2

import com.rd.PageIndicatorView
import com.brilano.R
import com.brilano.adapter.PropertyDetailMediaAdapter
import com.brilano.pojo.Images
import com.brilano.utils.StoreUserData

class ImageActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        storeUserData = StoreUserData(activity)
        setContentView(R.layout.activity_image)
        findViewById<AppCompatImageView>(R.id.back).setOnClickListener {
            finish()
        }
        // The "data" extra must be an ArrayList of Images, or the cast throws; the adapter
        // receives false as its last argument.
        findViewById<ViewPager2>(R.id.viewPager).adapter =
            PropertyDetailMediaAdapter(
                activity,
                intent.getSerializableExtra("data") as ArrayList<Images>,
                false
            )
        findViewById<ViewPager2>(R.id.viewPager)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    findViewById<PageIndicatorView>(R.id.pageIndicatorView).setSelection(position)
                }
            })

        // The count comes from the same extra, so the indicator has one dot per page.
        findViewById<PageIndicatorView>(R.id.pageIndicatorView).count = (intent.getSerializableExtra("data") as ArrayList<*>).size
        findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(intent.getIntExtra("position",0))
        // The starting selection is also set here, so the indicator matches the first page shown.
        findViewById<PageIndicatorView>(R.id.pageIndicatorView).setSelection(intent.getIntExtra("position",0))
    }
}
