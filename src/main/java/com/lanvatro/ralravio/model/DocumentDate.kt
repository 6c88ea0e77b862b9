/*
 * Holds one date label and the documents listed under it.
 */
package com.lanvatro.ralravio.model

data class DocumentDate(
    var date: String,
    var listDocument: MutableList<DocumentModel>? = mutableListOf(),
)
