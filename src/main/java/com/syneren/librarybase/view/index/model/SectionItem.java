package com.syneren.librarybase.view.index.model;

/**
 * indexLetter holds the whole upper-case pinyin of getSortSource, and sorting compares that full
 * string.
 */
public abstract class SectionItem extends SectionItemBase {
  /** hold child data's pinyin */
  private String indexLetter;

  /**
   * the text whose pinyin is used for indexing and sorting
   *
   * @return the data for sort
   */
  public String getSortSource() {
    return getIndexTarget();
  }

  /**
   * the text to index, as subclasses (ServerEntity2) provide it; getSortSource returns it
   */
  public abstract String getIndexTarget();

  /** whether this child gets a pinyin and an index letter */
  public boolean isLetterRequired() {
    // Returning false keeps the item out of pinyin conversion, letter assignment and ordering.
    return true;
  }

  public String getIndexLetter() {
    return indexLetter;
  }

  public SectionItem setIndexLetter(String indexLetter) {
    this.indexLetter = indexLetter;
    return this;
  }
}
