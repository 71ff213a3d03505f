/*
 * Value object wrapping a non-null encoding name. Equality and hash use only the name string, and
 * the constructor rejects null with NullPointerException, so equals never dereferences a null
 * name.
 */
package app.encoding;

/**
 * Name of an encoding.
 */
public final class EncodingName {
  public final String name;

  public EncodingName(String name) {
    if (name == null) {
      throw new NullPointerException("name is null");
    }
    this.name = name;
  }

  @Override
  public boolean equals(Object other) {
    return this == other
        || (other instanceof EncodingName && name.equals(((EncodingName) other).name));
  }

  @Override
  public int hashCode() {
    return 0xf4243 ^ name.hashCode();
  }

  @Override
  public String toString() {
    return "Encoding{name=\"" + name + "\"}";
  }
}
