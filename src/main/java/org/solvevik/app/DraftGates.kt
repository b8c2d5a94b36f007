/*
 * Gives each draft id one shared coroutine Mutex, created on first request.
 */
package org.solvevik.app

import kotlinx.coroutines.sync.Mutex

object DraftGates {
  private val locks = java.util.concurrent.ConcurrentHashMap<String, Mutex>()
  fun forId(id: String): Mutex = locks.computeIfAbsent(id) { Mutex() }
}
