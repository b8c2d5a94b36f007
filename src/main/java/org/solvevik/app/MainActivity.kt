package org.solvevik.app

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class MainActivity : ComponentActivity() {
    /**
     * Held as Compose state so that an intent arriving in onNewIntent recomposes CompassApp with
     * the new target.
     */
    private var notificationIntent by mutableStateOf<Intent?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scheduleBackgroundWork(this)
        notificationIntent = intent
        setContent {
            CompassApp(
                launchIntent = notificationIntent,
                onLaunchIntentConsumed = {
                    notificationIntent = null
                    intent.removeExtra("note"); intent.removeExtra("drafts")
                },
            )
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Updating the activity's intent keeps the extras removal above acting on the intent that
        // was last delivered.
        setIntent(intent)
        notificationIntent = intent
    }
}
