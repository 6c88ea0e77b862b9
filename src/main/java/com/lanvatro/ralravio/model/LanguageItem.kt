/*
 * Pairs an optional icon with a language's display name and code.
 */
package com.lanvatro.ralravio.model

import android.graphics.drawable.Drawable

data class LanguageItem(
    val drawable: Drawable?,
    val languageName: String,
    val languageCode: String

)
