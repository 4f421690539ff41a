// Stand-in for the Play install-referrer state listener.
package app.referrer;

public interface ReferrerStateListener {
    void onInstallReferrerResult(int responseCode);
}
