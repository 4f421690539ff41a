// Stand-in for kotlin-reflect's module package lookup.
package modules;

import names.FqName;

public interface ModuleView {
    Object packageView(FqName fqName);
}
