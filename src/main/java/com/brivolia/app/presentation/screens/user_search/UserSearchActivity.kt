/*
 * Shows user search results as a list that loads more pages as the user scrolls. The activity
 * observes the view model's response LiveData. Each SUCCESS carries the whole list gathered so
 * far, and fillAdapter appends only the part not yet on screen. Both SUCCESS and ERROR remove the
 * progress footer. Reaching the end of the list raises the view model's page, shows the footer and
 * fetches. Submitting a query clears the shown items, stores the query and sets the page back to
 * 1, but starts no fetch itself.
 */
package com.brivolia.app.presentation.screens.user_search

import android.app.SearchManager
import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivolia.app.R
import com.brivolia.app.model.UserSearch
import com.brivolia.app.presentation.adapters.UserSearchItemView
import com.brivolia.app.presentation.base.BaseActivity
import com.brivolia.app.presentation.modelview.DataResponse
import com.brivolia.app.presentation.modelview.ResponseState
import com.brivolia.app.util.CustomRetrofitException
import com.brivolia.app.util.Extensions.makeGone
import com.brivolia.app.util.Extensions.makeVisible
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter_extensions.items.ProgressItem
import com.mikepenz.fastadapter_extensions.scroll.EndlessRecyclerOnScrollListener
import dagger.android.AndroidInjection
import java.io.IOException
import java.net.SocketTimeoutException
import javax.inject.Inject

class UserSearchActivity : BaseActivity() {
    @Inject
    lateinit var modelViewFactory: ViewModelProvider.Factory

    /**
     * Resolved lazily because modelViewFactory is set only by injection, and the first read
     * happens in onCreate after AndroidInjection.inject.
     */
    val mViewModel: UserSearchViewModel by lazy {
        ViewModelProviders.of(this, modelViewFactory).get(UserSearchViewModel::class.java)
    }

    private lateinit var scrollListener: EndlessRecyclerOnScrollListener

    var fastAdapter: FastAdapter<UserSearchItemView>? = null
    var fastItemAdapter: ItemAdapter<UserSearchItemView> = ItemAdapter()
    var footerAdapter: ItemAdapter<ProgressItem> = ItemAdapter()

    private var dataList = ArrayList<UserSearch>()

    private var searchString: String? = null
    /**
     * When true, the next load skips adding the progress footer, and every load resets it to
     * false.
     */
    var isRefreshing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_search)

        // initAdapter must come first, since initRecyclerView hands fastAdapter, which is null
        // until then, to the RecyclerView.
        initAdapter()
        initRecyclerView()

        mViewModel.response.observe(this, Observer {
            observerDataResponse(it)
        })

        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.title = getString(R.string.user_search_title)
        }
    }

    private fun initAdapter() {
        fastItemAdapter = ItemAdapter()
        // The results adapter comes before the footer adapter, so the progress item sits below the
        // results.
        fastAdapter = FastAdapter.with(listOf(fastItemAdapter, footerAdapter))
    }

    private fun initRecyclerView() {
        var mHandler: Handler? = null
        val linearLayoutManager = LinearLayoutManager(this)

        findViewById<RecyclerView>(R.id.recycler_view).adapter = fastAdapter
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.recycler_view).itemAnimator = DefaultItemAnimator()
        // Triggers onLoadMore as the user scrolls near the end of the list, and is given
        // footerAdapter to hold the loading item.
        scrollListener = object : EndlessRecyclerOnScrollListener(
            linearLayoutManager,
            1,
            footerAdapter
        ) {

            override fun onLoadMore(currentPage: Int) {
                // The page is raised before the fetch so that getProfile asks for the next page;
                // for example, 1 becomes 2 after the first scroll to the bottom.
                mViewModel.page++
                mHandler = Handler()
                // The footer change and the fetch are posted so that they run after the current
                // scroll callback returns, rather than changing the adapter while the RecyclerView
                // is scrolling.
                mHandler?.post {
                    this@UserSearchActivity.run {
                        footerAdapter.clear()
                        if (!isRefreshing) {
                            footerAdapter.add(ProgressItem().withEnabled(false))
                        }
                        isRefreshing = false

                        mViewModel.getProfile()
                    }
                }
            }
        }
        findViewById<RecyclerView>(R.id.recycler_view).addOnScrollListener(scrollListener)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_user_search, menu)

        val searchManager =
            getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val searchView =
            menu.findItem(R.id.action_search).actionView as SearchView
        searchView.setSearchableInfo(
            searchManager.getSearchableInfo(
                ComponentName(
                    this,
                    UserSearchActivity::class.java
                )
            )
        )
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                this@UserSearchActivity.run {
                    // Restarts the listener's page counting, since the results for the new query
                    // begin again from the first page.
                    scrollListener.resetPageCount()
                    fastItemAdapter.clear()

                    // A null or empty query keeps the previous search string.
                    if (!query.isNullOrEmpty()) {
                        mViewModel.searchString = query
                    }
                    // Page 1 makes the view model replace its stored list, rather than extend it,
                    // on the next successful load.
                    mViewModel.page = 1
                }
                // Returning false lets the SearchView carry on with its default handling of the
                // submitted query.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }
        })
        searchView.setIconifiedByDefault(false)
        return super.onCreateOptionsMenu(menu)
    }

    private fun fillAdapter(data: ArrayList<UserSearch>?) {
        val adapterItemArrayList = ArrayList<UserSearchItemView>()


        // Equal sizes mean nothing new arrived, so nothing is added. Otherwise only the items past
        // the last shown index are wrapped: with 20 items shown and 40 in data, subList(20, 40)
        // adds items 20 to 39. With nothing shown, as after a new query cleared the list, all of
        // data is added. Null data makes list null, and nothing is added.
        if (data?.size != fastItemAdapter.adapterItemCount) {

            // only the items that are not shown yet get appended
            var list = if (fastItemAdapter.adapterItems.isNotEmpty()) {
                data?.subList(
                    fastItemAdapter.adapterItems.lastIndex + 1,
                    data.size
                )
            } else {
                data
            }
            list?.forEach {
                adapterItemArrayList.add(UserSearchItemView(it))
            }
        }

        fastItemAdapter.add(adapterItemArrayList)
        fastAdapter?.notifyDataSetChanged()
        // The empty card depends on what the adapter holds after adding, not on data.
        if (fastItemAdapter.adapterItems.isEmpty()) {
            findViewById<CardView>(R.id.error_empty_card).makeVisible()
            findViewById<ConstraintLayout>(R.id.empty_layout).makeVisible()
            findViewById<TextView>(R.id.error_empty_text).text = "Žádné výsledky"

        } else {
            findViewById<ConstraintLayout>(R.id.empty_layout).makeGone()

        }
    }

    private fun cancelRefresh() {
        footerAdapter.clear()
    }


    private fun observerDataResponse(response: DataResponse<ArrayList<UserSearch>?>?) {
        // A null response, or any state other than ERROR or SUCCESS, is ignored.
        when (response?.state) {
            ResponseState.ERROR -> {
                if (response.e is CustomRetrofitException) {
                    Toast.makeText(this, response.e.error.error, Toast.LENGTH_LONG).show()
                } else if (response.e is SocketTimeoutException) {
                    Toast.makeText(this, R.string.error_timeout_text, Toast.LENGTH_LONG).show()
                } else if (response.e is IOException) {
                    Toast.makeText(this, R.string.error_text, Toast.LENGTH_LONG).show()

                } else {
                    Toast.makeText(this, R.string.unknown_error_text, Toast.LENGTH_LONG).show()
                }
                cancelRefresh()
            }
            ResponseState.SUCCESS -> {

                fillAdapter(response.data)
                cancelRefresh()
            }
            else -> {}
        }
    }
}
