package com.brivolia.app.data.repository

import com.brivolia.app.AppTest
import com.brivolia.app.data.timeCardsRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** TimeCardsRepository over the backend: the event time cards, each kind of detail, and the stable-object summary. */
class TimeCardsRepositoryTest : AppTest() {

    @Test
    fun timeCardsAreMapped() {
        loginAs("petr.svoboda@vltava.example", "tajne456")
        val repository = timeCardsRepository()
        val cards = repository.getEventsTime().blockingGet()
        assertEquals(listOf("105", "901", "902"), cards.map { it.id })
        assertEquals("Běh Stromovkou", cards[0].name)

        val slots = repository.getEventsTimeDetail("105").blockingGet()
        assertEquals(105, slots.id)
        assertEquals("Úklid", slots.time_slots!![0].time_cards!![1].title)
        assertEquals("1 040 Kč", slots.total_payment_with_bonus)
        val auxiliary = repository.getEventsTimeDetail("901").blockingGet()
        assertEquals(1, auxiliary.is_auxiliary_events)
        assertEquals("Cestovné", auxiliary.bonuses!![1].payment_information)
        assertNull(auxiliary.time_slots)
        val coordinator = repository.getEventsTimeDetail("902").blockingGet()
        assertEquals("360 Kč", coordinator.time_cards!![1].payment)
        assertEquals("1 620 Kč", coordinator.sub_payment)

        val stable = repository.getStableObjectsTime().blockingGet()
        assertEquals(listOf("1440", "1440", "1120"), stable.shifts.map { it.payment })
        assertEquals("Noční příplatek, Víkend", stable.bonuses[0].bonuses_enumerate_list)
        assertEquals("4400", stable.total_sum)
    }
}
