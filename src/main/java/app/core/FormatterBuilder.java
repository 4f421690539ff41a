package app.core;

import java.text.AttributedCharacterIterator;

/**
 * Number formatter set up from the JS engine's Intl.NumberFormat options.
 */
public interface FormatterBuilder {
    String format2(double value);

    AttributedCharacterIterator formatToIterator(double value);

    FormatterBuilder setRange(int kind, int min, int max);

    FormatterBuilder setMinimumIntegerDigits2(int count);

    FormatterBuilder setFractionDigits(int kind, int min, int max);

    FormatterBuilder setPattern(String pattern, PatternOption option);

    FormatterBuilder configure(LocaleSource localeSource, String pattern, CurrencyStyle style, PluralRules pluralRules,
            RoundingMode2 rounding, Grouping grouping);

    FormatterBuilder setSignDisplay(SignDisplay signDisplay);

    FormatterBuilder setGroupingUsed2(boolean enabled);

    FormatterBuilder setCurrency2(String code, CurrencyDisplay display);

    String getFieldLiteral(AttributedCharacterIterator.Attribute attribute, double value);

    String getNumberingSystem(LocaleSource localeSource);
}
