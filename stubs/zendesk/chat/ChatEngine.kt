// Stand-in for the Zendesk chat SDK, which no registry serves; no chat service is rebuilt.
package zendesk.chat

class ChatEngine private constructor() {
    companion object {
        @JvmStatic
        fun engine() = ChatEngine()
    }
}
