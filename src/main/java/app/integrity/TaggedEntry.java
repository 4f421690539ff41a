package app.integrity;

public final class TaggedEntry extends NamedValue {
  public final String label;
  public final String value2;

  /**
   * category is stored as label and note as value2; the field names differ from the parameter
   * names.
   */
  public TaggedEntry(final String name, final String value, final String category, final String note) {
    super(name, value);
    this.label = category;
    this.value2 = note;
  }
}
