/*
 * Template data: a title, an Int count and an update time string.
 */
package com.template.common.data.json

data class LoanTemplate(
    var title: String,
    var count: Int,
    var updateTime: String)
