/*
 * Invoking an instance returns the store's snapshot for its fixed owner.
 */
package org.solvevik.app

class SavedDraftSnapshot(
    private val store: LocalStore,
    private val owner: String,
) {
    suspend operator fun invoke(): LocalStore.Snapshot {
        return store.snapshot(owner)
    }
}
