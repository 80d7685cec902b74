/*
 * Robolectric tests for the post detail screen. open builds the intent extras the lists pass: a
 * fixed title, the post type and optional coordinates. The first test checks the loaded title, the
 * date format, the linked description and the attachment row. It also checks that the map card and
 * interest button show for an ads post opened with coordinates and are hidden for a news post
 * without them. The second test follows the interest button into the event form and checks the
 * phone number the backend records.
 */
package com.brivolia.app.presentation.screens.post_detail

import android.content.Intent
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import com.brivolia.app.AppTest
import com.brivolia.app.R
import com.brivolia.app.presentation.screens.event_form.ActionType
import com.brivolia.app.presentation.screens.event_form.EventFormActivity
import kotlinx.android.synthetic.main.activity_event_form.*
import kotlinx.android.synthetic.main.activity_post_detail.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** J20 (reading a post, its links, attachments and map) and J21 (interest in a training post). */
class PostDetailTest : AppTest() {

    /** The extras PostDetailActivity.startActivity puts, as the lists pass them. */
    private fun open(id: String, type: PostType, lat: String?, lng: String?) = launch(PostDetailActivity::class.java,
        Intent(app, PostDetailActivity::class.java).putExtra("ID_POST", id).putExtra("TITLE", "?").putExtra("POST_TYPE", type)
            .putExtra("LATITUDE", lat).putExtra("LONGITUDE", lng))

    @Test
    fun readsPostOpensAttachmentShowsMapOnlyWithCoordinates() {
        anonymous()
        val post = open("801", PostType.ADS_TYPE, "50.0755", "14.4378")
        waitUntil { post.txt_event_name.text == "Pořadatel na koncerty – Praha" }
        // Only the dd.mm.yyyy shape of the date is checked, not a value, so the test does not
        // depend on when it runs.
        assertTrue(post.event_date.text.matches(Regex("\\d\\d\\.\\d\\d\\.\\d{4}")))
        assertEquals("Hledáme pořadatele na koncerty v Praze. Více informací: https://vltava.example/nabor",
            post.event_description.text.toString())
        // The description must be a Spanned with exactly one URLSpan, so the link in its text was
        // made clickable.
        val links = (post.event_description.text as Spanned).getSpans(0, post.event_description.length(), URLSpan::class.java)
        assertEquals("https://vltava.example/nabor", links.single().url)
        assertEquals(View.VISIBLE, post.map_view_card.visibility)
        assertEquals(View.VISIBLE, post.btn_have_interest.visibility)

        // The attachment list is measured and laid out by hand so that its first row exists as
        // child 0.
        post.rv_attachments.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0)
        post.rv_attachments.layout(0, 0, 1000, 1000)
        val row = post.rv_attachments.getChildAt(0)
        assertEquals("podminky.pdf", row.findViewById<TextView>(R.id.name).text.toString())
        row.performClick()
        val view = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        // Tapping an attachment starts ACTION_VIEW on a URL that ends in the post's media path.
        assertTrue(view.dataString!!.endsWith("/media/posts/801/podminky.pdf"))

        val news = open("805", PostType.NEWS_TYPE, null, null)
        waitUntil { news.txt_event_name.text == "Otevíráme pobočku v Plzni" }
        // A news post opened without coordinates hides both the map card and the interest button.
        assertEquals(View.GONE, news.map_view_card.visibility)
        assertEquals(View.GONE, news.btn_have_interest.visibility)
    }

    @Test
    fun interestInTraining() {
        anonymous()
        val post = open("806", PostType.TRAINING_TYPE, "50.0755", "14.4378")
        // The button starts the event form with POST_INTEREST, and the test launches that same
        // intent to fill in the form.
        post.btn_have_interest.performClick()
        val request = nextStarted()!!
        assertEquals(ActionType.POST_INTEREST, request.getSerializableExtra("ACTION_TYPE"))
        val form = launch(EventFormActivity::class.java, request)
        form.edit_phone.setText("+420 777 000 222")
        form.btn_send.performClick()
        waitUntil { form.isFinishing }
        assertEquals("Odesláno. Děkujeme za Váš zájem.", ShadowToast.getTextOfLatestToast())
        // Exactly one interest must be recorded for post 806, carrying the entered phone.
        assertEquals("+420 777 000 222", backend.postInterests(806).single()["phone"])
    }
}
