package com.brivolia.app.presentation.screens.event_detail

const val HAVE_INTEREST_REQUEST = 10


/**
 * Private to this file, so only code here reads or writes entries under this key.
 */
private const val MAPVIEW_BUNDLE_KEY = "MapViewBundleKey"
