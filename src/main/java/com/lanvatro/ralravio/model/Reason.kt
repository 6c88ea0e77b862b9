/*
 * Holds fixed reason text with a mutable flag marking selection.
 */
package com.lanvatro.ralravio.model

data class Reason(val reason: String, var selected: Boolean)
