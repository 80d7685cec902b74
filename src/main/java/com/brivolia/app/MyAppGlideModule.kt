/*
 * Empty annotated module that makes Glide generate its API with default options.
 */
package com.brivolia.app

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyAppGlideModule : AppGlideModule() {

}
