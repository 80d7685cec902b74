/*
 * Names three kinds of post, with no data or behaviour attached.
 */
package com.brivolia.app.presentation.screens.post_detail

enum class PostType {
    ADS_TYPE, TRAINING_TYPE, NEWS_TYPE
}
