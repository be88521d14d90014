/*
 * Builds alphabetical index data for a list of SectionItem. Each item's sort text becomes
 * upper-case pinyin stored as its index letter. The first character of that pinyin becomes the
 * item's name, or '#' when it is not A-Z. The list is then sorted with '#' last. sortItems runs
 * the first two steps itself, while collectLetters only reads names, so it gives bucket letters
 * only after assignLetters or sortItems. Every method returns this for chaining and returns early
 * on a null or empty list.
 */
package com.syneren.librarybase.view.index.processor;

import com.syneren.librarybase.view.index.model.SectionItem;

import thirdparty.pinyin.helper.core.PinyinConverter;

import java.util.Collections;
import java.util.List;

public class DefaultIndexProcessor implements IndexProcessor {

  @Override
  public IndexProcessor toPinyin(List<? extends SectionItem> source) {
    if (source == null || source.isEmpty()) return this;

    SectionItem item;
    int size = source.size();
    // A fresh builder per item, so each item gets only its own characters' conversions,
    // concatenated in order.
    for (int i = 0; i < size; ++i) {
      StringBuilder builder = new StringBuilder();
      item = source.get(i);
      if (item.isLetterRequired()) {
        //assign child data's pinyin to index letter
        String nameSource = item.getSortSource();
        for (int j = 0; j < nameSource.length(); ++j) {
          builder.append(PinyinConverter.toPinyin(nameSource.charAt(j)).toUpperCase());
        }
        item.setIndexLetter(builder.toString());
      }
    }
    return this;
  }

  @Override
  public IndexProcessor assignLetters(List<? extends SectionItem> source) {
    if (source == null || source.isEmpty()) return this;
    SectionItem curr;
    int size = source.size();
    for (int i = 0; i < size; ++i) {
      curr = source.get(i);
      if (curr.isLetterRequired()) {
         // Needs a non-empty index letter set by toPinyin. For example, an index letter of ZHANG
         // yields the name Z, while a first character outside A-Z yields #.
         String letter = curr.getIndexLetter().substring(0, 1);
         if (letter.matches("[A-Z]")) {
           curr.setName(letter);
         } else {
           curr.setName("#");
         }
      }
    }
    return this;
  }

  @Override
  public IndexProcessor collectLetters(
      List<? extends SectionItem> source, List<String> localizedNames) {
    if (source == null || source.isEmpty()) return this;
    int size = source.size();
    for (int i = 0; i < size; ++i) {
      String letter = source.get(i).getName();
      // Keeps first-seen order and skips duplicates. The caller's list is appended to, not
      // cleared.
      if (!localizedNames.contains(letter)) {
        localizedNames.add(letter);
      }
    }
    return this;
  }

  @Override
  public IndexProcessor sortItems(List<? extends SectionItem> source) {
    if (source == null || source.isEmpty()) return this;
    // Any exception from conversion, letter assignment or sorting is discarded, and the method
    // still returns this.
    try {
      toPinyin(source);
      assignLetters(source);
      // Items that do not require a letter compare equal to everything. The remaining non-# items
      // are ordered by their whole index letter string, so LI comes before LIU.
      Collections.sort(
              source,
              (lhs, rhs) -> {
                // elements without letters are treated as equal
                if (!lhs.isLetterRequired()) {
                  return 0;
                }
                if (!rhs.isLetterRequired()) {
                  return 0;
                }
                // the '#' in last
                if (lhs.getName().equals("#")) {
                  return rhs.getName().equals("#") ? 0 : 1;
                }
                if (rhs.getName().equals("#")) {
                  return -1;
                }
                // else if both not '#',then sort by the natural order
                return lhs.getIndexLetter().compareTo(rhs.getIndexLetter());
              });
    } catch (Exception e) {

    }
    return this;
  }
}
