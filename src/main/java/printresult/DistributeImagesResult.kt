package printresult

/** Result of distributing images to printers; success carries no data. */
sealed interface DistributeImagesResult {
    object Success : DistributeImagesResult
}

data class DistributeImagesFailure(val throwable: Throwable) : DistributeImagesResult
