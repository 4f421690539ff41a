/*
 * DevSupportHost implementation with no members.
 */
package com.facebook.react.devsupport;

public final class NoOpDevSupportHost implements DevSupportHost {
}
