/*
 * Abstract base that implements DevSupportManager and adds no members of its own.
 */
package com.facebook.react.devsupport;

import com.facebook.react.devsupport.interfaces.DevSupportManager;

abstract public class DevSupportBase implements DevSupportManager {

}
