/*
 * Shows a single DistrictOffice handed over as a Parcelable intent extra under "OFFICE". The
 * companion startActivity writes that extra, and onCreate reads it back in handleIntent before
 * setupViews copies the name into the toolbar, fills the address, web and description texts, and
 * lists the phones in a RecyclerView.
 */
package com.brivolia.app.presentation.screens.office_detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivolia.app.R
import com.brivolia.app.model.DistrictOffice
import com.brivolia.app.presentation.adapters.PhoneContactsAdapter
import com.brivolia.app.presentation.base.BaseActivity
import kotlinx.android.synthetic.main.activity_office_detail.*

class OfficeDetailActivity : BaseActivity() {

    // Set only in handleIntent, so any read before onCreate reaches that call throws
    // UninitializedPropertyAccessException.
    private lateinit var districtOffice: DistrictOffice

    private fun setupViews() {
        // The title and up arrow are set only when setSupportActionBar in onCreate has installed a
        // toolbar.
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.title = districtOffice.name
        }
        txt_address.text = districtOffice.address
        txt_web_address.text = districtOffice.www
        txt_desc.text = districtOffice.description
        recycler_view.adapter = PhoneContactsAdapter(districtOffice.phones)
        recycler_view.layoutManager = LinearLayoutManager(this)
        recycler_view.itemAnimator = DefaultItemAnimator()
        recycler_view.isNestedScrollingEnabled = false
    }

    private fun handleIntent(intent: Intent) {
        // The "OFFICE" key must match the one written by startActivity in the companion object.
        districtOffice = intent.getParcelableExtra("OFFICE") as DistrictOffice
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_office_detail)
        setSupportActionBar(toolbar)
        // Must run before setupViews, which reads districtOffice on every line that fills a view.
        handleIntent(intent)
        setupViews()
    }

    companion object {

        fun startActivity(context: Context, districtOffice: DistrictOffice) {
            val intent = Intent(context, OfficeDetailActivity::class.java)
            intent.putExtra("OFFICE", districtOffice)
            context.startActivity(intent)
        }
    }
}
