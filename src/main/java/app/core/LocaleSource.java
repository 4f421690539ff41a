package app.core;

/**
 * A locale as the JS engine hands it over.
 */
public interface LocaleSource {
    Object getLocale();
}
