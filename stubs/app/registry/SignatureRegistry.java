// Stand-in for kotlin-reflect's predefined enhancement signatures: enhancements by "class.descriptor" key.
package app.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import app.enhancement.EnhancedSignature;

public final class SignatureRegistry {
    public final Map<String, EnhancedSignature> signatures = new LinkedHashMap<>();
}
