package com.brivolia.app.data

import com.brivolia.app.AppTest
import com.brivolia.app.presentation.di.NetworkModule
import com.brivolia.app.util.CustomRetrofitException
import com.brivolia.app.util.HeadersInterceptor
import com.brivolia.app.util.HttpInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException
import java.net.ServerSocket

/** The app's network stack: the global query and header, and how server and transport errors reach the callers. */
class NetworkTest : AppTest() {

    @Test
    fun everyRequestCarriesCompanyIdAndTheTokenOnceLoggedIn() {
        companyRepository().getCompanies(true).blockingGet()
        val first = backend.lastRequest("companies")
        assertEquals("", first.query("company_id"))
        assertNull(first.header("Authorization"))

        anonymous("2")
        companyRepository().getDistrictOffices().blockingGet()
        val offices = backend.lastRequest("admin/district_offices")
        assertEquals("2", offices.query("company_id"))
        assertNull(offices.header("Authorization"))

        session.company_id = "1"
        loginAs("petr.svoboda@vltava.example", "tajne456")
        eventsRepository().getEvents().blockingGet()
        val events = backend.lastRequest("events")
        assertEquals("1", events.query("company_id"))
        assertEquals("Token token=${session.currentToken}", events.header("Authorization"))
    }

    @Test
    fun httpErrorComesAsCustomRetrofitExceptionWithTheServerMessage() {
        session.company_id = "1"
        val error = userRepository().login("petr.svoboda@vltava.example", "spatne").failure()
        assertTrue(error is CustomRetrofitException)
        assertEquals("Nesprávný e-mail nebo heslo.", (error as CustomRetrofitException).error.error)
    }

    @Test
    fun unreachableServerComesAsIOException() {
        val port = ServerSocket(0).use { it.localPort }
        val module = NetworkModule("http://127.0.0.1:$port/api2/")
        val retrofit = module.profideRetrofit(module.provideGson(), module.provideOkHttpClient(
            module.provideOkHttpCache(app), HeadersInterceptor(prefs), HttpInterceptor(prefs)))
        val error = companyRepository(retrofit).getCompanies(true).failure()
        assertTrue(error.toString(), error is IOException)
    }
}
