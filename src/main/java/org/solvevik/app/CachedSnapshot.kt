/*
 * Returns the store's snapshot for a non-null owner by direct delegation.
 */
package org.solvevik.app

internal suspend fun cachedSnapshot(store: LocalStore, owner: String) = store.snapshot(owner)
