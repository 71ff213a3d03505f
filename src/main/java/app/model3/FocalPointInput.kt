/*
 * Any two instances compare equal and share one hash code, because equals and hashCode use only
 * fixed zero values, and toString always reports x and y as 0.0.
 */
package app.model3

class FocalPointInput {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocalPointInput) return false

        if (0.0.compareTo(0.0) != 0) return false
        if (0.0.compareTo(0.0) != 0) return false
        
        return true
    }

    override fun hashCode(): Int {
        var result = 0.0.hashCode()
        result = 31 * result + 0.0.hashCode()
        return result
    }

    override fun toString(): String {
        return "FocalPointInput(x=0.0, y=0.0)"
    }
}
