/*
 * Runs a contact form whose content depends on the ActionType, id and title passed in the
 * launching Intent. onCreate injects dependencies, reads the extras, sets up the toolbar and the
 * spinner listener, and subscribes to three LiveData streams of EventFormViewModel before
 * configuring the form. For ANONYMOUS_REG and POST_INTEREST the send button validates email and
 * phone and calls haveInterest or postInterest. For CANNOT_JOIN it loads emergency types into the
 * spinner and sends the chosen id through cannotJoin. Each observer shows a Toast on error, while
 * success closes the screen and sets RESULT_OK only on the cannot-join path.
 */
package com.brivolia.app.presentation.screens.event_form

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.brivolia.app.R
import com.brivolia.app.model.EmergencyType
import com.brivolia.app.model.SuccessErrorResult
import com.brivolia.app.presentation.Session
import com.brivolia.app.presentation.base.BaseActivity
import com.brivolia.app.presentation.modelview.DataResponse
import com.brivolia.app.presentation.modelview.ResponseState
import com.brivolia.app.presentation.screens.event_detail.EventFormViewModel
import com.brivolia.app.presentation.screens.event_detail.HAVE_INTEREST_REQUEST
import com.brivolia.app.util.CustomRetrofitException
import com.brivolia.app.util.Extensions.convertToString
import com.brivolia.app.util.Extensions.makeVisible
import com.brivolia.app.util.Validators
import com.mikepenz.google_material_typeface_library.GoogleMaterial
import com.mikepenz.iconics.IconicsDrawable
import dagger.android.AndroidInjection
import java.io.IOException
import java.net.SocketTimeoutException
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_event_form.*

class EventFormActivity : BaseActivity() {

    @Inject
    lateinit var modelViewFactory: ViewModelProvider.Factory

    @Inject
    lateinit var session: Session

    // Lazy, so the factory is first read after AndroidInjection.inject has filled modelViewFactory
    // in onCreate; touching mViewModel earlier would hit an uninitialized lateinit and throw.
    val mViewModel: EventFormViewModel by lazy {
        ViewModelProviders.of(this, modelViewFactory).get(EventFormViewModel::class.java)
    }

    private var sendId: String? = null
    private var eventTitle: String? = null
    private var actionType: ActionType? = null
    // emergencyList and adapter are assigned only when the emergency-type request succeeds; the
    // spinner listener reads adapter, which only happens once handleSpinner has given the spinner
    // items.
    private lateinit var emergencyList: ArrayList<EmergencyType>
    private lateinit var adapter: ArrayAdapter<EmergencyType>
    // Id of the emergency type picked in the spinner; it stays null until the first selection, and
    // the CANNOT_JOIN send button does nothing while it is null.
    private var emergencyId: String? = null

    companion object {

        /**
         * Both starters write the same three extras under "ID", "TITLE_EVENT" and "ACTION_TYPE",
         * which handleIntent reads back, so the keys must stay identical; ActionType travels as a
         * Serializable extra.
         */
        fun startActivity(context: Context, sendId: String? = null,
                          eventTitle: String? = null, actionType: ActionType) {

            val intent = Intent(context, EventFormActivity::class.java)
                .apply {
                    putExtra("ID", sendId)
                    putExtra("TITLE_EVENT", eventTitle)
                    putExtra("ACTION_TYPE", actionType)
                }
            context.startActivity(intent)
        }

        /**
         * Launches with HAVE_INTEREST_REQUEST so the calling activity can receive the RESULT_OK
         * that the cannot-join success path sets.
         */
        fun startActivityForResult(context: Activity, sendId: String? = null,
                                   eventTitle: String? = null, actionType: ActionType) {

            val intent = Intent(context, EventFormActivity::class.java)
                .apply {
                    putExtra("ID", sendId)
                    putExtra("TITLE_EVENT", eventTitle)
                    putExtra("ACTION_TYPE", actionType)
                }
            context.startActivityForResult(intent, HAVE_INTEREST_REQUEST)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate so the injected fields are set before anything
        // in the activity uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_event_form)

        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar

        setSupportActionBar(toolbar)

        // Must run before setupTypeEventUI, which branches on the actionType read here.
        handleIntent(intent)

        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            val close = IconicsDrawable(this)
                .icon(GoogleMaterial.Icon.gmd_close)
                .color(Color.WHITE)
                .sizeDp(18)
            supportActionBar?.setHomeAsUpIndicator(close)
            supportActionBar?.setTitle("Kontaktní formulář")
        }

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                spinner.setSelection(position)
                // Maps the spinner position back to its EmergencyType through the adapter and
                // keeps only its id for the cannotJoin call.
                val selected = adapter.getItem(position)
                emergencyId = selected?.id
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Observers are tied to this activity's lifecycle and registered before setupTypeEventUI
        // can start any request, so every result reaches a handler.
        mViewModel.response.observe(this, Observer { observerResponse(it) })
        mViewModel.responseCannotJoin.observe(this, Observer { observerCannotJoinResponse(it) })
        mViewModel.responseHaveInterest.observe(this, Observer { observerHaveInterestResponse(it) })

        setupTypeEventUI()

    }

    private fun handleIntent(intent: Intent) {
        sendId = intent.getStringExtra("ID")
        eventTitle = intent.getStringExtra("TITLE_EVENT")
        // The non-null cast throws if ACTION_TYPE is absent, so every launch is expected to go
        // through the companion starters, which always put it.
        actionType = intent.getSerializableExtra("ACTION_TYPE") as ActionType
    }

    private fun handleSpinner() {
        // ArrayAdapter renders each EmergencyType through its toString(), so that text is what the
        // spinner and its drop-down show.
        adapter = ArrayAdapter(applicationContext, R.layout.emergency_spinner_item, emergencyList)
        adapter.setDropDownViewResource(R.layout.emergency_spinner_item)
        spinner.adapter = adapter
    }

    private fun observerResponse(response: DataResponse<List<EmergencyType>>?) {
        when (response) {
            is DataResponse -> when (response.state) {
                ResponseState.SUCCESS -> {
                    // The cast expects the view model to deliver an ArrayList; the list is then
                    // handed to handleSpinner to rebuild the adapter.
                    emergencyList = response.data as ArrayList<EmergencyType>
                    handleSpinner()
                }

                // Branch order matters: SocketTimeoutException is a subclass of IOException, so it
                // must be tested first or timeouts would get the generic network message.
                ResponseState.ERROR -> when (response.e) {
                    is CustomRetrofitException -> {
                        val body = response.e.error
                        Toast.makeText(this, body.error, Toast.LENGTH_LONG).show()
                    }

                    is SocketTimeoutException -> {
                        Toast.makeText(this, R.string.error_timeout_text, Toast.LENGTH_LONG).show()
                    }

                    is IOException -> {
                        Toast.makeText(this, R.string.error_text, Toast.LENGTH_LONG).show()
                    }

                    else -> {
                        Toast.makeText(this, R.string.unknown_error_text, Toast.LENGTH_LONG).show()
                    }
                }

                else -> {}
            }
        }
    }

    private fun observerCannotJoinResponse(response: DataResponse<Boolean>?) {
        when (response) {
            is DataResponse -> when (response.state) {
                ResponseState.SUCCESS -> {
                    Toast.makeText(this, getString(R.string.success_response), Toast.LENGTH_LONG).show()
                    // The result is set before finish so a caller that used startActivityForResult
                    // sees RESULT_OK.
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                ResponseState.ERROR -> when (response.e) {
                    is CustomRetrofitException -> {
                        val body = response.e.error
                        Toast.makeText(this, body.error, Toast.LENGTH_LONG).show()
                    }

                    is SocketTimeoutException -> {
                        Toast.makeText(this, R.string.error_timeout_text, Toast.LENGTH_LONG).show()
                    }

                    is IOException -> {
                        Toast.makeText(this, R.string.error_text, Toast.LENGTH_LONG).show()
                    }

                    else -> {
                        Toast.makeText(this, R.string.unknown_error_text, Toast.LENGTH_LONG).show()
                    }
                }

                else -> {}
            }
        }
    }

    private fun observerHaveInterestResponse(response: DataResponse<SuccessErrorResult>?) {
        when (response) {
            is DataResponse -> when (response.state) {
                ResponseState.SUCCESS -> {
                    // Prefers the server's success text, then its error text, then the fixed
                    // thank-you text. For example, success null and error "x" shows "x", and the
                    // screen closes in every SUCCESS case.
                    val toast = response.data?.success ?: response.data?.error
                    if (toast != null)
                        Toast.makeText(this, toast, Toast.LENGTH_LONG).show()
                    else
                        Toast.makeText(this, "Odesláno. Děkujeme za Vaši zpětnou vazbu.", Toast.LENGTH_LONG).show()
                    finish()
                }

                ResponseState.ERROR -> when (response.e) {
                    is CustomRetrofitException -> {
                        val body = response.e.error
                        Toast.makeText(this, body.error, Toast.LENGTH_LONG).show()
                    }

                    is SocketTimeoutException -> {
                        Toast.makeText(this, R.string.error_timeout_text, Toast.LENGTH_LONG).show()
                    }

                    is IOException -> {
                        Toast.makeText(this, R.string.error_text, Toast.LENGTH_LONG).show()
                    }

                    else -> {
                        Toast.makeText(this, R.string.unknown_error_text, Toast.LENGTH_LONG).show()
                    }
                }

                else -> {}
            }
        }
    }

    // Shows the email, phone and comment inputs and installs the send handler; actionType only
    // decides which view model call is made.
    private fun sendTypes(actionType: ActionType) {
        makeVisible(input_email)
        makeVisible(input_phone)
        makeVisible(input_comment)

        btn_send.setOnClickListener {
            val email = convertToString(edit_email)
            val phone = convertToString(edit_phone)
            val comment = convertToString(edit_comment)

            var isPassedAllValidation = true
            // At least one of email or phone is required, and email format is checked only when it
            // is non-blank. For example, email "a" and phone "" pass the first check but fail the
            // format check, so no request is sent.
            if (email.isNullOrBlank() && phone.isNullOrBlank()) {
                Toast.makeText(this, "Musíte vyplnit email nebo telefon!", Toast.LENGTH_LONG).show()
                isPassedAllValidation = false
            }

            if (!email.isNullOrBlank()) {
                if (!Validators.isValidEmail(email)) {
                    edit_email.error = getString(R.string.invalid_email_format)
                    isPassedAllValidation = false
                }
            }

            if (isPassedAllValidation) {
                if (actionType == ActionType.ANONYMOUS_REG)
                        // sendId!! requires the ID extra to be present; a null id throws when the
                        // button is pressed.
                        mViewModel.haveInterest(sendId!!, email, phone, comment)
                else
                    mViewModel.postInterest(sendId!!, email, phone, comment)
            }
        }
    }

    private fun setupTypeEventUI() {
        when (actionType) {
            ActionType.ANONYMOUS_REG -> {
                // ako anonymous user
                sendTypes(ActionType.ANONYMOUS_REG)

            }

            ActionType.POST_INTEREST -> {
                sendTypes(ActionType.POST_INTEREST)
            }

            ActionType.CANNOT_JOIN -> {
                // Starts the emergency-type request whose result observerResponse turns into
                // spinner items.
                mViewModel.getEmergencies()
                makeVisible(spinner)
                makeVisible(reason_text)
                btn_send.setOnClickListener {
                    // Clicks are ignored until a spinner item has been selected and emergencyId is
                    // set.
                    if (emergencyId != null) {
                        mViewModel.cannotJoin(sendId!!, emergencyId ?: "")
                    }
                }
            }

            else -> {

            }
        }
    }

}
