/*
 * Declares a number formatter whose setters return the builder, so options can be chained before a
 * double is turned into text or into an iterator of tagged parts.
 */
package app.core;

import java.text.AttributedCharacterIterator;

/**
 * Number formatter set up from the JS engine's Intl.NumberFormat options.
 */
public interface FormatterBuilder {
    String format(double value);

    /**
     * The attributes on this iterator are of the type getFieldLiteral takes.
     */
    AttributedCharacterIterator formatToIterator(double value);

    FormatterBuilder setRange(int kind, int min, int max);

    FormatterBuilder setMinimumIntegerDigits(int count);

    FormatterBuilder setFractionDigits(int kind, int min, int max);

    FormatterBuilder setUnit(String unit, UnitDisplay display);

    FormatterBuilder configure(LocaleSource localeSource, String pattern, CurrencyStyle style, CurrencySign currencySign,
            Notation notation, CompactDisplay compactDisplay);

    FormatterBuilder setSignDisplay(SignDisplay signDisplay);

    FormatterBuilder setGroupingUsed(boolean enabled);

    FormatterBuilder setCurrency(String code, CurrencyDisplay display);

    String getFieldLiteral(AttributedCharacterIterator.Attribute attribute, double value);

    String getNumberingSystem(LocaleSource localeSource);
}
