package app.editing

/**
 * Maps an integer index forward and backward between two coordinate spaces.
 */
interface IntMapper {
    fun mapForward(index: Int): Int
    fun mapBackward(index: Int): Int

    companion object {
        /**
         * Returns the index unchanged both ways, so each direction undoes the other.
         */
        val IDENTITY: IntMapper = object : IntMapper {
            override fun mapForward(index: Int): Int = index

            override fun mapBackward(index: Int): Int = index
        }
    }
}
