/*
 * Fetches events, posts, companies, messages and district offices through injected use cases and
 * publishes each outcome to a MutableLiveData as a DataResponse in SUCCESS or ERROR state. Every
 * request is an Rx subscription added to one CompositeDisposable, which onCleared disposes, so no
 * callback runs once the instance is cleared. The init block starts the first loads as soon as the
 * instance is built, choosing the event list or the district offices by the session's anonymous
 * flag. Top-event and by-location results are also copied into mutable lists. Location, distance,
 * type and marker-map fields are public and mutable, so callers read and write them directly.
 */
package com.brivolia.app.presentation.screens.main

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.brivolia.app.domain.GetCompaniesUseCase
import com.brivolia.app.domain.LogoutUseCase
import com.brivolia.app.domain.intercator.district_offices.GetDistrictOfficesUseCase
import com.brivolia.app.domain.intercator.events.EventsByLocationUseCase
import com.brivolia.app.domain.intercator.events.EventsUseCase
import com.brivolia.app.domain.intercator.events.RefEventsUseCase
import com.brivolia.app.domain.intercator.events.RegistrationEventsUseCase
import com.brivolia.app.domain.intercator.events.TopEventsUseCase
import com.brivolia.app.domain.intercator.messages.AllMessagesUseCase
import com.brivolia.app.domain.intercator.messages.AnonymousDemandsUseCase
import com.brivolia.app.domain.intercator.posts.GetAdsPostUseCase
import com.brivolia.app.domain.intercator.posts.GetNewsPostUseCase
import com.brivolia.app.domain.intercator.posts.GetTrainingPostUseCase
import com.brivolia.app.model.Company
import com.brivolia.app.model.DeviceMessage
import com.brivolia.app.model.DistrictOffice
import com.brivolia.app.model.PostItem
import com.brivolia.app.model.UniEventItem
import com.brivolia.app.presentation.LoginManager
import com.brivolia.app.presentation.Session
import com.brivolia.app.presentation.modelview.DataResponse
import com.brivolia.app.presentation.modelview.ResponseState
import com.brivolia.app.presentation.screens.event_detail.EventType
import com.brivolia.app.presentation.screens.post_detail.PostType

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import javax.inject.Inject

class MainViewModel @Inject constructor(private val logoutUseCase: LogoutUseCase,
                                        private val session: Session,
                                        private val allMessagesUseCase: AllMessagesUseCase,
                                        private val topEventsUseCase: TopEventsUseCase,
                                        private val eventByLocationUseCase: EventsByLocationUseCase,
                                        private val eventsUseCase: EventsUseCase,
                                        private val registrationEventsUseCase: RegistrationEventsUseCase,
                                        private val refEvents: RefEventsUseCase, private val loginManager: LoginManager,
                                        private val getJobsUseCase: GetAdsPostUseCase,
                                        private val getTrainingCase: GetTrainingPostUseCase,
                                        private val getNewsUseCase: GetNewsPostUseCase,
                                        private val getCompaniesUseCase: GetCompaniesUseCase,
                                        private val anonymousDemandsUseCase: AnonymousDemandsUseCase,
                                        private val getDistrictOfficesUseCase: GetDistrictOfficesUseCase) : ViewModel() {

    /**
     * Carries the logout outcome: SUCCESS with true after the remote call completes, or ERROR with
     * the throwable and null data.
     */
    val response = MutableLiveData<DataResponse<Boolean>>()
    val companiesResponse = MutableLiveData<DataResponse<List<Company>>>()
    val districtOfficesResponse = MutableLiveData<DataResponse<List<DistrictOffice>>>()
    val topEventsResponse = MutableLiveData<DataResponse<List<UniEventItem>>>()
    val eventsResponse = MutableLiveData<DataResponse<List<UniEventItem>>>()
    val eventsRefResponse = MutableLiveData<DataResponse<List<UniEventItem>>>()
    val eventsRegistrationsResponse = MutableLiveData<DataResponse<List<UniEventItem>>>()
    val eventsLocationResponse = MutableLiveData<DataResponse<List<UniEventItem>>>()
    val postNewsListResponse = MutableLiveData<DataResponse<ArrayList<PostItem>>>()
    val postTrainingListResponse = MutableLiveData<DataResponse<List<PostItem>>>()
    /**
     * Both getNotificationMessages and getAnonymousDemands post here, so an observer cannot tell
     * which call produced a value, and whichever finishes last replaces the other.
     */
    val messagesResponse = MutableLiveData<DataResponse<List<DeviceMessage>>>()
    val postJobs = MutableLiveData<DataResponse<List<PostItem>>>()

    /**
     * Holds every subscription this class starts. After onCleared disposes it, RxJava disposes any
     * further subscription added to it at once.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * The same list instance is kept and refilled in place, so a holder of this reference sees
     * each new top-event result without re-reading the field.
     */
    var itemToplist = ArrayList<UniEventItem>()
    /**
     * Refilled in place by getEventByLocationUseCase on each successful result, in the same way as
     * itemToplist.
     */
    var itemDistanceList = ArrayList<UniEventItem>()
    /**
     * Keys are nullable Markers, so the map can hold at most one entry under a null key; the same
     * holds for the two maps below.
     */
    var markerItemMap: HashMap<Marker?, UniEventItem> = hashMapOf()
    var markerJobItemMap: HashMap<Marker?, PostItem> = hashMapOf()
    var markerPostItemMap: HashMap<Marker?, PostItem> = hashMapOf()
    var latLng: LatLng? = null
    var mLat: Double? = null
    var mLng: Double? = null
    /**
     * Starts at DEFAULT_DISTANCE, 50, while postDistance starts null, so post requests built from
     * it carry no distance until it is set.
     */
    var eventDistance: Int? = DEFAULT_DISTANCE
    var postDistance: Int? = null

    var postType: PostType? = PostType.NEWS_TYPE
    var eventType: EventType = EventType.EVENTS_TYPE

    /**
     * Clears the local login state only; no remote call is made and nothing is posted to response.
     */
    fun logoutAnonymous() {
        loginManager.logout()
    }

    /**
     * Both paths end in a local logout. On error, ERROR is posted before the logout; on
     * completion, the logout runs first and SUCCESS with true is posted after it.
     */
    fun logout() {
        compositeDisposable.add(
                logoutUseCase.execute(Unit)
                        .subscribeBy(onError = {
                            response.postValue(DataResponse(ResponseState.ERROR, null, it))
                            loginManager.logout()
                        }, onComplete = {
                            loginManager.logout()
                            response.postValue(DataResponse(ResponseState.SUCCESS, true))
                        })
        )
    }

    /**
     * Kotlin runs initializers in source order, so every LiveData and compositeDisposable above
     * already exists when these loads start. postValue hands values to the main thread, so
     * observers attached later still receive the latest one.
     */
    init {
        // Anonymous sessions load district offices instead of the user's events
        if (!session.session_anonymous) {
            getEvents()
        } else {
            getDistrictOffices()
        }
        // The post loaders get no arguments here, so their latitude, longitude and distance params
        // are all null.
        getNews()
        getTopEvents()
        getJobs()
        // Passes false as the refresh flag to GetCompaniesUseCase.Params.
        getCompanies(false)
        latLng?.let {
            getEventByLocationUseCase(it.latitude, it.longitude, eventDistance)
        }
    }

    /**
     * The ERROR branch posts the throwable with null data, and the SUCCESS branch posts the list
     * as returned. The other single-result loaders below follow the same shape, each with its own
     * LiveData.
     */
    fun getEvents() {
        compositeDisposable.add(
                eventsUseCase.execute(Unit)
                        .subscribeBy(onError = {
                            eventsResponse.postValue(DataResponse(ResponseState.ERROR, null, it))
                        }, onSuccess = {
                            eventsResponse.postValue(DataResponse(ResponseState.SUCCESS, it))
                        })
        )
    }



    /**
     * Each successful result replaces the content of itemDistanceList. A null distance is
     * passed through as is and logs as "null".
     */
    fun getEventByLocationUseCase(latitude: Double, longitude: Double, distance: Int?) {
        Log.d("distance", distance.toString())
        val params = EventsByLocationUseCase.Params(latitude, longitude, distance)
        compositeDisposable.add(
                eventByLocationUseCase.execute(params)
                        .subscribeBy(onError = {
                            eventsLocationResponse.postValue(DataResponse(ResponseState.ERROR, null, it))
                        }, onSuccess = {
                            itemDistanceList.clear()
                            itemDistanceList.addAll(it)
                            eventsLocationResponse.postValue(DataResponse(ResponseState.SUCCESS, it))
                        })
        )
    }

    /**
     * Init does not start this load; it runs only when called, as do getMyRegistrationEvents,
     * getNotificationMessages, getAnonymousDemands and getTraining.
     */
    fun getEventsRef() {
        compositeDisposable.add(
                refEvents.execute(Unit)
                        .subscribeBy(onError = {
                            eventsRefResponse.postValue(DataResponse(ResponseState.ERROR, null, it))
                        }, onSuccess = {
                            eventsRefResponse.postValue(DataResponse(ResponseState.SUCCESS, it))
                        })
        )
    }


    fun getMyRegistrationEvents() {
        compositeDisposable.add(
                registrationEventsUseCase.execute(Unit)
                        .subscribeBy(onError = {
                            eventsRegistrationsResponse.postValue(DataResponse(ResponseState.ERROR, null, it))
                        }, onSuccess = {
                            eventsRegistrationsResponse.postValue(DataResponse(ResponseState.SUCCESS, it))
                        })
        )
    }

    /**
     * The window runs from now to seven days ahead, both as "dd.MM.yyyy" strings. Each successful
     * result replaces the content of itemToplist.
     */
    fun getTopEvents() {
        // Both dates are computed at call time, so each call uses a fresh seven-day window from
        // the current device time.
        val params = TopEventsUseCase.Params(fromCurrentDate(), toCurrentDate())
        compositeDisposable.add(
                topEventsUseCase.execute(params)
                        .subscribeBy(onError = {
                            topEventsResponse.postValue(DataResponse(ResponseState.ERROR, null, it))
                        }, onSuccess = {
                            itemToplist.clear()
                            itemToplist.addAll(it)
                            topEventsResponse.postValue(DataResponse(ResponseState.SUCCESS, it))
                        })
        )
    }


    fun getNotificationMessages() {
        compositeDisposable.add(
                allMessagesUseCase.execute(Unit)
                        .subscribeBy(onError = {
                            messagesResponse.postValue(DataResponse(ResponseState.ERROR, null, it))
                        }, onSuccess = {
                            messagesResponse.postValue(DataResponse(ResponseState.SUCCESS, it))
                        })
        )
    }

    /**
     * Posts into messagesResponse, the same LiveData getNotificationMessages uses.
     */
    fun getAnonymousDemands() {
        compositeDisposable.add(
                anonymousDemandsUseCase.execute(Unit)
                        .subscribeBy(onError = {
                            messagesResponse.postValue(DataResponse(ResponseState.ERROR, null, it))
                        }, onSuccess = {
                            messagesResponse.postValue(DataResponse(ResponseState.SUCCESS, it))
                        })
        )
    }

    /**
     * Init calls this with no arguments, so params carry three nulls. Results go to postJobs.
     */
    fun getJobs(latitude: Double? = null, longitude: Double? = null, distance: Int? = null) {
        val params = GetAdsPostUseCase.Params(latitude, longitude, distance)
        compositeDisposable.add(
                getJobsUseCase.execute(params)
                        .subscribeBy(onError = {
                            postJobs.postValue(DataResponse(ResponseState.ERROR, null, it))
                        }, onSuccess = {
                            postJobs.postValue(DataResponse(ResponseState.SUCCESS, it))
                        })
        )
    }

    /**
     * Like getJobs, but it builds GetTrainingPostUseCase.Params and posts to
     * postTrainingListResponse.
     */
    fun getTraining(latitude: Double? = null, longitude: Double? = null, distance: Int? = null) {
        val params = GetTrainingPostUseCase.Params(latitude, longitude, distance)
        compositeDisposable.add(
                getTrainingCase.execute(params)
                        .subscribeBy(onError = {
                            postTrainingListResponse.postValue(DataResponse(ResponseState.ERROR, null, it))
                        }, onSuccess = {
                            postTrainingListResponse.postValue(DataResponse(ResponseState.SUCCESS, it))
                        })
        )
    }

    /**
     * Posts to postNewsListResponse, whose payload type is ArrayList rather than List.
     */
    fun getNews(latitude: Double? = null, longitude: Double? = null, distance: Int? = null) {
        val params = GetNewsPostUseCase.Params(latitude, longitude, distance)
        compositeDisposable.add(
                getNewsUseCase.execute(params)
                        .subscribeBy(onError = {
                            postNewsListResponse.postValue(DataResponse(ResponseState.ERROR, null, it))
                        }, onSuccess = {
                            postNewsListResponse.postValue(DataResponse(ResponseState.SUCCESS, it))
                        })
        )
    }

    /**
     * The flag goes into Params unchanged, and the result list is posted to companiesResponse.
     */
    fun getCompanies(refreshCompanies: Boolean) {
        val params = GetCompaniesUseCase.Params(refreshCompanies)
        compositeDisposable.add(
                getCompaniesUseCase.execute(params)
                        .subscribeBy(onError = {
                            companiesResponse.postValue(DataResponse(ResponseState.ERROR, null, it))
                        }, onSuccess = {
                            companiesResponse.postValue(DataResponse(ResponseState.SUCCESS, it))
                        })
        )
    }

    /**
     * Init calls this only for anonymous sessions; nothing at its call sites here depends on the
     * session.
     */
    fun getDistrictOffices() {
        compositeDisposable.add(
                getDistrictOfficesUseCase.execute(Unit)
                        .subscribeBy(onError = {
                            districtOfficesResponse.postValue(DataResponse(ResponseState.ERROR, null, it))
                        }, onSuccess = {
                            districtOfficesResponse.postValue(DataResponse(ResponseState.SUCCESS, it))
                        })
        )
    }

    override fun onCleared() {
        Log.d("onCleared", "onCleared")
        // Disposing before super.onCleared ends every pending request, so none of the success or
        // error branches above can post after the ViewModel is cleared.
        compositeDisposable.dispose()
        super.onCleared()
    }

    fun fromCurrentDate(): String {
        // Calendar.getInstance uses the device's default time zone and locale, so the date string
        // follows local time.
        val calendar = Calendar.getInstance()
        val current = calendar.time
        return formatDate(current)
    }

    fun toCurrentDate(): String {
        val calendar = Calendar.getInstance()
        // Calendar.add carries over into month and year, so day 28 of a 31-day month gives day 4
        // of the next month.
        calendar.add(Calendar.DAY_OF_MONTH, 7)
        val weekFromTodayDate = calendar.time
        return formatDate(weekFromTodayDate)
    }

    fun formatDate(date: Date):String{
        // A new formatter is built on each call, so concurrent calls never share one
        // SimpleDateFormat. It uses the default locale, and the day and month are zero-padded to
        // two digits.
        val simpleDateFormat = SimpleDateFormat("dd.MM.yyyy")
        return simpleDateFormat.format(date)
    }

    companion object{
        /**
         * Starting value of eventDistance; the shown code does not state its unit.
         */
        const val DEFAULT_DISTANCE = 50
    }
}
