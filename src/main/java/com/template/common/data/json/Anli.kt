/*
 * A case item that Gson parses from anli.json: a title and a url.
 */
package com.template.common.data.json

data class Anli(
    var title: String,
    var url: String)
