package app.integrity;

/** One string option; h_2's settings role keeps the app's package name here. */
public final class PatternOption {
    public final String value;

    public PatternOption(String value) {
        this.value = value;
    }
}
