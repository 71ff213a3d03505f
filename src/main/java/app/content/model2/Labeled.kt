package app.content.model2

/**
 * Content that carries a pair of text labels.
 */
interface Labeled {
  val firstLabel: String
  val secondLabel: String
}
