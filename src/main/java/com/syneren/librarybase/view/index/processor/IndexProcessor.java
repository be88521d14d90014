package com.syneren.librarybase.view.index.processor;

import com.syneren.librarybase.view.index.model.SectionItem;

import java.util.List;

/**
 * Run the steps in order: toPinyin, then assignLetters (which reads the first character of
 * indexLetter), then collectLetters. Each method returns this, and collectLetters keeps first-seen
 * order, so calling it after sortItems yields sorted letters.
 */
public interface IndexProcessor {
  /**
   * converts each child's sort source to upper-case pinyin and stores it as its index letter
   *
   * @param source need sort child data
   * @return current to continue
   */
  IndexProcessor toPinyin(List<? extends SectionItem> source);

  /**
   * sets each child's name to the first letter of its pinyin, or "#" if that is not A-Z <br>
   * usually this is done in chain logic after the invocation of {@link #toPinyin(List)}
   *
   * @param source need sort child data
   * @return current to continue
   */
  IndexProcessor assignLetters(List<? extends SectionItem> source);

  /**
   * adds each distinct child name to the given list <br>
   * notice:after invocation of{@link #assignLetters(List)}
   *
   * @param source need sort child data
   * @param localizedNames the collected names
   * @return current to continue
   */
  IndexProcessor collectLetters(List<? extends SectionItem> source, List<String> localizedNames);

  /**
   * sort child data by name, with "#" last
   *
   * @param source need sort child data
   * @return current to continue
   */
  IndexProcessor sortItems(List<? extends SectionItem> source);
}
