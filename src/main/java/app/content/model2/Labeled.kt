package app.content.model2

/**
 * Content that carries a pair of text labels. Either may be absent.
 */
interface Labeled {
  val firstLabel: String?
  val secondLabel: String?
}
