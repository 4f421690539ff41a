// Stand-in for kotlin-reflect's PredefinedFunctionEnhancementInfo: the return and parameter enhancements of a function.
package app.enhancement;

import java.util.List;

public final class EnhancedSignature {
    public final TypeEnhancementInfo returnInfo;
    public final List<?> parameterInfos;

    public EnhancedSignature(TypeEnhancementInfo returnInfo, List<?> parameterInfos) {
        this.returnInfo = returnInfo;
        this.parameterInfos = parameterInfos;
    }
}
