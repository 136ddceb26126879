/*
 * Stands in for Glide 3's disk-cache key of a downloaded source (its OriginalKey, which Glide
 * keeps package-private), under the name the app's caller uses (h.c.a.c.c.b_2): the key of the
 * data fetched for an id (the URL) and a signature, so DiskLruCacheWrapper.get finds the file
 * Glide stored for that URL.
 */
package h.c.a.c.c;

import com.bumptech.glide.load.Key;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public class b_2 implements Key {

    private final String id;
    private final Key signature;

    public b_2(String id, Key signature) {
        this.id = id;
        this.signature = signature;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) throws UnsupportedEncodingException {
        messageDigest.update(id.getBytes(STRING_CHARSET_NAME));
        signature.updateDiskCacheKey(messageDigest);
    }
}
