/*
 * A cache key that pairs another key with an int version. The digest holds the wrapped key's bytes
 * followed by the version, and equality and hash use both.
 */
package cachekeys;

import cache.CacheKey;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import util.HashUtils;

public final class IntSignatureKey implements CacheKey {
    public final CacheKey key;
    public final int version;

    public IntSignatureKey(int version, CacheKey key) {
        this.version = version;
        this.key = key;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        this.key.updateDigest(messageDigest);
        // ByteBuffer is big-endian by default, so version 1 adds the bytes 00 00 00 01 after the
        // wrapped key's bytes.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.version).array());
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntSignatureKey)) {
            return false;
        }
        IntSignatureKey other = (IntSignatureKey) obj;
        return this.version == other.version && this.key.equals(other.key);
    }

    @Override
    public final int hashCode() {
        return HashUtils.hash(this.version, this.key);
    }
}
