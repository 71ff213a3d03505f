package app.connectivity

/** An error has occurred. */
data class Other(val throwable: Throwable) : RepositoryResult
