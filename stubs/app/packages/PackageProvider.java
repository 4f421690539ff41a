// Stand-in for kotlin-reflect's PackageFragmentProvider: the Java packages known by name.
package app.packages;

import java.util.ArrayList;
import java.util.List;

import app.scope.JavaPackage;
import names.FqName;

public final class PackageProvider {
    private final JavaPackage[] packages;

    public PackageProvider(JavaPackage... packages) {
        this.packages = packages;
    }

    public Iterable<JavaPackage> getPackages(FqName fqName) {
        List<JavaPackage> found = new ArrayList<>();
        for (JavaPackage javaPackage : packages) if (javaPackage.fqName.equals(fqName)) found.add(javaPackage);
        return found;
    }
}
