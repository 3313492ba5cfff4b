/*
 * Message data: title, subtitle, time and an isRead flag as Int.
 */
package com.template.common.data.db

data class Message(
    var title: String,
    var subTitle: String,
    var time: String,
    var isRead: Int)
