/*
 * Shows one message from its intent extras and lets the user accept it, reject it or open the
 * linked event. On creation it marks the message "read" through MessageDetailViewModel. The view
 * model's response LiveData reports every update, and the activity uses the view model's status
 * field to tell the silent "read" result apart from an accept or reject. A successful accept or
 * reject ends the screen with RESULT_OK.
 */
package com.brivolia.app.presentation.screens.message_detail

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.brivolia.app.R
import com.brivolia.app.model.SuccessErrorResult
import com.brivolia.app.presentation.base.BaseActivity
import com.brivolia.app.presentation.modelview.DataResponse
import com.brivolia.app.presentation.modelview.ResponseState
import com.brivolia.app.presentation.screens.event_detail.EventDetailActivity
import com.brivolia.app.util.CustomRetrofitException
import dagger.android.AndroidInjection
import mehdi.sakout.fancybuttons.FancyButton
import java.io.IOException
import java.net.SocketTimeoutException
import javax.inject.Inject

class MessageDetailActivity : BaseActivity() {


    @Inject
    lateinit var modelViewFactory: ViewModelProvider.Factory

    /**
     * Created lazily so that modelViewFactory is injected in onCreate before the first access.
     */
    val messageDetailViewModel: MessageDetailViewModel by lazy {
        ViewModelProviders.of(this, modelViewFactory).get(
            MessageDetailViewModel::class.java)
    }

    private var title:String? = null
    private var content:String? = null
    private var eventId:String? = null
    private var messageId:String? = null

    /**
     * All four extras may be absent and then stay null. messageId and eventId are later used with
     * !!, which throws if they are missing.
     */
    private fun handleIntent() {
        title = intent.getStringExtra("TITLE")
        content = intent.getStringExtra("CONTENT")
        eventId = intent.getStringExtra("EVENT_ID")
        messageId = intent.getStringExtra("MESSAGE_ID")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the factory exists before anything touches
        // messageDetailViewModel.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_detail)
        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        handleIntent()

        // The observer is registered before the first update is started, so that update's result
        // is not missed.
        messageDetailViewModel.response.observe(this) {observerResponse(it)}
        // Marks the message as read as soon as the screen opens. The observer stays silent about
        // this result.
        messageDetailViewModel.updateMessageStatus(this.messageId!!, "read")


        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = resources.getString(R.string.toolbar_message_title)


        findViewById<TextView>(R.id.event_content).text = content
        findViewById<TextView>(R.id.txt_event_name).text = title

        findViewById<FancyButton>(R.id.btn_accept).setOnClickListener {
            // Each button sends its own status. The observer then shows the server text and closes
            // the screen on success.
            messageDetailViewModel.updateMessageStatus(this.messageId!!, "accepted")
        }

        findViewById<FancyButton>(R.id.btn_refuse).setOnClickListener {
            messageDetailViewModel.updateMessageStatus(this.messageId!!, "rejected")
        }

        findViewById<FancyButton>(R.id.btn_to_event).setOnClickListener {
            // Only the event id is passed, so the detail screen receives no name or colour from
            // here.
            EventDetailActivity.startActivity(this, eventId!!)
        }

    }

    private fun observerResponse(resp: DataResponse<SuccessErrorResult>?) {
        resp?.let { response ->
            when(response.state) {
                ResponseState.SUCCESS -> {
                    // Status holds the value of the last completed update. The opening "read" call
                    // shows nothing, while accept or reject shows the server text and closes with
                    // RESULT_OK.
                    if (messageDetailViewModel.status !="read") {
                        val result = response.data
                        Toast.makeText(this, result?.success, Toast.LENGTH_LONG).show()

                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
                ResponseState.ERROR -> {
                    // The status check works the same way as in the success branch, so a failed
                    // "read" update shows no error toast.
                    if (messageDetailViewModel.status != "read") {
                        val error = response.e
                        when (error) {
                            is CustomRetrofitException -> { Toast.makeText(this, error.error.error, Toast.LENGTH_LONG).show() }
                            is SocketTimeoutException -> { Toast.makeText(this, R.string.error_timeout_text, Toast.LENGTH_LONG).show() }
                            is IOException -> { Toast.makeText(this, R.string.error_text, Toast.LENGTH_LONG).show() }
                            else -> {  Toast.makeText(this, R.string.unknown_error_text, Toast.LENGTH_LONG).show() }
                        }
                    }
                }
                else -> {}
            }
        }
    }
}
