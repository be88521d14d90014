/*
 * Lists two message categories: items waiting to be handled and items waiting to be read.
 */
package com.syneren.model_home.ui.util;

public enum MessageCategory {

    WAIT_TO_DEAL,
    WAIT_TO_READ
}
