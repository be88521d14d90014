/*
 * Flat theme reply with Lombok accessors.
 */
package com.syneren.librarybase.net.entity;

import lombok.Data;

/**
 * App theme from /theme/getThemeAPPEnd. Colours are strings as sent, e.g. "#2396F5".
 */
@Data
public class ThemeEntity {

    /**
     * true for a skin theme; only then are the colours applied.
     */
    private boolean skin;
    /**
     * "mournday" marks the mourning theme.
     */
    private String themeId;
    /**
     * The three colours stay strings. Whoever applies the theme parses them, so a malformed value
     * only shows up at that point.
     */
    private String toolColor;
    private String navigateColor;
    private String backColor;
}
