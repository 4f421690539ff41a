package app.integrity;

public final class KeyParams extends NamedValue {
  public final String blockMode;
  public final String padding;

  /**
   * The key's alias and algorithm, and the one block mode and encryption padding its protection
   * allows.
   */
  public KeyParams(final String name, final String algorithm, final String blockMode, final String padding) {
    super(name, algorithm);
    this.blockMode = blockMode;
    this.padding = padding;
  }
}
