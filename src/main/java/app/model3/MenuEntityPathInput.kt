package app.model3

class MenuEntityPathInput {

    /**
     * There are no fields to compare, so any two instances are equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MenuEntityPathInput) return false
      return true
    }

    override fun hashCode(): Int {
      // The path nodes are always null here, so every instance shares one hash.
      return 0
    }

    override fun toString(): String {
      return "MenuEntityPathInput(pathNodes=null)"
    }
  }
