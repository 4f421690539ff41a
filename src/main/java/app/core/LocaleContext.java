package app.core;

import java.util.Locale;

/**
 * A locale given by its BCP 47 tag; prepare() builds the java.util.Locale on first use.
 */
public class LocaleContext implements LocaleSource {
    public final String languageTag;
    public Locale javaLocale;

    public LocaleContext(String languageTag) {
        this.languageTag = languageTag;
    }

    public void prepare() {
        if (javaLocale == null) {
            javaLocale = Locale.forLanguageTag(languageTag);
        }
    }

    @Override
    public Object getLocale() {
        prepare();
        return javaLocale;
    }
}
