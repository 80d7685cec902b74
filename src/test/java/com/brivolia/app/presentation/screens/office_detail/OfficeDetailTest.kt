package com.brivolia.app.presentation.screens.office_detail

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.brivolia.app.AppTest
import com.brivolia.app.R
import com.brivolia.app.data.companyRepository
import kotlinx.android.synthetic.main.activity_office_detail.*
import org.junit.Assert.assertEquals
import org.junit.Test

/** J14's detail: an office from the backend's list shows its name, address, web, description and phone contacts. */
class OfficeDetailTest : AppTest() {

    @Test
    fun showsOfficeAndContacts() {
        anonymous()
        val office = companyRepository().getDistrictOffices().blockingGet().first { it.name == "Pobočka Praha" }
        val a = launch(OfficeDetailActivity::class.java, Intent(app, OfficeDetailActivity::class.java).putExtra("OFFICE", office))
        assertEquals("Pobočka Praha", a.supportActionBar!!.title)
        assertEquals("Vinohradská 12, 120 00 Praha 2|https://vltava.example/praha|Hlavní pobočka, nábor a koordinace akcí v Praze.",
            "${a.txt_address.text}|${a.txt_web_address.text}|${a.txt_desc.text}")
        a.recycler_view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0)
        a.recycler_view.layout(0, 0, 1000, 1000)
        val rows = (0 until a.recycler_view.adapter!!.itemCount).map { i ->
            val row = a.recycler_view.getChildAt(i)
            listOf(R.id.txt_phone_line_title, R.id.txt_phone_line, R.id.txt_email).joinToString(" ") { row.findViewById<TextView>(it).text }
        }
        assertEquals(listOf("Recepce +420 221 400 100 praha@vltava.example", "Nábor +420 221 400 110 nabor@vltava.example"), rows)
    }
}
