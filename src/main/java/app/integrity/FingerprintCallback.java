package app.integrity;

import callbacks.Consumer;
import version.VersionResult;

/** Keeps the device-id result on the provider and releases its latch once. */
public final class FingerprintCallback implements Consumer {
    public final FingerprintProvider provider;
    public final int kind;

    public FingerprintCallback(FingerprintProvider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public void invoke(Object value) {
        provider.result = (VersionResult) value;
        provider.ready.countDown();
    }
}
