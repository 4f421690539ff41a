/*
 * Verifies the app's signing certificates against AppInfoHolder.validSigners. Signatures are read
 * from PackageManager, turned into Base64 digests by hashSignature and matched either by
 * allAllowed or by the history loop; on a mismatch, reportMismatch logs the hashes and the parsed
 * certificates. initialize runs the scan through runTimed and records the resulting ScanFlags.
 * Depending on those flags, it flushes and broadcasts the hook status held by the shared
 * StatusBroadcaster, which isDetected reads again later.
 */
package app.integrity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.util.Base64;

import app.install.RandomSource;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

/**
 * Checks the app's own signing certificates by comparing SHA-style Base64 digests against the
 * allow-list in allowed.validSigners. Any mismatch, empty signer set or hashing failure makes the
 * check return false.
 */
public final class SignatureVerifier extends com.zallador.talsec_security.security.runner.ThreatReporter {
  /**
   * Set to 0 in the static block; final, so never reassigned.
   */
  public static final int CHECK_ID;
  public final com.zallador.talsec_security.security.runner.BroadcastHandler state;
  public final AppInfoHolder allowed;
  public final com.zallador.talsec_security.security.runner.h_2 settings;
  public final com.zallador.talsec_security.security.runner.SecurityComponent reporter;

  static {
    CHECK_ID = 0;
    android.support.v4.media.d.z("3311C633FFA7", "263F019D4D49D4E1E0AE7A33");
  }

  public SignatureVerifier(
      SessionConfig config,
      com.zallador.talsec_security.security.runner.h_2 settings,
      com.zallador.talsec_security.security.runner.StatusBroadcaster state,
      AppInfoHolder allowed,
      com.zallador.talsec_security.security.runner.SecurityManager reporter) {
    // config goes to ThreatReporter. state is stored as a BroadcastHandler and cast back to
    // StatusBroadcaster in initialize and isDetected, which works because the constructor only
    // accepts a StatusBroadcaster.
    super(config);
    this.settings = settings;
    this.state = state;
    this.allowed = allowed;
    this.reporter = reporter;
  }

  public static String hashSignature(Signature signature) throws CodedException {
    // Digests the raw encoded signature bytes; the algorithm name is the string that b_2.c
    // returns.
    byte[] raw = signature.toByteArray();
    byte[] digest;
    try {
      digest =
          MessageDigest.getInstance(
                  com.facebook.imagepipeline.nativecode.b_2.c(
                      com.facebook.imagepipeline.nativecode.b_2.j("1438EA6EA8E0B9")))
              .digest(raw);
    } catch (NoSuchAlgorithmException e) {
      // A missing algorithm becomes a CodedException with code -8884 that keeps the cause; the
      // callers catch it and log its message.
      throw new CodedException(
          -8884,
          com.facebook.imagepipeline.nativecode.b_2.c(
              com.facebook.imagepipeline.nativecode.b_2.j(
                  "0202D92CE8F5F8E9435902B7F18D6986785F5EA444645B3C49")),
          e);
    }
    // NO_WRAP leaves no trailing newline. Without it, the plain equals() comparison against the
    // allow-list would never match.
    String b64 = Base64.encodeToString(digest, Base64.NO_WRAP);
    // Overwrite the digest bytes once they have been encoded.
    if (digest != null) {
      RandomSource.random.nextBytes(digest);
    }
    return b64;
  }

  /**
   * Produces one hash per signature in input order. The first CodedException aborts the whole
   * list, and an empty array gives an empty list.
   */
  public static ArrayList hashSignatures(Signature[] sigs) throws CodedException {
    ArrayList out = new ArrayList<>();
    for (Signature sig : sigs) out.add(hashSignature(sig));
    return out;
  }

  @Override
  public final void initialize(Context ctx) {
    // flags gathers the outcome of the scan task. Failure reporting and the compromised broadcast
    // below both read it after recordResult has logged it.
    ScanFlags flags =
        com.zallador.talsec_security.security.runner.ThreatReporter.runTimed(
            new androidx.privacysandbox.ads.adservices.java.internal.a_2(7, this, ctx));
    com.zallador.talsec_security.security.runner.StatusBroadcaster statusBroadcaster =
        (com.zallador.talsec_security.security.runner.StatusBroadcaster) state;
    // Adds flag 16 to the status sink on every run, whatever the scan outcome.
    com.zallador.talsec_security.security.runner.ThreatReporter.addFlag(statusBroadcaster.statusSink, 16);
    com.zallador.talsec_security.security.runner.ProbeResults results = statusBroadcaster.probeResults;
    results.getHookStatus();
    recordResult(
        com.facebook.imagepipeline.nativecode.b_2.c(
            com.facebook.imagepipeline.nativecode.b_2.j("263F019D4D49D4E1E0AE7A33")),
        flags);
    // Failure and compromise are tested separately, so one run may both flush and broadcast the
    // hook status.
    if (flags.hasAnyFailure())
      flush(
          com.facebook.imagepipeline.nativecode.b_2.c(
              com.facebook.imagepipeline.nativecode.b_2.j("263F019D4D49D4E1E0AE7A33")),
          results.getHookStatus());
    if (flags.isCompromised())
      statusBroadcaster.handleStatus(
          results.getHookStatus(),
          com.facebook.imagepipeline.nativecode.b_2.c(
              com.facebook.imagepipeline.nativecode.b_2.j("3311C633FFA7")));
  }

  @Override
  public final boolean isDetected() {
    // Reads the current hook status from probeResults rather than the ScanFlags of initialize, so
    // the answer can change between calls.
    return com.zallador.talsec_security.security.runner.ThreatReporter.isAboveTwo(
        ((com.zallador.talsec_security.security.runner.StatusBroadcaster) state).probeResults.getHookStatus());
  }

  /**
   * The hashes are logged before any certificate is parsed, so they are still recorded if parsing
   * fails. Any exception during parsing is reported through addPendingLog and never propagates.
   */
  public final void reportMismatch(Signature[] certs, ArrayList hashes) {
    try {
      addPendingListEvent(
          com.facebook.imagepipeline.nativecode.b_2.c(
              com.facebook.imagepipeline.nativecode.b_2.j("2E1EDD22F6BCEBD2435209F6ED99688B55585EE15371633414A4")),
          hashes);
      // Each signature is parsed separately. One unparsable entry aborts the loop, which skips the
      // certificate log below and leaves only the exception message logged.
      ArrayList parsed = new ArrayList();
      for (Signature sig : certs)
        parsed.add(
            (X509Certificate)
                CertificateFactory.getInstance(
                        com.facebook.imagepipeline.nativecode.b_2.c(
                            com.facebook.imagepipeline.nativecode.b_2.j("1F459B7A")))
                    .generateCertificate(
                        new ByteArrayInputStream(sig.toByteArray())));
      addPendingListLog(
          com.facebook.imagepipeline.nativecode.b_2.c(
              com.facebook.imagepipeline.nativecode.b_2.j("2E1EDD22F6BCEBC24F4713FEFF85798F655470EA466A633414A4")),
          parsed);
    } catch (Exception e) {
      addPendingLog(
          com.facebook.imagepipeline.nativecode.b_2.c(
              com.facebook.imagepipeline.nativecode.b_2.j("263F019D4D49D4E1E0AE7A33DA847F8D7A744BF64F77")),
          e.getMessage());
    }
  }

  /**
   * Every hash must exactly equal some allow-list entry. An empty list returns true, which the
   * callers avoid by rejecting empty signer arrays first. Example: hashes [A, B] with allow-list
   * [A] fails on B.
   */
  public final boolean allAllowed(ArrayList hashed) {
    for (String h : (ArrayList<String>) hashed) {
      boolean found = false;
      for (String expected : (String[]) allowed.validSigners)
        if (h.equals(expected)) {
          found = true;
          break;
        }
      if (!found) return false;
    }
    return true;
  }

  /**
   * With several signers, every current signer must be
   * allowed. With one signer, the rotation history is checked instead and any single allowed entry
   * passes.
   */
  public final boolean checkMultipleSigners(Context ctx) throws PackageManager.NameNotFoundException {
    // NameNotFoundException from getPackageInfo is not caught here and propagates to the caller.
    String pkg = ctx.getPackageName();
    // GET_SIGNING_CERTIFICATES and SigningInfo exist only from API 28, so this method needs that
    // level.
    SigningInfo info =
        ctx.getPackageManager().getPackageInfo(pkg, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo;
    if (info.hasMultipleSigners()) {
      Signature[] sigs = info.getApkContentsSigners();
      // A multi-signer package that reports no signers fails and logs a fixed message.
      if (sigs == null || sigs.length == 0) {
        addPendingLog(
            com.facebook.imagepipeline.nativecode.b_2.c(
                com.facebook.imagepipeline.nativecode.b_2.j("263F019D4D49D4E1E0AE7A33DA847F8D7A744BF64F77")),
            com.facebook.imagepipeline.nativecode.b_2.c(
                com.facebook.imagepipeline.nativecode.b_2.j(
                    "121ECA21F6B0AFF5451515F2ED9E738B675419E955695B3417BCDEAA05A43E612202D86D")));
        return false;
      }
      try {
        ArrayList hashes = hashSignatures(sigs);
        // Passing needs every signer allowed; for example, two signers with only one listed hash
        // fail and are reported.
        if (allAllowed(hashes)) return true;
        reportMismatch(sigs, hashes);
        return false;
      } catch (CodedException e) {
        addPendingLog(
            com.facebook.imagepipeline.nativecode.b_2.c(
                com.facebook.imagepipeline.nativecode.b_2.j("263F019D4D49D4E1E0AE7A33DA847F8D7A744BF64F77")),
            e.getMessage());
        return false;
      }
    }
    // Single-signer path: the history lists the current certificate together with any earlier
    // rotated ones.
    Signature[] history = info.getSigningCertificateHistory();
    if (history == null || history.length == 0) {
      addPendingLog(
          com.facebook.imagepipeline.nativecode.b_2.c(
              com.facebook.imagepipeline.nativecode.b_2.j("263F019D4D49D4E1E0AE7A33DA847F8D7A744BF64F77")),
          com.facebook.imagepipeline.nativecode.b_2.c(
              com.facebook.imagepipeline.nativecode.b_2.j(
                  "121ECA21F6B0AFF5451515F2ED9E738B675419E745775B3401B9D8EB02A879672E03DF2CE8ACA1")));
      return false;
    }
    try {
      ArrayList hashes = hashSignatures(history);
      // Returns on the first match of any history hash with any allowed entry; for example,
      // history [old, new] with only old allowed passes.
      for (String h : (ArrayList<String>) hashes)
        for (String expected : (String[]) allowed.validSigners)
          if (h.equals(expected)) return true;
      // Reached only when no history entry matched.
      reportMismatch(history, hashes);
      return false;
    } catch (CodedException e) {
      addPendingLog(
          com.facebook.imagepipeline.nativecode.b_2.c(
              com.facebook.imagepipeline.nativecode.b_2.j("263F019D4D49D4E1E0AE7A33DA847F8D7A744BF64F77")),
          e.getMessage());
      return false;
    }
  }

  /**
   * This follows the same rule as the multi-signer branch: all returned
   * signatures must be allowed.
   */
  public final boolean checkSingleSigner(Context ctx) throws PackageManager.NameNotFoundException {
    String pkg = ctx.getPackageName();
    // Uses the legacy GET_SIGNATURES flag; a null signatures field is handled below.
    Signature[] sigs =
        ctx.getPackageManager().getPackageInfo(pkg, PackageManager.GET_SIGNATURES).signatures;
    // Null or empty signatures fail with a logged message instead of passing allAllowed vacuously.
    if (sigs == null || sigs.length == 0) {
      addPendingLog(
          com.facebook.imagepipeline.nativecode.b_2.c(
              com.facebook.imagepipeline.nativecode.b_2.j("263F019D4D49D4E1E0AE7A33DA847F8D7A744BF64F77")),
          com.facebook.imagepipeline.nativecode.b_2.c(
              com.facebook.imagepipeline.nativecode.b_2.j(
                  "121ECA21F6B0AFF5451515F2ED9E738B675419F74962413C13A5C9EF58")));
      return false;
    }
    try {
      ArrayList hashes = hashSignatures(sigs);
      if (allAllowed(hashes)) return true;
      reportMismatch(sigs, hashes);
      return false;
    } catch (CodedException e) {
      // A hashing failure fails the check, and its message is logged with the same first argument
      // as the other failure logs.
      addPendingLog(
          com.facebook.imagepipeline.nativecode.b_2.c(
              com.facebook.imagepipeline.nativecode.b_2.j("263F019D4D49D4E1E0AE7A33DA847F8D7A744BF64F77")),
          e.getMessage());
      return false;
    }
  }
}
