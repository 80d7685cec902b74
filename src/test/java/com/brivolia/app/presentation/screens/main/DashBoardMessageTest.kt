/*
 * Robolectric tests for the noticeboard tab, which switches with toggle indices 0, 1 and 2 between
 * news, training and a third list. What the third list holds depends on the session. A logged-in
 * user sees personal messages that open the message detail, while an anonymous user sees demands
 * that open the event detail. The tests reuse deliverLocation and pickDistance from the job-tab
 * tests. They check which ids and post type each started detail receives, how the distance filter
 * and its chip behave across list switches, and that an answered message reloads the list.
 */
package com.brivolia.app.presentation.screens.main

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brivolia.app.AppTest
import com.brivolia.app.R
import com.brivolia.app.presentation.screens.event_detail.EventDetailActivity
import com.brivolia.app.presentation.screens.message_detail.MessageDetailActivity
import com.brivolia.app.presentation.screens.post_detail.PostDetailActivity
import com.brivolia.app.presentation.screens.post_detail.PostType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J17, J18 and J19: tab "Nástěnka". */
class DashBoardMessageTest : AppTest() {

    /** Pulls the list down, as SwipeRefreshLayout then calls its refresh listener. */
    private fun View.pullToRefresh() {
        // The refresh listener is read from SwipeRefreshLayout's private mListener field by
        // reflection and called directly. This runs the same callback as a pull gesture without
        // any touch events, and it depends on that private field name staying the same.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(findViewById(R.id.swipe_refresh)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun newsAndTrainingToggleAndOpenDetail() {
        anonymous()
        val main = openTab(3).get()
        val view = main.page<DashBoardMessageFragment>().view!!
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)
        // News is the list shown first; the first row's title identifies it.
        waitUntil { list.rows().size == 2 && list.rows()[0].startsWith("Nové reflexní vesty") }

        view.toggle(1)
        // Both the count and the first row are checked, because news also has two rows and a count
        // alone would not show that training loaded.
        waitUntil { list.rows().size == 2 && list.rows()[0].startsWith("Školení první pomoci") }
        // Row 1 of the training list is post 807 and opens with the training type.
        list.tap(1)
        val started = nextStarted()!!
        assertEquals(PostDetailActivity::class.java.name, started.component!!.className)
        assertEquals("807", started.getStringExtra("ID_POST"))
        assertEquals(PostType.TRAINING_TYPE, started.getSerializableExtra("POST_TYPE"))

        // A rebuilt tab starts on news again, and opens news as news.
        val news = rebuiltList<DashBoardMessageFragment>(main, 3)
        waitUntil { news.rows().size == 2 && news.rows()[0].startsWith("Nové reflexní vesty") }
        news.tap(0)
        assertEquals(PostType.NEWS_TYPE, nextStarted()!!.getSerializableExtra("POST_TYPE"))
    }

    @Test
    fun trainingDistanceFilterWithPosition() {
        anonymous()
        val main = openTab(3) { deliverLocation(it) }.get()
        val view = main.page<DashBoardMessageFragment>().view!!
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)
        view.toggle(1)
        waitUntil { list.rows().size == 2 && list.rows()[0].startsWith("Školení první pomoci") }

        // Row 1 gives distance=25 on the trainings request and narrows the two rows to one.
        pickDistance(main, 1)
        waitUntil { list.rows().size == 1 }
        assertEquals("25", backend.lastRequest("posts/trainings")!!.query("distance"))
        assertEquals(listOf("Vzdálenost: 25km"), view.findViewById<RecyclerView>(R.id.filter_recycler).rows())

        val chips = view.findViewById<RecyclerView>(R.id.filter_recycler)
        // Removing the single chip brings back both training rows.
        assertEquals("one chip, one removal", 1, chips.removedRowsWhile { chips.tap(0) })
        waitUntil { list.rows().size == 2 }

        // Switching to news drops the chip, and a refresh then asks for news without its distance.
        pickDistance(main, 1)
        waitUntil { list.rows().size == 1 }
        view.toggle(0)
        // News shows two rows again after the switch, so the training distance does not narrow it.
        waitUntil { list.rows().size == 2 && list.rows()[0].startsWith("Nové reflexní vesty") }
        val before = backend.lastRequest("posts/news")
        view.pullToRefresh()
        // Waits for a new news request by identity, since the query values alone could match the
        // old one.
        waitUntil { backend.lastRequest("posts/news") !== before }
        // The refreshed news request still sends the latitude from deliverLocation but no
        // distance.
        assertEquals(listOf("50.0755", null), listOf("latitude", "distance").map { backend.lastRequest("posts/news")!!.query(it) })
    }

    @Test
    fun myMessagesOpenDetailAndReloadAfterAnswer() {
        loginAs("petr.svoboda@vltava.example", "tajne456")
        val main = openTab(3).get()
        val view = main.page<DashBoardMessageFragment>().view!!
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)
        // Logged in, position 2 lists this user's three messages.
        view.toggle(2)
        waitUntil { list.rows().size == 3 }
        assertEquals("Nabídka směny – Koncert | Uvolnilo se místo na koncertě v hale Libeň.", list.rows()[0])

        // A message opens MessageDetailActivity with its title, event id and message id as string
        // extras.
        list.tap(0)
        val started = nextStarted()!!
        assertEquals(MessageDetailActivity::class.java.name, started.component!!.className)
        assertEquals("Nabídka směny – Koncert", started.getStringExtra("TITLE"))
        assertEquals("102", started.getStringExtra("EVENT_ID"))
        assertEquals("601", started.getStringExtra("MESSAGE_ID"))

        val before = backend.lastRequest("user_admin/device_messages_users")
        // RESULT_OK, which the detail sets after an accepted answer, must trigger a new
        // device_messages_users request.
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, null)
        waitUntil { backend.lastRequest("user_admin/device_messages_users") !== before }
    }

    @Test
    fun anonymousDemandsOpenTheEvent() {
        anonymous()
        val main = openTab(3).get()
        val view = main.page<DashBoardMessageFragment>().view!!
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)
        view.toggle(2)
        // Anonymous, position 2 holds two demands; the first row's prefix tells them apart from
        // news, which also has two rows.
        waitUntil { list.rows().size == 2 && list.rows()[0].startsWith("Hledáme") }
        assertEquals("Hledáme pořadatele na Vinobraní | Hledáme 5 pořadatelů na vinobraní v Mikulově.", list.rows()[0])

        // A demand opens the event detail with event id 103 rather than a post or message detail.
        list.tap(0)
        val started = nextStarted()!!
        assertEquals(EventDetailActivity::class.java.name, started.component!!.className)
        assertEquals("103", started.getStringExtra("ID_EVENT"))
    }
}
