package com.brivolia.app

import android.widget.AbsSpinner
import android.widget.SpinnerAdapter
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAdapterView

/**
 * Lets AbsSpinner.setSelection run as on a device, where selecting the item already selected fires no
 * listener (Robolectric's own shadow calls the listener on every setSelection).
 */
@Implements(AbsSpinner::class)
class DeviceAbsSpinner : ShadowAdapterView<SpinnerAdapter>()
