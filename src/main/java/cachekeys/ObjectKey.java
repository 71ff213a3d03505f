/*
 * Wraps a non-null object as a CacheKey whose identity is the wrapped object's. Equality and hash
 * delegate to it, and the digest is fed its toString bytes in CacheKey.CHARSET.
 */
package cachekeys;


import cache.CacheKey;

import java.util.Objects;

import java.security.MessageDigest;

public final class ObjectKey implements CacheKey {
    public final Object object;

    public ObjectKey(Object object) {
        // Rejecting null here lets equals, hashCode and updateDigest dereference object without
        // checks.
        Objects.requireNonNull(object);
        this.object = object;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // Unequal objects with the same toString produce identical digest input.
        messageDigest.update(this.object.toString().getBytes(CacheKey.CHARSET));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) obj).object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("ObjectKey{object=").append(this.object).append('}').toString();
    }
}
