/*
 * Runs the login screen. It loads a company list into a spinner and stores the picked company in
 * the injected Session. From there the user either submits email and password through
 * LoginViewModel or enters MainActivity without credentials. The view model reports through three
 * LiveData streams (login result, company result and form validation), which onCreate observes.
 * Each handler turns a state into navigation, field errors or toasts. Both login paths first
 * require Session.company_id to be set, and the spinner listener writes it once a company list has
 * been shown.
 */
package com.brivolia.app.presentation.screens.login

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.brivolia.app.R
import com.brivolia.app.model.Company
import com.brivolia.app.model.User
import com.brivolia.app.presentation.Session
import com.brivolia.app.presentation.base.BaseActivity
import com.brivolia.app.presentation.modelview.DataResponse
import com.brivolia.app.presentation.modelview.ResponseState
import com.brivolia.app.presentation.screens.main.MainActivity
import com.brivolia.app.presentation.state.FormStatus
import com.brivolia.app.util.CustomRetrofitException
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_login.*
import java.io.IOException
import java.net.SocketTimeoutException
import javax.inject.Inject

class LoginActivity : BaseActivity() {
    @Inject
    lateinit var modelViewFactory: ViewModelProvider.Factory

    @Inject
    lateinit var session: Session

    /**
     * Created on first access, which happens after AndroidInjection.inject in onCreate, so
     * modelViewFactory is already set; touching it earlier would throw for the uninitialized
     * lateinit factory.
     */
    val loginViewModel by lazy {
        ViewModelProviders.of(this, modelViewFactory)[LoginViewModel::class.java]
    }


    private lateinit var adapter: ArrayAdapter<Company>
    private lateinit var companyList: ArrayList<Company>


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, the order dagger-android expects, so session and
        // the factory are ready for everything below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        loadBackgroundImage()

        btn_login.setOnClickListener {
            // A company must be chosen first; without one the user only sees a long toast and no
            // request is made.
            if (session.company_id == null) {
                Toast.makeText(this, "Vyberte společnost. Pokud žádné nevidíte, zvolte \"" +
                        "Znovu načíst firmy\". ", Toast.LENGTH_LONG).show()
            } else {
                // Marks a credential login, as opposed to the anonymous path below which sets this
                // flag to true.
                session.session_anonymous = false
                loginViewModel.login(edit_email.text.toString(), edit_password.text.toString())
            }


        }
        // Prefills the address that handleResponse saved after an earlier successful login.
        if (session.email != null) edit_email.setText(session.email)



        loginViewModel.response.observe(this, Observer { handleResponse(it) })
        loginViewModel.companyResponse.observe(this, Observer { handleCompanyResponse(it) })
        loginViewModel.getFormState().observe(this, Observer { handleValidatorStatus(it) })
        // The observers are attached before this first load so its result reaches
        // handleCompanyResponse; startup passes false, while the refresh button passes true.
        loginViewModel.getCompanies(false)
        spinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                 spinner.setSelection(position);

                // Writes the selection into the session that both login buttons check. If getItem
                // returns null, the safe call yields null and toString turns it into the text
                // "null", so company_id still becomes non-null.
                session.company_id = adapter.getItem(position)?.id.toString()
                session.company_name =  adapter.getItem(position)?.full_name

             }

        }

        anonymous_login.setOnClickListener {
            if (session.company_id == null) {
                Toast.makeText(this, "Vyberte společnost. Pokud žádné nevidíte, zvolte \"" +
                        "Znovu načíst firmy\". ", Toast.LENGTH_LONG).show()
            } else {
                // Anonymous entry marks the session and opens MainActivity without sending
                // credentials; finish() takes the login screen off the back stack so Back does not
                // return to it.
                session.session_anonymous = true
                startActivity(
                    Intent(
                        this@LoginActivity,
                        MainActivity::class.java
                    )
                )
                finish()
            }
         }

        refresh_companies_layout.setOnClickListener {
            loginViewModel.getCompanies(true)
        }


    }

    /**
     * Maps each FormStatus to an error on the matching field and ignores any other value,
     * including null. Errors set here are never cleared by this method.
     */
    private fun handleValidatorStatus(status: FormStatus?) {
        when (status) {
            FormStatus.EMPTY_EMAIL -> edit_email.error = resources.getString(R.string.required_field)

            FormStatus.EMPTY_PASSWORD -> edit_password.error = resources.getString(R.string.required_field)

            FormStatus.INVALID_EMAIL -> edit_email.error =
                getString(R.string.invalid_email_format)
            else -> {}
        }
    }

    private fun handleSpinner() {
         // The adapter is rebuilt from the latest list every time companies arrive, so a refresh
         // replaces the spinner contents instead of appending to them.
         adapter = ArrayAdapter(applicationContext, R.layout.company_spinner_item, companyList)
         adapter.setDropDownViewResource(R.layout.company_spinner_item)
         spinner.adapter = adapter
    }

    private fun handleResponse(response: DataResponse<User>?) {
        when (response?.state) {

            ResponseState.SUCCESS -> {
                // Saved so the next onCreate can prefill the email field.
                session.email = edit_email.text.toString()
                startActivity(
                    Intent(
                        this@LoginActivity,
                        MainActivity::class.java
                    )
                )
                finish()
            }

            ResponseState.ERROR -> {
                val exception = response.e
                // SocketTimeoutException is a subclass of IOException, so it has to be tested
                // before the IOException branch or timeouts would get the generic network message.
                when (exception) {
                    is CustomRetrofitException ->
                        Toast.makeText(
                            this@LoginActivity,
                            exception.error.error, Toast.LENGTH_LONG
                        ).show()

                    is SocketTimeoutException ->
                        Toast.makeText(
                            this@LoginActivity,
                            R.string.error_timeout_text, Toast.LENGTH_LONG
                        ).show()

                    is IOException ->
                        Toast.makeText(
                            this@LoginActivity,
                            R.string.error_text, Toast.LENGTH_LONG
                        ).show()

                    else ->
                        Toast.makeText(
                            this@LoginActivity,
                            R.string.unknown_error_text, Toast.LENGTH_LONG
                        ).show()
                }
            }
            else -> {}
        }

    }

    private fun handleCompanyResponse(response: DataResponse<List<Company>>?) {
        when (response?.state) {

            ResponseState.SUCCESS -> {

                Log.d("Companies", response.data.toString())
                // The cast requires the use case to deliver an ArrayList; handleSpinner then reads
                // this field to build the adapter.
                companyList = response.data as ArrayList<Company>
                handleSpinner()
            }

            ResponseState.ERROR -> {
                val exception = response.e
                // Same error-to-toast mapping as handleResponse, in the same order, so a server
                // error text, a timeout and other I/O failures each get their own message.
                when (exception) {
                    is CustomRetrofitException ->
                        Toast.makeText(
                            this@LoginActivity,
                            exception.error.error, Toast.LENGTH_LONG
                        ).show()

                    is SocketTimeoutException ->
                        Toast.makeText(
                            this@LoginActivity,
                            R.string.error_timeout_text, Toast.LENGTH_LONG
                        ).show()

                    is IOException ->
                        Toast.makeText(
                            this@LoginActivity,
                            R.string.error_text, Toast.LENGTH_LONG
                        ).show()

                    else ->
                        Toast.makeText(
                            this@LoginActivity,
                            R.string.unknown_error_text, Toast.LENGTH_LONG
                        ).show()
                }

            }

            else -> {}
        }

    }

    private fun loadBackgroundImage() {
        // Glide loads the background drawable with a centre crop, scaling it to fill the image
        // view without distortion.
        val options = RequestOptions.centerCropTransform()

        Glide.with(this)
            .load(R.drawable.bg_home)
            .apply(options)
            .into(img)

    }

}
