package com.brivolia.app.data

import com.brivolia.app.AppTest
import com.brivolia.app.data.mapper.CompanyDataMapper
import com.brivolia.app.data.mapper.DistrictOfficeDataMapper
import com.brivolia.app.data.mapper.EmergencyTypeDataMapper
import com.brivolia.app.data.mapper.EventDetailDataMapper
import com.brivolia.app.data.mapper.EventsDataMapper
import com.brivolia.app.data.mapper.EventsTimeDetailMapper
import com.brivolia.app.data.mapper.EventsTimeMapper
import com.brivolia.app.data.mapper.MessagesDataMapper
import com.brivolia.app.data.mapper.PostDataMapper
import com.brivolia.app.data.mapper.ProfileMapper
import com.brivolia.app.data.mapper.StableObjectsDataMapper
import com.brivolia.app.data.mapper.StableObjectsTimeMapper
import com.brivolia.app.data.mapper.SuccessErrorResultDataMapper
import com.brivolia.app.data.mapper.UniEventsDataMapper
import com.brivolia.app.data.mapper.UserDataMapper
import com.brivolia.app.data.mapper.UserSearchDataMapper
import com.brivolia.app.data.repository.CompanyRepository
import com.brivolia.app.data.repository.EventsRepository
import com.brivolia.app.data.repository.MessagesRepository
import com.brivolia.app.data.repository.PostRepository
import com.brivolia.app.data.repository.StableObjectRepository
import com.brivolia.app.data.repository.TimeCardsRepository
import com.brivolia.app.data.repository.UserRepository
import com.brivolia.app.presentation.di.ServiceModule
import com.brivolia.app.util.CompaniesManager
import com.brivolia.app.util.DataRefreshManager
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/** The app's repositories built as its Dagger graph builds them, over the given Retrofit (default: the app's, at the backend). */
private val services = ServiceModule()

fun AppTest.userRepository(retrofit: Retrofit = retrofit()) = UserRepository(session, ProfileMapper(), UserDataMapper(),
    UserSearchDataMapper(), services.provideSessionService(retrofit), services.provideUserService(retrofit), SuccessErrorResultDataMapper())

fun AppTest.companyRepository(retrofit: Retrofit = retrofit()) = CompanyRepository(CompanyDataMapper(),
    services.provideCompanyService(retrofit), CompaniesManager(prefs), DataRefreshManager(prefs), DistrictOfficeDataMapper())

fun AppTest.eventsRepository(retrofit: Retrofit = retrofit()) = EventsRepository(UniEventsDataMapper(), EventsDataMapper(),
    EventDetailDataMapper(), EmergencyTypeDataMapper(), services.provideEventsService(retrofit), SuccessErrorResultDataMapper())

fun AppTest.messagesRepository(retrofit: Retrofit = retrofit()) =
    MessagesRepository(MessagesDataMapper(), SuccessErrorResultDataMapper(), services.provideMessagesService(retrofit))

fun AppTest.postRepository(retrofit: Retrofit = retrofit()) =
    PostRepository(PostDataMapper(), SuccessErrorResultDataMapper(), services.providePostService(retrofit))

fun AppTest.stableObjectRepository(retrofit: Retrofit = retrofit()) =
    StableObjectRepository(StableObjectsDataMapper(), session, services.provideStableObjectService(retrofit))

fun AppTest.timeCardsRepository(retrofit: Retrofit = retrofit()) = TimeCardsRepository(services.provideTimeCardsService(retrofit),
    StableObjectsTimeMapper(), EventsTimeMapper(), EventsTimeDetailMapper())

/** The error the request ended with. */
fun Single<*>.failure(): Throwable = test().awaitDone(10, TimeUnit.SECONDS).errors().single()

fun Completable.failure(): Throwable = test().awaitDone(10, TimeUnit.SECONDS).errors().single()
