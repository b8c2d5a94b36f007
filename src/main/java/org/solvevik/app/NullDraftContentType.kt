package org.solvevik.app

// Draft rows have no content type.
val NullDraftContentType: (Draft) -> Any? = { null }
