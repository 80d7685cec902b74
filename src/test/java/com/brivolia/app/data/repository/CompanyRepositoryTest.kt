package com.brivolia.app.data.repository

import com.brivolia.app.AppTest
import com.brivolia.app.data.companyRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test

/** CompanyRepository over the backend: the company list (fetched once, then cached until forced) and district offices. */
class CompanyRepositoryTest : AppTest() {

    @Test
    fun companiesAreCachedAndOfficesFollowTheChosenCompany() {
        val repository = companyRepository()
        val companies = repository.getCompanies(false).blockingGet()
        assertEquals(listOf("Vltava Služby s.r.o.", "Morava Personal a.s.", "Krkonoše Event Team s.r.o."), companies.map { it.toString() })
        assertEquals(2, companies[1].id)
        val fetched = backend.lastRequest("companies")
        assertEquals(companies, companyRepository().getCompanies(false).blockingGet())
        assertSame(fetched, backend.lastRequest("companies"))
        companyRepository().getCompanies(true).blockingGet()
        assertNotSame(fetched, backend.lastRequest("companies"))

        anonymous("2")
        val offices = repository.getDistrictOffices().blockingGet()
        assertEquals(listOf("Pobočka Olomouc", "Pobočka Ostrava"), offices.map { it.name })
        assertEquals(2, offices[1].company_id)
        assertEquals("Nábor", offices[1].phones[1].name)
        assertEquals("nabor@morava.example", offices[1].phones[1].email)
    }
}
