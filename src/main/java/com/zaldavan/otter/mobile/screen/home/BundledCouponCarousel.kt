/*
 * Shows a swipeable carousel of coupon images with a page indicator that advances on its own every
 * 2.5 seconds. setImageUrls replaces the list behind the pager's adapter. Whether there is more
 * than one image decides if the indicator shows, if swiping is allowed and if auto-scroll runs.
 * Auto-scroll is a Runnable that re-posts itself on this view's message queue, and the visibility
 * callbacks start or stop it.
 */
package com.zaldavan.otter.mobile.screen.home

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.valrerio.otter_merchant.R

import coupon.CouponImage

import listadapter.ListSourceAdapter
import listsource.ListSource
import listsourceext.replaceItems

import kotlin.time.Duration.Companion.seconds

class BundledCouponCarousel(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * The adapter reads this list through addSource, so calling replaceItems on it is what changes
     * the pages.
     */
    private val items: ListSource<CouponImage> = ListSource()
    private val pager: ViewPager2
    private val indicator: TabLayout
    /**
     * Set once a step has been posted, and checked before removing the pending step.
     */
    private var autoScrolling = false

    init {
        inflate(context, R.layout.view_bundled_coupon_carousel, this)

        // The lookup runs inside this inflated layout, and a layout without the ID fails at
        // construction, naming the missing resource.
        pager = ViewBindings.findChildViewById<ViewPager2>(this, R.id.view_bundled_coupon_carousel)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    resources.getResourceName(R.id.view_bundled_coupon_carousel))

        indicator = ViewBindings.findChildViewById<TabLayout>(this, R.id.view_bundled_coupon_carousel_indicator)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    resources.getResourceName(R.id.view_bundled_coupon_carousel_indicator))

        pager.adapter = ListSourceAdapter<CouponImage>().apply { addSource(0, items) }
        // The empty tab callback gives one unlabelled tab per page, kept in step with the pager
        // position.
        TabLayoutMediator(indicator, pager) { _, _ -> }.attach()
    }

    // Moves to the next page and schedules the following step.
    private val autoScrollTask: Runnable = Runnable {
        val count = pager.adapter?.itemCount ?: 0
        if (count > 0) {
            // Wraps to the start: with 3 pages, page 2 goes to (2 + 1) % 3 = 0.
            pager.currentItem = (pager.currentItem + 1) % count
        }
        // Re-posts itself, so pages keep advancing for as long as the task stays queued and there
        // are at least two pages.
        startAutoScroll()
    }

    private fun startAutoScroll() {
        // With zero or one page nothing is posted, so a single image never scrolls.
        if (pager.adapter?.itemCount ?: 0 > 1) {
            // Removing the task first keeps at most one step pending when visibility changes and
            // setImageUrls both call this.
            removeCallbacks(autoScrollTask)
            postDelayed(autoScrollTask, 2.5.seconds.inWholeMilliseconds)
            autoScrolling = true
        }
    }

    private fun updateAutoScroll(shouldScroll: Boolean) {
        if (shouldScroll) {
            startAutoScroll()
        } else if (autoScrolling) {
            handler.removeCallbacks(autoScrollTask)
        }
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        updateAutoScroll(isVisible)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        updateAutoScroll(visibility == VISIBLE)
    }

    fun setImageUrls(imageUrls: List<String>) {
        imageUrls.map<String, CouponImage>(::CouponImage).let(items::replaceItems)
        // Inside with, this is the Boolean "more than one image", shared by the three settings
        // below.
        with(imageUrls.size > 1) {
            indicator.isVisible = this
            pager.isUserInputEnabled = this
            updateAutoScroll(this)
        }
    }
}
