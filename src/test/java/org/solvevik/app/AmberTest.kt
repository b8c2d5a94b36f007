package org.solvevik.app

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.bririria.quartz.nip01Core.core.Event
import com.bririria.quartz.nip01Core.signers.SignerExceptions
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.solvevik.standins.SignerApp

@RunWith(RobolectricTestRunner::class)
class AmberTest {
    private val context = RuntimeEnvironment.getApplication()
    private val app = SignerApp().install()
    private val signer = Amber.signer(context, app.pubKey)
    private val tags = arrayOf(arrayOf("t", "upload"))

    /**
     * No foreground launcher is registered here, so only the background path is available.
     */
    private fun sign(): Event = runBlocking { Amber.sign(signer, 24242, tags, "upload") }

    /** Registers a foreground launcher as the root screen does, then signs while the signer app answers. */
    private fun signWithActivity(): Event {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var activeId: String? = null
        val launcher = activity.activityResultRegistry.register("signer", ActivityResultContracts.StartActivityForResult()) {
            // activeId is captured when the intent is launched, so a result for another request is
            // dropped before it reaches the signer.
            Amber.normalizeResult(it.resultCode, it.data, activeId)?.let(signer::newResponse)
        }
        signer.registerForegroundLauncher { intent -> activeId = intent.getStringExtra("id"); launcher.launch(intent) }
        return runBlocking {
            val signed = async { Amber.sign(signer, 24242, tags, "upload") }
            yield()
            assertTrue(app.answerNext(activity))
            signed.await()
        }
    }

    @Test
    fun connectSavesTheSignerKeyAndSignOutRemovesIt() {
        val owner = Amber.parseLogin(app.answer(Amber.loginIntent()).data)!!
        assertEquals(app.pubKey, owner)
        Amber.saveAccount(context, owner)
        assertEquals(owner, Amber.account(context))
        Amber.signOut(context)
        assertNull(Amber.account(context))
    }

    @Test
    fun loginIsAcceptedOnlyFromTheSignerPackageWithAHexKey() {
        fun login(key: String, pkg: String) = Amber.parseLogin(Intent().putExtra("result", key).putExtra("package", pkg))
        // Uppercase hex from the signer's package still comes back equal to the key.
        assertEquals(app.pubKey, login(app.pubKey.uppercase(), SignerApp.PACKAGE))
        assertNull(login(app.pubKey, "org.other.signer"))
        // One character short of the key, so it is refused.
        assertNull(login(app.pubKey.take(63), SignerApp.PACKAGE))
        assertNull(Amber.parseLogin(app.apply { approve = false }.answer(Amber.loginIntent()).data))
    }

    @Test
    fun signsInTheBackground() {
        val event = sign()
        assertEquals(app.pubKey, event.pubKey)
        assertTrue(Protocol.verified(event))
    }

    @Test
    fun signsInTheForegroundAfterAnAutomaticRefusal() {
        // The background attempt is refused, which sends the request through the foreground
        // launcher.
        app.background = SignerApp.Background.REFUSE
        val event = signWithActivity()
        assertEquals("upload", event.content)
        assertTrue(Protocol.verified(event))
    }

    @Test
    fun aRefusalInTheForegroundIsReported() {
        app.background = SignerApp.Background.REFUSE
        app.approve = false
        assertThrows(SignerExceptions.ManuallyUnauthorizedException::class.java) { signWithActivity() }
    }

    @Test
    fun withoutAForegroundActivityARefusalNeedsApproval() {
        app.background = SignerApp.Background.REFUSE
        // Refused in the background with no launcher registered, signing fails with
        // ApprovalRequired.
        assertThrows(Amber.ApprovalRequired::class.java) { sign() }
    }

    @Test
    fun anAnswerThatDiffersFromTheRequestIsRejected() {
        app.tamper = true
        assertThrows(IllegalArgumentException::class.java) { sign() }
    }

    @Test
    fun normalizeResultKeepsOnlyAnswersToTheActiveRequest() {
        val answer = Intent().putExtra("id", "a")
        // Cases in order: no active request, a different id and a non-OK result code each give
        // null; an OK answer without an id gets the active id, and a cancel with no data becomes a
        // rejection for that id.
        assertNull(Amber.normalizeResult(Activity.RESULT_OK, answer, null))
        assertNull(Amber.normalizeResult(Activity.RESULT_OK, answer, "b"))
        assertNull(Amber.normalizeResult(Activity.RESULT_FIRST_USER, answer, "a"))
        assertEquals("a", Amber.normalizeResult(Activity.RESULT_OK, Intent(), "a")!!.getStringExtra("id"))
        val cancelled = Amber.normalizeResult(Activity.RESULT_CANCELED, null, "a")!!
        assertEquals("a", cancelled.getStringExtra("id"))
        assertTrue(cancelled.getBooleanExtra("rejected", false))
    }
}
