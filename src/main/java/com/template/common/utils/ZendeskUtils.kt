/*
 * Wraps the Zendesk messaging screen: toChat builds a MessagingActivity backed only by the chat
 * engine, sets the toolbar title and bot label, and shows it from the given context.
 */
package com.template.common.utils

import android.content.Context

import zendesk.chat.ChatEngine
import zendesk.messaging.MessagingActivity

object ZendeskUtils {
    private const val CHAT_URL = "https://support.example"
    private const val APP_ID = ""
    private const val CLIENT_ID = ""
    private const val CHAT_KEY = ""

    fun init(context: Context) {
    }

    /**
     * 在线客服
     */
    fun toChat(context: Context) {
        val builder = MessagingActivity.builder().withEngines(null, null, ChatEngine.engine())
        builder.withToolbarTitle("在线客服")
        builder.withBotLabelString("客服小助手").show(context)
    }
}
