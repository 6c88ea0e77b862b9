/*
 * Holds one date label and the audio items listed under it.
 */
package com.lanvatro.ralravio.model

data class AudioDate(
    var date: String,
    var listAudio: MutableList<AudioModel>? = mutableListOf(),
)
