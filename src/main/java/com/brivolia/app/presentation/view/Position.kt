package com.brivolia.app.presentation.view

/**
 * Cell of the month grid: x is the column (0 = Monday), y the row.
 */
data class Position(val x: Int, val y: Int)
