/*
 * Returns null for every argument, which it ignores.
 */
package org.solvevik.app

private object EventNullKey : Function1<Any, Any?> {
    override fun invoke(ignored: Any): Any? = null
}
