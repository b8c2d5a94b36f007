package org.solvevik.app

// Search rows have no content type.
val NullSearchContentType: (SearchHit) -> Any? = { null }
