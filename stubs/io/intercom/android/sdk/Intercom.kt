// Stand-in for the Intercom SDK (io.intercom.android.sdk.Intercom): a plain replacement for the support-chat service,
// which can't be had here; only the members the app calls.
package io.intercom.android.sdk

/** The chat client: opening the messenger is recorded, the unread count is held here. */
class Intercom private constructor() {
    var unreadConversationCount: Int = 0
    var messengerOpenCount: Int = 0
        private set
    var isLoggedIn: Boolean = true
        private set

    /**
     * Shows no screen, unlike the Intercom SDK, which opens its messenger UI.
     */
    fun displayMessenger() {
        messengerOpenCount++
        unreadConversationCount = 0
    }

    fun logout() {
        isLoggedIn = false
        unreadConversationCount = 0
    }

    companion object {
        private val client = Intercom()

        @JvmStatic
        fun client(): Intercom = client
    }
}
