/*
 * Checks that toChat, given a running activity, starts the messaging screen, and that this screen
 * then shows the expected title texts.
 */
package com.template.common.utils

import com.syrifen.template.ui.home.OilDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uni.fengshan.fsapp.nextStarted
import uni.fengshan.fsapp.texts
import zendesk.messaging.MessagingActivity

@RunWith(RobolectricTestRunner::class)
class ZendeskUtilsTest {

    @Test
    fun toChatOpensChatScreen() {
        ZendeskUtils.toChat(Robolectric.buildActivity(OilDetailActivity::class.java).setup().get())
        val intent = nextStarted()
        assertEquals(MessagingActivity::class.java.name, intent.component!!.className)
        // Starting the captured intent checks that the screen opens with whatever toChat put in
        // it.
        val chat = Robolectric.buildActivity(MessagingActivity::class.java, intent).setup().get()
        assertEquals(listOf("在线客服", "客服小助手"), texts(chat.window.decorView))
    }
}
