/*
 * Checks that a draft survives its JSON form, and that fromJson rejects a bad id, owner key or
 * hash, or a file name that does not match the id.
 */
package org.solvevik.app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DraftTest {
    /**
     * Valid in every field; the file name is the id plus .webm.
     */
    private val draft = Draft("0f0e0d0c-0b0a-4909-8807-060504030201", "ab".repeat(32), 12, "sec-a-12", "cd".repeat(32),
        "0f0e0d0c-0b0a-4909-8807-060504030201.webm", 2.5, "ef".repeat(32), listOf(0.25f), mirrored = setOf("https://blossom.band"), status = "retry", error = "x")

    @Test
    fun jsonRoundTripKeepsTheDraft() {
        assertEquals(draft, Draft.fromJson(draft.toJson()))
    }

    @Test
    fun badIdKeyHashOrFileNameIsRejected() {
        assertNull(Draft.fromJson(draft.copy(id = "../../x", fileName = "../../x.webm").toJson()))
        assertNull(Draft.fromJson(draft.copy(owner = "npub1abc").toJson()))
        assertNull(Draft.fromJson(draft.copy(sha256 = "zz").toJson()))
        assertNull(Draft.fromJson(draft.copy(fileName = "other.webm").toJson()))
    }
}
