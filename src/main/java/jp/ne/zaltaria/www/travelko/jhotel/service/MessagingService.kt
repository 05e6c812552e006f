/*
 * Handles incoming push messages. A data payload that carries the CONFIG_STATE key sets a flag
 * through PrefUpdate.setUpdatePushRc, while every other message, dropped message or new token is
 * only logged.
 */
package jp.ne.zaltaria.www.travelko.jhotel.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import jp.ne.zaltaria.www.travelko.jhotel.models.prefs.PrefUpdate
import jp.ne.zaltaria.www.travelko.jhotel.utils.DLog

class MessagingService : FirebaseMessagingService() {
    companion object {
        private const val TAG = "MessagingService"
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()
        DLog.d(TAG, "onDeletedMessages")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        DLog.d(TAG, "onMessageReceived from: ${remoteMessage.from}")

        val dataMap = remoteMessage.data
        DLog.d(TAG, "データ受信 $dataMap")

        // Only the presence of the key matters, and its value is never read.
        if (dataMap.containsKey("CONFIG_STATE")) {
            PrefUpdate.setUpdatePushRc(application, true)
        }
    }

    override fun onNewToken(token: String) {
        DLog.d(TAG, "onNewToken: $token")
    }
}
