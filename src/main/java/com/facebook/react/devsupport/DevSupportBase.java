package com.facebook.react.devsupport;

import support.DevSupportManager;

/**
 * An abstract base that adds nothing to DevSupportManager.
 */
abstract public class DevSupportBase implements DevSupportManager {

}
