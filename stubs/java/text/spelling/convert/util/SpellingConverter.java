package text.spelling.convert.util;

import thirdparty.pinyin.helper.core.PinyinConverter;

/**
 * Stand-in: the spelling (pinyin) of a character, through pinyin4j.
 */
public final class SpellingConverter {
    private SpellingConverter() {
    }

    public static String toSpelling(char c) {
        return PinyinConverter.toPinyin(c);
    }
}
