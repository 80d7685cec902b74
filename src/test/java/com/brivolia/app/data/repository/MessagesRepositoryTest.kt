package com.brivolia.app.data.repository

import com.brivolia.app.AppTest
import com.brivolia.app.data.failure
import com.brivolia.app.data.messagesRepository
import com.brivolia.app.util.CustomRetrofitException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** MessagesRepository over the backend: anonymous demands, the user's messages, and answering a message. */
class MessagesRepositoryTest : AppTest() {

    @Test
    fun demandsMessagesAndStatusAreMapped() {
        anonymous("2")
        val demands = messagesRepository().getAnonymousDemands().blockingGet()
        assertEquals(listOf(703), demands.map { it.id })
        assertEquals(202, demands[0].event_id)
        assertEquals("Pořadatelé na hokej", demands[0].title)

        session.company_id = "1"
        loginAs("petr.svoboda@vltava.example", "tajne456")
        val messages = messagesRepository().getMessages().blockingGet()
        assertEquals(listOf(601, 602, 603), messages.map { it.device_messages_user_id })
        assertEquals(60, messages[0].id)
        assertEquals(102, messages[0].event_id)
        assertEquals("unread", messages[0].status)
        assertNull(messages[2].event_id)

        loginAs("jana.novakova@vltava.example", "heslo123")
        val repository = messagesRepository()
        assertEquals("Nabídku jste přijal(a).", repository.updateMessageStatus("604", "accepted").blockingGet().success)
        assertEquals("accepted", backend.lastRequest("user_admin/device_messages_users/604").query("device_messages_user[status]"))
        val error = repository.updateMessageStatus("604", "rejected").failure() as CustomRetrofitException
        assertEquals("Na tuto zprávu jste již odpověděl(a).", error.error.error)
    }
}
