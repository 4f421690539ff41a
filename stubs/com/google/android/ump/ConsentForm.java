// Stand-in for UMP's consent form (type only).
package com.google.android.ump;

public interface ConsentForm {
}
