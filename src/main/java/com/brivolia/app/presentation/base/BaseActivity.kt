package com.brivolia.app.presentation.base

import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

/**
 * Common parent of the app's activities. Each subclass injects itself before super.onCreate, so
 * nothing is injected here.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar Up arrow behaves exactly like back.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
