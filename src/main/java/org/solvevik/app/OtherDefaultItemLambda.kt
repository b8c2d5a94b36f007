/*
 * Function object that ignores its argument and always returns null.
 */
package org.solvevik.app

private object OtherDefaultItemLambda : (Any?) -> Nothing? {
    override fun invoke(unit: Any?): Nothing? = null
}
