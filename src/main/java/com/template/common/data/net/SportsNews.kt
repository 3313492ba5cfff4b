/*
 * News item whose photos list may be null; title and time are plain text.
 */
package com.template.common.data.net

data class SportsNews(
    val photos: List<String>?,
    var title: String,
    var time: String)
