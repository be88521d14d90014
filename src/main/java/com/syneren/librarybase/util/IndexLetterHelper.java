/*
 * Gives an index letter for a string. Each character is passed through
 * SpellingConverter.toSpelling, the results are upper-cased and joined, and the first character of
 * that text is returned when it is A to Z, otherwise "#".
 */
package com.syneren.librarybase.util;

import text.spelling.convert.util.SpellingConverter;

public class IndexLetterHelper {
    private static final IndexLetterHelper instance = new IndexLetterHelper();

    private IndexLetterHelper() {
    }

    public static IndexLetterHelper getInstance() {
        return instance;
    }

    /**
     * The joined text must be non-empty, because substring(0, 1) throws
     * StringIndexOutOfBoundsException on an empty string; if it begins with "1", for example, the
     * result is "#".
     */
    public String getIndexLetter(String source) {
        StringBuilder spellingBuilder = new StringBuilder();
        for (int i = 0; i < source.length(); ++i) {
            spellingBuilder.append(SpellingConverter.toSpelling(source.charAt(i)).toUpperCase());
        }
        if (spellingBuilder.toString().substring(0, 1).matches("[A-Z]")) {
            return spellingBuilder.toString().substring(0, 1);
        } else {
            return "#";
        }
    }
}
