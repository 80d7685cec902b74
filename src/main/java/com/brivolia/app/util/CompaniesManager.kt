package com.brivolia.app.util

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brivolia.app.model.Company
import javax.inject.Inject

class CompaniesManager @Inject constructor(private val prefs: SharedPreferences) {
    companion object {
        const val COMPANIES = "COMPANIES"
    }

    /**
     * The getter builds a new list on every read, so changing it does nothing until the list is
     * assigned back to this property.
     */
    var companies: ArrayList<Company>
        get() {
            //prepare gson and type
            val gson = Gson()
            // The TypeToken keeps the element type so Gson builds Company objects instead of
            // generic maps.
            val type = object : TypeToken<ArrayList<Company>>() {}.type


            //gets companies as json string
            val json = prefs.getString(COMPANIES, null)

            //if string doesnt exist, return empty list
            return if (json != null) gson.fromJson(json, type) else ArrayList()
        }
        set(value) {
            //prepare gson and type
            val gson = Gson()
            val type = object : TypeToken<ArrayList<Company>>() {}.type


            //generate json string from list
            val json = gson.toJson(value, type)

            //save string
            prefs.edit().putString(COMPANIES, json).apply()
        }
}
