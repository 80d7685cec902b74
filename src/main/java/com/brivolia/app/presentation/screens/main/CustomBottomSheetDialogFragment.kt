/*
 * Hosts a Google Maps view inside a bottom sheet dialog and keeps it limited to a fixed region.
 * onCreateView inflates the layout and calls setupUI, which creates the MapView with any saved
 * state and configures the map once getMapAsync delivers it. The fragment's lifecycle callbacks
 * are passed on to mMapView, which a MapView needs in order to draw and to release resources. The
 * map state is saved under "MapViewBundleKey" in onSaveInstanceState and read back under the same
 * key in setupUI. Both setupUI and onMapReady store the map in the shared map field.
 */
package com.brivolia.app.presentation.screens.main

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brivolia.app.R

class CustomBottomSheetDialogFragment : BottomSheetDialogFragment(), OnMapReadyCallback,GoogleMap.OnInfoWindowClickListener   {

    /**
     * Starting camera target used by both setupUI and onInitializateMap.
     */
    private val CR_GEOGRAPHIC_CENTER = LatLng(49.743756, 15.3386501)
    private var mMapView: MapView? = null
    private var map: GoogleMap? = null

    private lateinit var viewOfLayout:View

    companion object {
        /**
         * Each call returns a new instance with no arguments attached.
         */
        fun newInstance(): CustomBottomSheetDialogFragment {
            return CustomBottomSheetDialogFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // viewOfLayout must be set before setupUI runs, because setupUI looks up the MapView
        // inside it.
        viewOfLayout = inflater.inflate(R.layout.bottom_sheet, container, false)

        setupUI(savedInstanceState)

        return viewOfLayout
    }


    fun setupUI(savedInstanceState: Bundle?) {
        // This is null on first creation, so MapView.onCreate starts without saved state; after
        // recreation it holds what onSaveInstanceState stored.
        val mapViewBundle = savedInstanceState?.getBundle("MapViewBundleKey")

        mMapView = viewOfLayout.findViewById<MapView>(R.id.mapa)

        mMapView?.onCreate(mapViewBundle)
        // The map arrives later and asynchronously, so map stays null until this lambda runs.
        mMapView?.getMapAsync { mMap ->
            mMap?.let {
                map = it
                map?.apply {
                    setMinZoomPreference(6.5f)
                    setMaxZoomPreference(13f)
                    // The builder produces the smallest box that holds all five points. The camera
                    // target is then clamped to that box, while zoom is kept between 6.5 and 13.
                    setLatLngBoundsForCameraTarget(LatLngBounds.builder().include(LatLng(50.283348, 12.163002)).include(LatLng(49.536473, 18.836297)).include(LatLng(50.993606, 15.061042)).include(LatLng(48.601322, 14.675507)).include(LatLng(49.185367, 12.969295)).build())
                    moveCamera(CameraUpdateFactory.newLatLng(CR_GEOGRAPHIC_CENTER))
                }
            }
        }
    }

    /**
     * Returns early on a null map and leaves the map field unchanged. Otherwise it stores the map
     * and applies bounds, centring and the info-window listener.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        Log.d("onMapReady", googleMap.toString())
        if (googleMap == null)
            return

        map = googleMap
        onInitializateMap()
    }

    private fun onInitializateMap() {
        Log.d("TEST", "onInitializateMap")

        if (map !== null) {
            Log.d("TEST", "is not null")
        }

        map?.apply {
            setLatLngBoundsForCameraTarget(LatLngBounds.builder().include(LatLng(50.283348, 12.163002)).include(LatLng(49.536473, 18.836297)).include(LatLng(50.993606, 15.061042)).include(LatLng(48.601322, 14.675507)).include(LatLng(49.185367, 12.969295)).build())
            moveCamera(CameraUpdateFactory.newLatLng(CR_GEOGRAPHIC_CENTER))
            setOnInfoWindowClickListener(this@CustomBottomSheetDialogFragment)
        }

        // clear removes markers and shapes but keeps the bounds, camera position and listener set
        // just above.
        map?.clear()
    }

    override fun onInfoWindowClick(marker: Marker) {

    }

    override fun onResume() {
        super.onResume()
        mMapView?.onResume()
    }

    override fun onStart() {
        super.onStart()
        mMapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mMapView?.onStop()
    }

    override fun onPause() {
        // The MapView is paused before the fragment's own super call.
        mMapView?.onPause()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the key setupUI reads back.
        val mapViewBundle = outState.getBundle("MapViewBundleKey") ?: Bundle().also { outState.putBundle("MapViewBundleKey", it) }
        mMapView?.onSaveInstanceState(mapViewBundle)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mMapView?.onLowMemory()
    }

    override fun onDestroyView() {
        map?.clear()
        mMapView?.onDestroy()
        // Dropping the reference means the lifecycle forwards that follow become no-ops until a
        // new view is created.
        mMapView = null
        super.onDestroyView()
    }



}
