/*
 * Builds a device identity out of three values: a primary id and a secondary id taken from a
 * VersionResult, and a 128-bit hash of collector output. The constructor hands setup work to a
 * private single-thread executor. submit queues work on an executor supplied by the bridge.
 * computeHash fills the hash field and counts down the shared two-count latch. The getters and
 * toString block on that latch while their field is still null, so they only return once both
 * countdowns have happened.
 */
package app.integrity;

import com.facebook.imagepipeline.nativecode.b_2;
import com.facebook.react.bridge.ReactApplicationContext;

import app.core.TypeBridge;
import kotlin.collections.CollectionsKt;
import collectors.Collector;
import collectors.CollectorRegistry;
import collectors.SourceCollector;
import hashing.Hasher;
import identity.ToStringTransform;
import version.Version;
import version.VersionResult;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FingerprintProvider implements Fingerprinter {

    /**
     * Volatile, so a reference written by one thread is seen by other threads.
     */
    public static volatile FingerprintProvider instance;

    public static final Hasher hasher = new Hasher();
    /**
     * Starts at 2. computeHash supplies one countdown; a waiting caller stays blocked until a
     * second countdown also happens.
     */
    public final CountDownLatch ready = new CountDownLatch(2);
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public VersionResult result;
    public String hash;

    public FingerprintProvider(ReactApplicationContext context) {
        // Runs on the executor thread, so the constructor returns before this setup work finishes.
        executor.execute(new androidx.core.content.res.a_2(5, context, this));
    }

    public final String getPrimaryId() {
        try {
            // Waits only while result is unset. Once the latch opens it can still return null if
            // result was never assigned.
            if (result == null) {
                ready.await();
            }
            VersionResult ids = result;
            return ids != null ? ids.primaryId : null;
        } catch (Throwable t) {
            // InterruptedException from await is rethrown unchecked, without being wrapped.
            throw sneakyThrow(t);
        }
    }

    public final void submit(final TypeBridge bridge) {
        // The callback receives this provider. The task runs on the bridge's own executor, not on
        // this class's executor.
        FingerprintCallback callback = new FingerprintCallback(this, 0);
        ((ExecutorService) bridge.fourth).execute(new androidx.room.e(callback, bridge, Version.STANDARD, 6));
    }

    public final String getSecondaryId() {
        try {
            if (result == null) {
                ready.await();
            }
            VersionResult ids = result;
            return ids != null ? ids.secondaryId : null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // 128-bit MurmurHash3 (x64 variant) of the joined collector output
    public final void computeHash(final TypeBridge bridge) {
        CollectorRegistry collectorRegistry = (CollectorRegistry) bridge.second;

        // The list starts empty and gets exactly one element, the registry's source collector,
        // which joinToString turns into text with no separators. The limit of -1 means the output
        // is never truncated.
        ArrayList hashes = CollectionsKt.arrayListOf(
                new Collector[]{});
        hashes.add((SourceCollector) collectorRegistry.sourceCollector.getValue());
        String hashInput = CollectionsKt.joinToString(hashes, "", "", "", -1, "...", ToStringTransform.INSTANCE);
        // Hashes the UTF-8 bytes, so length below counts bytes, not characters.
        byte[] raw = hashInput.getBytes(kotlin.text.Charsets.UTF_8);
        int len = raw.length;
        long h1, h2;
        long length = len;

        h1 = h2 = 0;
        // Little-endian order makes each getLong read eight bytes with the first byte as the
        // lowest.
        ByteBuffer bb = ByteBuffer.wrap(raw);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        while (bb.remaining() >= 16) {
            long k1 = bb.getLong();
            long k2 = bb.getLong();

            k1 *= 0x87c37b91114253d5L;
            k1 = Long.rotateLeft(k1, 31);
            k1 *= 0x4cf5ad432745937fL;
            h1 ^= k1;

            h1 = Long.rotateLeft(h1, 27);
            h1 += h2;
            h1 = h1 * 5 + 0x52dce729;

            k2 *= 0x4cf5ad432745937fL;
            k2 = Long.rotateLeft(k2, 33);
            k2 *= 0x87c37b91114253d5L;
            h2 ^= k2;

            h2 = Long.rotateLeft(h2, 31);
            h2 += h1;
            h2 = h2 * 5 + 0x38495ab5;
        }
        // compact moves the unread tail to index 0 and flip limits the buffer to it. That is why
        // the absolute get(0)..get(14) calls index the tail. For example, a 20-byte input leaves 4
        // tail bytes.
        bb.compact();
        ((Buffer) bb).flip();

        if (bb.remaining() > 0) {

            long k1 = 0;
            long k2 = 0;

            // Cases fall through on purpose. A 4-byte tail enters at case 4 and fills bits 0..31
            // of k1. Tails of 9 to 15 bytes fill k2 from bytes 8 onward, then case 8 reads bytes
            // 0..7 into k1.
            switch (bb.remaining()) {
                case 15:
                    k2 ^= ((long) bb.get(14) & 0xff) << 48;
                case 14:
                    k2 ^= ((long) bb.get(13) & 0xff) << 40;
                case 13:
                    k2 ^= ((long) bb.get(12) & 0xff) << 32;
                case 12:
                    k2 ^= ((long) bb.get(11) & 0xff) << 24;
                case 11:
                    k2 ^= ((long) bb.get(10) & 0xff) << 16;
                case 10:
                    k2 ^= ((long) bb.get(9) & 0xff) << 8;
                case 9:
                    k2 ^= ((long) bb.get(8) & 0xff);
                case 8:
                    k1 ^= bb.getLong();
                    break;
                case 7:
                    k1 ^= ((long) bb.get(6) & 0xff) << 48;
                case 6:
                    k1 ^= ((long) bb.get(5) & 0xff) << 40;
                case 5:
                    k1 ^= ((long) bb.get(4) & 0xff) << 32;
                case 4:
                    k1 ^= ((long) bb.get(3) & 0xff) << 24;
                case 3:
                    k1 ^= ((long) bb.get(2) & 0xff) << 16;
                case 2:
                    k1 ^= ((long) bb.get(1) & 0xff) << 8;
                case 1:
                    k1 ^= ((long) bb.get(0) & 0xff);
                    break;
                default:
                    throw new AssertionError("Code should not reach here!");
            }

            k1 *= 0x87c37b91114253d5L;
            k1 = Long.rotateLeft(k1, 31);
            k1 *= 0x4cf5ad432745937fL;
            h1 ^= k1;

            k2 *= 0x4cf5ad432745937fL;
            k2 = Long.rotateLeft(k2, 33);
            k2 *= 0x87c37b91114253d5L;
            h2 ^= k2;
        }

        // Mixes the input length in, so inputs that differ only by trailing zero bytes hash
        // differently.
        h1 ^= length;
        h2 ^= length;

        h1 += h2;
        h2 += h1;

        h1 ^= h1 >>> 33;
        h1 *= -49064778989728563L;
        h1 ^= h1 >>> 33;
        h1 *= -4265267296055464877L;
        h1 ^= h1 >>> 33;

        h2 ^= h2 >>> 33;
        h2 *= -49064778989728563L;
        h2 ^= h2 >>> 33;
        h2 *= -4265267296055464877L;
        h2 ^= h2 >>> 33;

        h1 += h2;
        h2 += h1;

        long[] h1h2 = new long[]{h1, h2};
        StringBuilder hashSb = new StringBuilder();
        for (long h : h1h2) {
            // toHexString drops leading zeros, so each half gives 1 to 16 hex digits and the total
            // length can vary.
            hashSb.append(Long.toHexString(h));
        }

        hash = hashSb.toString();
        // Provides this method's single countdown of the two-count latch.
        ready.countDown();
    }

    @Override
    public final String toString() {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(b_2.c(b_2.j("")));
            // getPrimaryId and getSecondaryId are each called twice, and each call may block on
            // the latch.
            sb.append(getPrimaryId() == null ? b_2.c(b_2.j("")) : getPrimaryId());
            sb.append(b_2.c(b_2.j("")));
            sb.append(getSecondaryId() == null ? b_2.c(b_2.j("")) : getSecondaryId());
            sb.append(b_2.c(b_2.j("")));
            if (hash == null) {
                ready.await();
            }
            // If the latch opened but hash is still null, a fixed placeholder is appended instead.
            if (hash == null) {
                sb.append(b_2.c(b_2.j("")));
            } else {
                sb.append(hash);
            }
            sb.append(b_2.c(b_2.j("")));
            return sb.toString();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
