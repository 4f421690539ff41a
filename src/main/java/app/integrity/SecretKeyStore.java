/*
 * Checks a KeyStore for a symmetric key under a given alias. checkAliasEntry throws
 * KeyStoreException when either the spec or the store is null. It returns false when the alias is
 * absent. It returns true only when the stored entry's class is exactly KeyStore.SecretKeyEntry.
 */
package app.integrity;

import com.facebook.imagepipeline.nativecode.b_2;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;

public class SecretKeyStore extends HardwareKeyStore {

    public final NamedValue spec;
    public final KeyStore store;

    public SecretKeyStore(KeyParams spec, KeyStore store) {
        super(spec, store);
        this.spec = spec;
        this.store = store;
    }

    @Override
    public final boolean checkAliasEntry() throws KeyStoreException {
        Class entryClass;

        if (spec == null || store == null) {
            throw new KeyStoreException(b_2.c(b_2.j("")));
        }
        String alias = spec.name;
        if (!store.containsAlias(alias)) {
            return false;
        }
        try {
            // The entry is fetched with no protection parameter. A null entry makes getClass throw
            // NullPointerException, which the next catch wraps.
            entryClass = store.getEntry(alias, null).getClass();
        } catch (NoSuchAlgorithmException | UnrecoverableEntryException | UnsupportedOperationException e) {
            throw new KeyStoreException(b_2.c(b_2.j("")));
        } catch (NullPointerException e2) {
            throw new KeyStoreException(b_2.c(b_2.j("")), e2);
        }
        return entryClass == KeyStore.SecretKeyEntry.class;
    }
}
