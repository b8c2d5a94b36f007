/*
 * Compose effect result that unregisters the foreground launcher callback from the external signer
 * on disposal; with a null signer, disposal does nothing.
 */
package org.solvevik.app

import android.content.Intent
import androidx.compose.runtime.DisposableEffectResult
import com.bririria.quartz.nip55AndroidSigner.client.NostrSignerExternal

class ForegroundLauncherDisposable(
    private val signer: NostrSignerExternal?,
    private val callback: (Intent) -> Unit,
) : DisposableEffectResult {
    override fun dispose() {
        signer?.unregisterForegroundLauncher(callback)
    }
}
