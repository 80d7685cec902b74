/*
 * Shows one post. The id, title, type and optional coordinates arrive as intent extras, then the
 * view model loads the full post. Its LiveData result either fills the title, date, linked
 * description, attachment list and map, or shows an error toast. An embedded MapView is driven by
 * forwarding each activity lifecycle callback to it and by keeping its state under
 * MAPVIEW_BUNDLE_KEY. getMapAsync is requested in onCreate and again once the response carries
 * coordinates, and onMapReady draws a marker from whichever latitude and longitude are current.
 */
package com.brivolia.app.presentation.screens.post_detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.brivolia.app.R
import com.brivolia.app.model.PostItem
import com.brivolia.app.presentation.adapters.AttachmentItemView
import com.brivolia.app.presentation.base.BaseActivity
import com.brivolia.app.presentation.modelview.DataResponse
import com.brivolia.app.presentation.modelview.ResponseState
import com.brivolia.app.presentation.screens.event_form.ActionType
import com.brivolia.app.presentation.screens.event_form.EventFormActivity
import com.brivolia.app.util.CustomRetrofitException
import com.brivolia.app.util.Extensions.makeVisible
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import dagger.android.AndroidInjection
import java.io.IOException
import java.net.SocketTimeoutException
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_post_detail.*

private const val MAPVIEW_BUNDLE_KEY = "MapViewBundleKey"

class PostDetailActivity : BaseActivity(), OnMapReadyCallback {

    /**
     * Filled by AndroidInjection.inject at the start of onCreate; because mViewModel is lazy, it
     * must not be touched before that call.
     */
    @Inject
    lateinit var modelViewFactory: ViewModelProvider.Factory

    val mViewModel: PostDetailViewModel by lazy {
        ViewModelProviders.of(this, modelViewFactory).get(PostDetailViewModel::class.java)
    }

    private lateinit var postId: String
    private var postTitle: String? = null
    private var postType: PostType? = null
    var fastAdapter: FastAdapter<AttachmentItemView>? = null
    var fastItemAdapter: ItemAdapter<AttachmentItemView> = ItemAdapter()
    private lateinit var map: GoogleMap
    /**
     * These start with the intent values and are replaced by the post's values in handleResponse;
     * onMapReady reads whichever pair is current.
     */
    private var latitude: String? = null
    private var longitude: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so modelViewFactory is ready before any code
        // builds the view model.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post_detail)
        setSupportActionBar(toolbar)

        // This call comes after setContentView because it writes to views, and before
        // getPostDetail because it sets postId.
        handleIntent()
        initAdapter()
        initRecyclerView()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = resources.getString(R.string.toolbar_post_title)

        // The observer is registered before getPostDetail is called, so the result of that request
        // reaches observerResponse.
        mViewModel.response.observe(this, Observer { response ->
            observerResponse(response)
        })

        // When the activity is recreated, this restores the MapView state written by
        // onSaveInstanceState.
        var mapViewBundle: Bundle? = null
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY)
        }

        mViewModel.getPostDetail(postId)
        btn_have_interest.setOnClickListener {
            EventFormActivity.startActivity(this, postId, actionType = ActionType.POST_INTEREST)
        }

        map_view.onCreate(mapViewBundle)
        map_view.getMapAsync(this)
        event_description.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun handleIntent() {
        // ID_POST is required; the !! throws if the extra is absent.
        postId = intent.getStringExtra("ID_POST")!!
        postTitle = intent.getStringExtra("TITLE")
        latitude = intent.getStringExtra("LATITUDE")
        longitude = intent.getStringExtra("LONGITUDE")
        postType = intent.getSerializableExtra("POST_TYPE") as PostType?
        if (!latitude.isNullOrBlank() && !longitude.isNullOrBlank()) {
            val latLng = LatLng(latitude!!.toDouble(), longitude!!.toDouble())
            mViewModel.latLng = latLng
        }
        // The interest button is shown only for ADS_TYPE and TRAINING_TYPE posts.
        if (postType == PostType.ADS_TYPE || postType == PostType.TRAINING_TYPE) btn_have_interest.makeVisible()
        txt_event_name.text = postTitle
    }

    private fun initRecyclerView() {
        rv_attachments.adapter = fastAdapter
        rv_attachments.layoutManager = LinearLayoutManager(this)
        rv_attachments.itemAnimator = DefaultItemAnimator()
    }

    private fun initAdapter() {
        fastAdapter = FastAdapter.with(fastItemAdapter)
        fastAdapter?.withSelectable(true)
        // The clicked item's name is parsed as a URI and opened with ACTION_VIEW, and the handler
        // returns false so the click is not marked as consumed.
        fastAdapter?.withOnClickListener { v: View?, adapter: IAdapter<AttachmentItemView>?, item: AttachmentItemView?, position: Int ->

            val fileToDownload = adapter?.getAdapterItem(position)?.name

            // Open the attachment URL in an external viewer
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(fileToDownload)
            )
            startActivity(intent)

            return@withOnClickListener false
        }
    }

    private fun fillAdapter(data: List<String>) {
        // Clearing first makes each call replace the list instead of appending to it.
        fastItemAdapter.clear()
        val attachment = data.map { it ->
            AttachmentItemView(it)
        }
        fastItemAdapter.add(attachment)
        fastAdapter?.notifyDataSetChanged()
    }

    private fun handleResponse(post: PostItem) {
        txt_event_name.text = post.title
        event_date.text = post.date
        event_description.text = post.content_cleared

        // The attachments header and list are made visible only when the list is non-null and
        // non-empty.
        if (post.attachments != null && post.attachments!!.isNotEmpty()) {
            fillAdapter(post.attachments!!)
            txt_attachments.makeVisible()
            rv_attachments.makeVisible()
        }
        // These values overwrite the intent coordinates even when they are null. In that case the
        // map card is not shown, and a later onMapReady draws nothing.
        latitude = post.latitude
        longitude = post.longitude
        if (!latitude.isNullOrBlank() && !longitude.isNullOrBlank()) {
            event_map.makeVisible()
            map_view_card.makeVisible()
            map_view.getMapAsync(this)
        }
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        // A null map is ignored, so map stays unset.
        googleMap ?: return
        map = googleMap
        if (!latitude.isNullOrBlank() && !longitude.isNullOrBlank()) {
            val latLng = LatLng(latitude!!.toDouble(), longitude!!.toDouble())
            // The map may be readied twice (intent and response coordinates), so one marker stays.
            map.clear()
            map.addMarker(MarkerOptions().position(latLng))
            // The camera jumps straight to the marker at zoom level 15, with no animation.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f))
        }
    }

    /**
     * Null responses and any state other than SUCCESS or ERROR do nothing.
     */
    private fun observerResponse(response: DataResponse<PostItem>?) {
        if (response != null) {
            when (response.state) {
                // SUCCESS is assumed to carry data, and the !! throws if it does not.
                ResponseState.SUCCESS -> handleResponse(response.data!!)
                ResponseState.ERROR -> {
                    // SocketTimeoutException is a subclass of IOException, so its branch must stay
                    // above the IOException branch to get the timeout message.
                    when (val e = response.e) {
                        is CustomRetrofitException -> Toast.makeText(this, e.error.error, Toast.LENGTH_LONG).show()
                        is SocketTimeoutException -> Toast.makeText(this, R.string.error_timeout_text, Toast.LENGTH_LONG).show()
                        is IOException -> Toast.makeText(this, R.string.error_text, Toast.LENGTH_LONG).show()
                        else -> Toast.makeText(this, R.string.unknown_error_text, Toast.LENGTH_LONG).show()
                    }
                }
                else -> {}
            }
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The existing nested bundle is reused when present; otherwise a new one is attached to
        // outState before the MapView writes into it.
        var mapViewBundle = outState.getBundle(MAPVIEW_BUNDLE_KEY)
        if (mapViewBundle == null) {
            mapViewBundle = Bundle()
            outState.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle)
        }

        map_view.onSaveInstanceState(mapViewBundle)
    }

    override fun onResume() {
        super.onResume()
        map_view.onResume()
    }

    override fun onStart() {
        super.onStart()
        map_view.onStart()
    }

    override fun onStop() {
        super.onStop()
        map_view.onStop()
    }

    override fun onPause() {
        // In pause and destroy the MapView is notified before super; in start and resume it is
        // notified after super.
        map_view.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        map_view.onDestroy()
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        map_view.onLowMemory()
    }


    companion object {
        /**
         * These extra keys must match the ones read in handleIntent. The id must be non-null
         * there, while title, type and coordinates may be null.
         */
        fun startActivity(context: Context, id: String, title: String?, postType: PostType?, latitude: String?, longitude: String?) {
            val intent = Intent(context, PostDetailActivity::class.java)
            intent.putExtra("ID_POST", id)
            intent.putExtra("TITLE", title)
            intent.putExtra("POST_TYPE", postType)
            intent.putExtra("LATITUDE", latitude)
            intent.putExtra("LONGITUDE", longitude)
            context.startActivity(intent)
        }
    }
}
