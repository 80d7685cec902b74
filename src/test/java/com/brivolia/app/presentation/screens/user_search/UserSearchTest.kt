/*
 * Tests colleague search on the user_admin/users endpoint: the first page loads on launch, queries
 * go in through the toolbar SearchView, scrolling loads further pages, contact fields start mail
 * or dial intents, and reused rows are rebound. footerAdapter holds the loading footer, so a new
 * recorded request together with an empty footer marks a finished page. loaded() logs in and waits
 * for the first page, and submit() compares request identity to know that a new search went out.
 */
package com.brivolia.app.presentation.screens.user_search

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.brivolia.app.AppTest
import com.brivolia.app.R
import com.brivolia.app.model.UserSearch
import com.brivolia.app.presentation.adapters.UserSearchItemView
import com.brivolia.app.presentation.modelview.ResponseState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Test

/** J38 and J39: searching colleagues page by page, and mailing or dialling one. */
class UserSearchTest : AppTest() {

    private val path = "user_admin/users"

    private fun UserSearchActivity.list() = findViewById<RecyclerView>(R.id.recycler_view)

    /**
     * A row without a holder comes out as the string "null", so names() means something only after
     * layoutList has laid out every row.
     */
    private fun UserSearchActivity.names() = (0 until fastItemAdapter.adapterItemCount).map { list().findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.user_name)?.text.toString() }

    /** Lays the list out in a box `height` px high, so only its first rows show. */
    private fun UserSearchActivity.layoutList(height: Int) {
        list().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        list().layout(0, 0, 1080, height)
    }

    /** Types the query in the toolbar's SearchView and submits it, then waits for the answer. */
    private fun UserSearchActivity.submit(query: String) {
        // The last request is kept before submitting, so the wait can tell the new answer from the
        // old one.
        val before = backend.lastRequest(path)
        (findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search).actionView as SearchView).setQuery(query, true)
        // Both conditions are needed: a new request was recorded, and the loading footer is gone,
        // so the answer has been applied.
        waitUntil { backend.lastRequest(path) !== before && footerAdapter.adapterItemCount == 0 }
    }

    private fun loaded(): UserSearchActivity {
        loginAs("jana.novakova@vltava.example", "heslo123")
        val activity = launch(UserSearchActivity::class.java)
        // At least five rows plus an empty footer mark the first page as loaded.
        waitUntil { activity.fastItemAdapter.adapterItemCount >= 5 && activity.footerAdapter.adapterItemCount == 0 }
        return activity
    }

    @Test
    fun queryListsMatchingColleaguesPageByPage() {
        val activity = loaded()
        activity.submit("vltava")
        assertEquals("vltava", backend.lastRequest(path).query("q[first_name_or_last_name_or_email_cont]"))
        // A 300 px box keeps most rows off screen, so the scroll below reaches the end of the list
        // and asks for the next page.
        activity.layoutList(300)

        activity.list().scrollBy(0, 5000)
        // The second page brings the total to seven, and its request keeps the same query.
        waitUntil { activity.fastItemAdapter.adapterItemCount == 7 && activity.footerAdapter.adapterItemCount == 0 }
        assertEquals("vltava", backend.lastRequest(path).query("q[first_name_or_last_name_or_email_cont]"))
        activity.layoutList(3000)
        // After a 3000 px layout all seven rows have holders, in the order of the two pages
        // joined.
        assertEquals(listOf("Tomáš Černý", "Lucie Dvořáková", "Kateřina Kučerová", "Jana Nováková", "Martin Procházka", "Petr Svoboda", "Jakub Veselý"), activity.names())

        activity.submit("nikdo")
        // A query with no match empties the adapter and shows the empty layout with its text.
        assertEquals(0, activity.fastItemAdapter.adapterItemCount)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.empty_layout).visibility)
        assertEquals("Žádné výsledky", activity.findViewById<TextView>(R.id.error_empty_text).text.toString())
    }

    @Test
    fun tappingAnAddressMailsOrDials() {
        val activity = loaded()
        activity.submit("dvorakova")
        activity.layoutList(1000)
        val row = activity.list().findViewHolderForAdapterPosition(0)!!.itemView
        val text = { id: Int -> row.findViewById<TextView>(id) }
        // A missing mobile number shows the placeholder "Nezadáno", and that field stays
        // unclickable.
        assertEquals(listOf("Lucie Dvořáková", "lucie.dvorakova@vltava.example", "+420 221 400 103", "Nezadáno"),
            listOf(R.id.user_name, R.id.user_mail, R.id.user_phone, R.id.user_mobile).map { text(it).text.toString() })

        text(R.id.user_mail).performClick()
        val mail = nextStarted()!!
        // Mail uses ACTION_SENDTO with a mailto: URI; the phone uses ACTION_DIAL with tel: and
        // keeps the spaces as shown.
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:lucie.dvorakova@vltava.example", mail.dataString)
        text(R.id.user_phone).performClick()
        val dial = nextStarted()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+420 221 400 103", dial.dataString)

        assertFalse(text(R.id.user_mobile).isClickable)
    }

    @Test
    fun aRowReusedForAUserWithoutEmailOrPhotoShowsNeitherOfThePrevious() {
        val activity = loaded()
        activity.submit("svoboda")
        activity.layoutList(1000)
        val holder = activity.list().findViewHolderForAdapterPosition(0) as UserSearchItemView.ViewHolder
        // loadedImage waits until the holder shows this user's photo, so the check below has a
        // real drawable to compare against.
        val photo = loadedImage(holder.userAvatar)
        // Binding another user to the same holder, as RecyclerView reuse does, must clear the
        // earlier email, its click handler and the photo.
        UserSearchItemView(UserSearch(99, "Nový", "Kolega", null, null, null, null)).bindView(holder, mutableListOf())
        assertEquals("Nezadáno", holder.userEmail.text.toString())
        assertFalse(holder.userEmail.isClickable)
        assertNotSame(photo, holder.userAvatar.drawable)
    }

    @Test
    fun aSearchAfterAFailedLoadListsItsResults() {
        loginAs("jana.novakova@vltava.example", "heslo123")
        // The first load is refused and the test waits until the view model reports ERROR; a
        // search after that must still reach SUCCESS and fill the list.
        val activity = launchRefused(UserSearchActivity::class.java) { it.mViewModel.response.value?.state == ResponseState.ERROR }
        activity.submit("dvorakova")
        waitUntil { activity.mViewModel.response.value?.state == ResponseState.SUCCESS }
        assertEquals(1, activity.fastItemAdapter.adapterItemCount)
    }
}
