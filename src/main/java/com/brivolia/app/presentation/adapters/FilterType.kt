/*
 * Declares four constants, DISTANCE, BEGIN_FROM, END_TO and NAME, with no fields or behavior.
 */
package com.brivolia.app.presentation.adapters

enum class FilterType{
    DISTANCE,BEGIN_FROM,END_TO,NAME
}
