/*
 * Settings screen that shows the user's role, hourly rate, qualifications and avatar, and has a
 * switch for device notifications. onCreate injects dependencies, builds the views, then observes
 * two LiveData streams from SettingsViewModel. Profile results fill the cards and the list, and
 * notification results show a toast and flip the stored session flag. The switch starts as the
 * inverse of session.disabled_device_notifications. A click sends NOTIFICATION_ON or
 * NOTIFICATION_OFF, and a failed update puts the switch back. Both streams turn errors into
 * toasts, choosing the message by exception type.
 */
package com.brivolia.app.presentation.screens.settings

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.brivolia.app.GlideApp
import com.brivolia.app.R
import com.brivolia.app.model.Profile
import com.brivolia.app.model.Qualification
import com.brivolia.app.model.SuccessErrorResult
import com.brivolia.app.presentation.Session
import com.brivolia.app.presentation.adapters.ProfileQualificationItemView
import com.brivolia.app.presentation.base.BaseActivity
import com.brivolia.app.presentation.modelview.DataResponse
import com.brivolia.app.presentation.modelview.ResponseState
import com.brivolia.app.util.CustomRetrofitException
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter

import dagger.android.AndroidInjection

import java.io.IOException
import java.net.SocketTimeoutException

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_settings.*

private const val NOTIFICATION_ON = 0
/**
 * These are the values sent to updateNotification, and 0 means notifications on.
 */
private const val NOTIFICATION_OFF = 1

class SettingsActivity : BaseActivity() {

    @Inject
    lateinit var modelViewFactory: ViewModelProvider.Factory
    @Inject
    lateinit var session: Session

    /**
     * fastItemAdapter holds the qualification rows, and fastAdapter wraps it for the RecyclerView.
     * fastAdapter stays null until initRecyclerView runs.
     */
    var fastItemAdapter = ItemAdapter<ProfileQualificationItemView>()
    var fastAdapter: FastAdapter<ProfileQualificationItemView>? = null


    /**
     * The value is lazy, so the factory is read only on first access, which comes after injection
     * in onCreate. The ViewModel outlives rotation, so its profile load is not repeated.
     */
    val mViewModel: SettingsViewModel by lazy {
        ViewModelProviders.of(this, modelViewFactory).get(SettingsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate and before any use of modelViewFactory or
        // session.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        setSupportActionBar(toolbar)

        setupViews()
        initRecyclerView()

        // When the activity is re-created, LiveData hands the last stored result to the new
        // observer.
        mViewModel.response.observe(this, Observer {
            observerResponse(it)
        })
        mViewModel.notificationResponse.observe(this, Observer{
            notificationObserverResponse(it)
        })

        notification_switch.isChecked = !session.disabled_device_notifications
        // A click listener, unlike a checked-change listener, is not triggered when code sets
        // isChecked. The rollback on error therefore sends no new request, and by the time the
        // click fires, isChecked already holds the new state.
        notification_switch.setOnClickListener {
            if (notification_switch.isChecked) mViewModel.updateNotification(
                NOTIFICATION_ON
            )
            else mViewModel.updateNotification(NOTIFICATION_OFF)
        }


        val avatarUrl = session.avatar_url

        // With no avatar URL, the image view keeps what the layout gives it.
        avatarUrl?.let {
            GlideApp.with(this)
                .load(avatarUrl)
                .placeholder(R.drawable.bg_avatar_morgan)
                .into(user_avatar)
        }

    }


    private fun setupViews() {
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.title = resources.getString(R.string.toolbar_title_settings)
        }
    }

    private fun initRecyclerView() {
        fastAdapter = FastAdapter.with(fastItemAdapter)
        qualification_rv.adapter = fastAdapter
        qualification_rv.layoutManager = LinearLayoutManager(this)
        qualification_rv.itemAnimator = DefaultItemAnimator()
        qualification_rv.isNestedScrollingEnabled = false
    }

    private fun observerResponse(response: DataResponse<Profile>?) {
        response?.let {
            when (it.state) {
                ResponseState.SUCCESS -> handleResponse(it.data!!)
                ResponseState.ERROR -> {
                    // SocketTimeoutException is a subclass of IOException, so it must be tested
                    // first to get the timeout message instead of the generic one.
                    when (it.e) {
                        is CustomRetrofitException -> Toast.makeText(
                            this,
                            it.e.error.error,
                            Toast.LENGTH_LONG
                        ).show()
                        is SocketTimeoutException -> Toast.makeText(
                            this,
                            R.string.error_timeout_text,
                            Toast.LENGTH_LONG
                        ).show()
                        is IOException -> Toast.makeText(
                            this,
                            R.string.error_text,
                            Toast.LENGTH_LONG
                        ).show()
                        else -> Toast.makeText(
                            this,
                            R.string.unknown_error_text,
                            Toast.LENGTH_LONG
                        ).show()
                    }

                }

                else -> {}
            }
        }

    }

    /**
     * Handles the result of a notification update, keeping the session flag and the switch in step
     * with what the server accepted.
     */
    private fun notificationObserverResponse(response:DataResponse<SuccessErrorResult>?){
        response?.let {
            when (it.state) {
                ResponseState.SUCCESS -> {

                    // The success text is preferred and the error text is the fallback. If both
                    // are null, no toast appears.
                    val message = it.data?.success?:it.data?.error

                    message?.let{
                        Toast.makeText(
                            this,
                            it,
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    // The flag is toggled rather than read from the switch. A SUCCESS whose body
                    // carries only an error text still flips it.
                    session.disabled_device_notifications = !session.disabled_device_notifications
                }
                ResponseState.ERROR -> {
                    // The update failed, so put the switch back to its previous state
                    notification_switch.isChecked = !notification_switch.isChecked
                    // The error-to-message mapping is the same as in observerResponse, and the
                    // timeout check again comes before IOException.
                    when (it.e) {
                        is CustomRetrofitException -> Toast.makeText(
                            this,
                            it.e.error.error,
                            Toast.LENGTH_LONG
                        ).show()
                        is SocketTimeoutException -> Toast.makeText(
                            this,
                            R.string.error_timeout_text,
                            Toast.LENGTH_LONG
                        ).show()
                        is IOException -> Toast.makeText(
                            this,
                            R.string.error_text,
                            Toast.LENGTH_LONG
                        ).show()
                        else -> Toast.makeText(
                            this,
                            R.string.unknown_error_text,
                            Toast.LENGTH_LONG
                        ).show()
                    }

                }
                else -> {}
            }
        }
    }

    private fun handleResponse(profile: Profile) {
        // The card is only ever made visible here, never hidden, while the role text is set either
        // way.
        if (profile.role != null) role_card_view.visibility = View.VISIBLE
         role_text.text = profile.role

        // The rate is shown in its plain string form with no currency or number formatting.
        pay_text.text = "${profile.hourly_rate}"

        // The name comes from the session, not from the loaded profile.
        val userName = "${session.first_name} ${session.last_name}"
        user_name.text = userName


        fillAdapter(profile.qualification)
    }

    /**
     * Clearing first means each profile load replaces the rows instead of appending them. A null
     * list leaves the adapter empty.
     */
    private fun fillAdapter(qualificationList: List<Qualification>?) {
        fastItemAdapter.clear()
        val qualificationRes = mutableListOf<ProfileQualificationItemView>()
        // The rows are collected in qualificationRes by the lambda, and the list that mapTo builds
        // is not used.
        qualificationList?.mapTo(ArrayList(qualificationList.size)) {
            qualificationRes.add(ProfileQualificationItemView(it.data))
        }
        fastItemAdapter.add(qualificationRes)
        fastAdapter?.notifyDataSetChanged()
    }
}
