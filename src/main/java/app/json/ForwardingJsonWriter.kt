package app.json

import java.io.IOException
import java.util.LinkedHashMap
import wa.c_2
import wa.e_2

/** Forwards all methods to `delegate`. */
class ForwardingJsonWriter : e_2 {
  /**
   * Every call is passed to delegate unchanged; only the returned writer differs.
   */
  val delegate: e_2
  val entries: LinkedHashMap<Any?, Any?>

  constructor(delegate: e_2) {
    this.delegate = delegate
    this.entries = LinkedHashMap()
  }

  @Throws(IOException::class)
  override fun B(value: Long): e_2 {
    delegate.B(value)
    // Returns this wrapper rather than the delegate's result, so chained calls keep going through
    // this class.
    return this
  }

  @Throws(IOException::class)
  override fun C(value: Int): e_2 {
    delegate.C(value)
    return this
  }

  @Throws(IOException::class)
  override fun C0(name: String): e_2 {
    delegate.C0(name)
    return this
  }

  @Throws(IOException::class)
  override fun K1(): e_2 {
    delegate.K1()
    return this
  }

  @Throws(IOException::class)
  override fun N(value: Double): e_2 {
    delegate.N(value)
    return this
  }

  @Throws(IOException::class)
  override fun Q0(value: c_2): e_2 {
    delegate.Q0(value)
    return this
  }

  @Throws(IOException::class)
  override fun Y0(value: String): e_2 {
    delegate.Y0(value)
    return this
  }

  @Throws(IOException::class)
  override fun close() {
    // Closing the wrapper also closes the delegate; nothing is returned, so a chain ends here.
    delegate.close()
  }

  @Throws(IOException::class)
  override fun h0(value: Boolean): e_2 {
    delegate.h0(value)
    return this
  }

  @Throws(IOException::class)
  override fun l(): e_2 {
    delegate.l()
    return this
  }

  @Throws(IOException::class)
  override fun m(): e_2 {
    delegate.m()
    return this
  }

  @Throws(IOException::class)
  override fun n(): e_2 {
    delegate.n()
    return this
  }

  @Throws(IOException::class)
  override fun r(): e_2 {
    delegate.r()
    return this
  }
}
