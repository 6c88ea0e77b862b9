/*
 * Groups a mutable, nullable list of VideoModel under one date string.
 */
package com.lanvatro.ralravio.model

data class VideoDate(var date: String, var listVideo: MutableList<VideoModel>? = mutableListOf())
