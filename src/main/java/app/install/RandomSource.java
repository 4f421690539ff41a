package app.install;

import java.security.SecureRandom;
import java.util.Random;

public final class RandomSource {
    /** Used to overwrite digests once they are encoded. */
    public static final Random random = new SecureRandom();

    private RandomSource() {
    }
}
