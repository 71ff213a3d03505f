/*
 * Holds a latitude and longitude pair; the data class derives equality, hashing and toString from
 * both values.
 */
package app.model3

data class CoordinateInput(
    val latitude: Double, 
    val longitude: Double
)
