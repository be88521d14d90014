package com.syneren.librarybase.view.index.model;

/**
 * name starts as null. setName returns this for chaining, and DefaultIndexProcessor overwrites it
 * with the index letter.
 */
public abstract class SectionItemBase {
  /** hold the child data name */
  private String name;

  public String getName() {
    return name;
  }

  /**
   * name shown to the user, same as {@link #getName()} here
   */
  public String getDisplayName() {
    return name;
  }

  public SectionItemBase setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * tag drawn on the section header (SuspensionDecoration); same as {@link #getDisplayName()}
   */
  public String getSectionTag() {
    return getDisplayName();
  }

  /**
   * whether a section header may be drawn for this child; follows {@link #isIndexable()}
   */
  public boolean isShowSection() {
    return isIndexable();
  }

  /**
   * whether this child can be indexed
   *
   * @return always true here
   */
  public boolean isIndexable() {
    return true;
  }
}
