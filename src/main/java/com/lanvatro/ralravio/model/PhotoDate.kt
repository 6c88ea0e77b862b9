/*
 * Groups photos under one date string; the list may be null.
 */
package com.lanvatro.ralravio.model

data class PhotoDate(
    var date: String,
    var listPhoto: MutableList<PhotoModel>? = mutableListOf()
)
