/*
 * Hosts a ViewPager of month pages supplied by CalendarPagerAdapter and keeps the activity title
 * equal to the title of the current page. The adapter is built on childFragmentManager, so the
 * page fragments are nested inside this one. The title is set once for the starting page and again
 * on every page selection. Dagger injects the factory in onAttach, before the view is created.
 */
package com.brivolia.app.presentation.screens.calendar

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.brivolia.app.R
import com.brivolia.app.presentation.adapters.CalendarPagerAdapter
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_calendar_month.view.*

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class CalendarMonthFragment : Fragment() {
    @Inject
    lateinit var modelViewFactory: ViewModelProvider.Factory
    lateinit var mViewModel: CalendarViewModel

    private lateinit var pagerAdapter: PagerAdapter
    private lateinit var viewOfLayout: View
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewOfLayout = inflater.inflate(R.layout.fragment_calendar_month, container, false)
        pagerAdapter = CalendarPagerAdapter(childFragmentManager)
        viewOfLayout.viewpager.adapter = pagerAdapter
        // Keeps up to 12 pages on each side of the current one alive, so nearby months are not
        // recreated while swiping.
        viewOfLayout.viewpager.offscreenPageLimit = 12
        // onPageSelected does not fire for the starting page, so its title is set here.
        activity?.title = pagerAdapter.getPageTitle(viewOfLayout.viewpager.currentItem)
        viewOfLayout.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                val pageTitle = pagerAdapter.getPageTitle(position)
                activity?.title = pageTitle
            }
        })
        return viewOfLayout
    }
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
