// Stand-in for the InMobi SDK: a type the code only names.
package com.inmobi.unifiedId;

public interface InMobiUnifiedIdInterface {}
