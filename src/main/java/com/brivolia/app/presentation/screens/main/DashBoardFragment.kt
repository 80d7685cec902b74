package com.brivolia.app.presentation.screens.main

/**
 * Must equal the key CustomBottomSheetDialogFragment reads saved map state from.
 */
private const val MAPVIEW_BUNDLE_KEY = "MapViewBundleKey"
