package com.brivolia.app.data.repository

import com.brivolia.app.AppTest
import com.brivolia.app.data.eventsRepository
import com.brivolia.app.data.failure
import com.brivolia.app.domain.intercator.events.CalendarEventsUseCase
import com.brivolia.app.util.CustomRetrofitException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.joda.time.LocalDate

/** EventsRepository over the backend: every list, the detail, emergencies, and the registration actions. */
class EventsRepositoryTest : AppTest() {

    private fun ids(list: List<com.brivolia.app.model.UniEventItem>) = list.map { it.id }

    @Test
    fun listsDetailAndEmergenciesAreMapped() {
        loginAs("petr.svoboda@vltava.example", "tajne456")
        val repository = eventsRepository()
        assertEquals(listOf(101), ids(repository.getEvents().blockingGet()))
        val excused = repository.getRefEvents().blockingGet()
        assertEquals(listOf(103), ids(excused))
        assertEquals("Rodinné důvody", excused[0].emergency)
        assertEquals(listOf(101, 103), ids(repository.getRegistrationEvents().blockingGet()))

        val soon = repository.getSoonEvents(null, null, null).blockingGet()
        assertEquals(listOf(101, 106, 102, 103, 104), ids(soon))
        assertEquals("canceled", soon[1].db_status)
        assertEquals(true, soon[4].allDay)
        assertEquals(listOf(103), ids(repository.getSoonEvents("vinobraní", null, null).blockingGet()))
        val top = repository.getTopEvents("", "").blockingGet()
        assertEquals(listOf(101, 103), ids(top))
        assertEquals("3", top[0].days_to_start)
        val near = repository.getEventsByLocation(50.08, 14.43, 10).blockingGet()
        assertEquals(listOf(101, 102), ids(near))
        assertEquals("50.1066", near[0].latitude)

        val today = LocalDate.now()
        val calendar = CalendarEventsUseCase(repository).buildUseCaseObservable(CalendarEventsUseCase.Params(
            from = today.toString("dd.MM.yyyy"), to = today.plusDays(7).toString("dd.MM.yyyy"))).blockingGet()
        assertEquals(listOf("Pražský půlmaraton – pořadatelé", "Dětský den na Špilberku", "Koncert – hala Libeň"), calendar.map { it.name })
        assertEquals(today.plusDays(3).toLocalDateTime(org.joda.time.LocalTime(7, 0)), calendar[0].from)

        val detail = repository.getEventByID("101").blockingGet()
        assertEquals("Pražský půlmaraton – pořadatelé", detail.name)
        assertEquals("#E53935", detail.color)
        assertEquals(true, detail.unregister_from_event)
        assertEquals(false, detail.can_register_to_event)
        assertEquals("Pobočka Brno", detail.events_places!![0].district_office)

        val emergencies = repository.getEmergencies().blockingGet()
        assertEquals("1", emergencies[0].id)
        assertEquals("Nemoc", emergencies[0].toString())
    }

    @Test
    fun registrationActionsReachTheBackend() {
        loginAs("martin.prochazka@vltava.example", "heslo123")
        val repository = eventsRepository()
        assertEquals("Byl(a) jste úspěšně přihlášen(a) na událost.", repository.register("104").blockingGet().success)
        repository.cannotJoin("104", "1").blockingAwait()
        assertEquals("Nemoc", repository.getRefEvents().blockingGet().single().emergency)
        assertEquals("Byl(a) jste přihlášen(a) jako náhradník.", repository.registerAsSubstitute("102").blockingGet().success)
        assertEquals("Byl(a) jste odhlášen(a) jako náhradník.", repository.unregisterAsSubstitute("102").blockingGet().success)
        repository.register("103").blockingGet()
        assertEquals("Byl(a) jste odhlášen(a) z události.", repository.unregister("103").blockingGet().success)
        assertEquals(listOf(104), ids(repository.getRegistrationEvents().blockingGet()))

        val error = repository.register("105").failure()
        assertTrue(error is CustomRetrofitException)
        assertEquals("Událost již proběhla.", (error as CustomRetrofitException).error.error)

        val interest = repository.haveInterest("104", "zajemce@example.cz", null, "Mám zájem").blockingGet()
        assertEquals("Děkujeme za Váš zájem, brzy se Vám ozveme.", interest.success)
        assertEquals(mapOf("email" to "zajemce@example.cz", "phone" to null, "comment" to "Mám zájem"), backend.candidates(104).single())
    }
}
