package com.brivolia.app.data.repository

import com.brivolia.app.AppTest
import com.brivolia.app.data.failure
import com.brivolia.app.data.userRepository
import com.brivolia.app.presentation.LoginManager
import com.brivolia.app.util.CustomRetrofitException
import org.junit.Assert.assertEquals
import org.junit.Test

/** UserRepository over the backend: login (with the push token), profile, user search, notification setting, logout. */
class UserRepositoryTest : AppTest() {

    @Test
    fun everyUserCallIsMappedIntoTheDomain() {
        session.company_id = "1"
        session.fcm_token = "fcm-jana"
        val repository = userRepository()
        val user = repository.login("jana.novakova@vltava.example", "heslo123").blockingGet()
        assertEquals("Jana", user.first_name)
        assertEquals("Vltava Služby s.r.o.", user.company_name)
        assertEquals(true, user.has_roles)
        assertEquals("fcm-jana", backend.deviceToken("jana.novakova@vltava.example"))
        assertEquals("android", backend.lastRequest("sessions").header("PLATFORM"))
        LoginManager(session).login(user)

        val profile = repository.getProfile().blockingGet()
        assertEquals("Koordinátor", profile.role)
        assertEquals(180, profile.hourly_rate)
        assertEquals(listOf("Řidičský průkaz", "Skupina B"), profile.qualification!![2].data)

        val found = repository.searchUsers("svob", 1).blockingGet()
        assertEquals(listOf("Petr Svoboda"), found.map { "${it.first_name} ${it.last_name}" })
        assertEquals("+420 602 400 102", found[0].mobile)
        assertEquals(2, repository.searchUsers(null, 2).blockingGet().size)

        assertEquals("Notifikace byly vypnuty.", repository.updateNotifications(1).blockingGet().success)
        assertEquals("1", backend.lastRequest("registrations").query("user[profile_attributes][disabled_device_notifications]"))

        repository.logout().blockingAwait()
        val error = repository.getProfile().failure() as CustomRetrofitException
        assertEquals("Pro tuto akci se musíte přihlásit.", error.error.error)
    }
}
