package app.model3

class MenuEntityPathNodeInput {
    /**
     * There are no fields to compare, so any two instances are equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MenuEntityPathNodeInput) return false
      return true
    }

    override fun hashCode(): Int {
      // The id and type are always null here, so every instance shares one hash.
      return javaClass.hashCode()
    }

    override fun toString(): String {
      // Fixed text: id and type read null for every instance.
      return "MenuEntityPathNodeInput(id=null, type=null)"
    }
  }
