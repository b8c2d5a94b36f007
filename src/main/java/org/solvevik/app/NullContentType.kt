/*
 * Content-type function that returns null for any value it is given.
 */
package org.solvevik.app

private object NullContentType : (Any?) -> Nothing? {
        override fun invoke(value: Any?): Nothing? = null
    }
