/*
 * Static initializer fills a local HashMap that maps algorithm names to objects of the lifecycle
 * classes, each built with a small integer, and creates one digest object for each literal name.
 * Keys come from the literals "MD5" to "SHA-512" and from getAlgorithmName on four SizedDigest
 * objects and two StrengthDigest objects. The four factory methods each return a new SizedDigest
 * sized in bits.
 */
package app.digest;

import androidx.lifecycle.r0;
import androidx.lifecycle.s0_2;
import androidx.lifecycle.t0;

import digests.Md5Digest;
import digests.Sha1Digest;
import digests.Sha224Digest;
import digests.Sha256Digest;
import digests.Sha384Digest;
import digests.Sha512Digest;
import digests.SizedDigest;
import digests.StrengthDigest;

import java.util.HashMap;

public abstract class DigestRegistry {
    public static final int DEFAULT_INDEX = 0;

    static {
        HashMap map = new HashMap();

        new Md5Digest();
        map.put("MD5", new s0_2(11));
        new Sha1Digest();
        map.put("SHA-1", new t0(11));
        new Sha224Digest();
        map.put("SHA-224", new r0(12));
        new Sha256Digest();
        map.put("SHA-256", new s0_2(12));
        new Sha384Digest();
        map.put("SHA-384", new t0(12));
        new Sha512Digest();
        map.put("SHA-512", new r0(13));
        // If a getAlgorithmName result equals a key already in the map, HashMap.put replaces that
        // entry's value instead of adding one.
        map.put(DigestRegistry.sha224Algorithm().getAlgorithmName(), new s0_2(13));
        map.put(DigestRegistry.sha256Algorithm().getAlgorithmName(), new t0(13));
        map.put(DigestRegistry.sha384Algorithm().getAlgorithmName(), new r0(14));
        map.put(DigestRegistry.sha512Algorithm().getAlgorithmName(), new s0_2(10));

        // The strength passed here, 128 or 256, determines which name is used as the key.
        map.put(new StrengthDigest(128).getAlgorithmName(), new t0(10));
        map.put(new StrengthDigest(256).getAlgorithmName(), new r0(11));
    }

    public static SizedDigest sha224Algorithm() {
        return new SizedDigest(224);
    }

    public static SizedDigest sha256Algorithm() {
        return new SizedDigest(256);
    }

    public static SizedDigest sha384Algorithm() {
        return new SizedDigest(384);
    }

    public static SizedDigest sha512Algorithm() {
        return new SizedDigest(512);
    }
}
