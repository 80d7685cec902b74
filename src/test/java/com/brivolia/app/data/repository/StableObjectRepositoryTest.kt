package com.brivolia.app.data.repository

import com.brivolia.app.AppTest
import com.brivolia.app.data.stableObjectRepository
import com.brivolia.app.domain.intercator.stable_objects.GetStableObjectsUseCase
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Test

/** StableObjectRepository over the backend, through the use case that turns shifts into calendar items. */
class StableObjectRepositoryTest : AppTest() {

    @Test
    fun shiftsOfThePeriodBecomeCalendarItems() {
        loginAs("petr.svoboda@vltava.example", "tajne456")
        val today = LocalDate.now()
        val repository = stableObjectRepository()
        val shifts = repository.getStableObjects(today.toString("dd.MM.yyyy"), today.plusDays(7).toString("dd.MM.yyyy")).blockingGet()
        assertEquals(listOf("Denní směna", "Noční směna", "Záskok"), shifts.map { it.title })
        assertEquals(true, shifts[0].guard_books_records_enabled)
        assertEquals(true, shifts[2].allDay)

        val items = GetStableObjectsUseCase(repository).buildUseCaseObservable(GetStableObjectsUseCase.Params(
            today.minusDays(7).toString("dd.MM.yyyy"), today.plusDays(7).toString("dd.MM.yyyy"))).blockingGet()
        assertEquals(listOf("OC Chodov – ostraha", "OC Chodov – ostraha", "Sklad Hostivař", "Záskok za: Tomáš Černý"), items.map { it.name })
        assertEquals(today.plusDays(2).toLocalDateTime(LocalTime(18, 0)), items[2].from)
        assertEquals(today.plusDays(3).toLocalDateTime(LocalTime(6, 0)), items[2].to)
    }
}
