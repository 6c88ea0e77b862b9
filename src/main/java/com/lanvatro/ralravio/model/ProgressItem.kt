/*
 * Pairs a color int with a percentage float, both reassignable.
 */
package com.lanvatro.ralravio.model

data class ProgressItem(var color: Int, var progressItemPercentage: Float){}
