/*
 * Supplies an error code and message pair that BusinessException copies into its fields.
 */
package com.syneren.librarybase.rsa;

public interface ErrorInfo {
    /**
     * 获取错误码
     *
     * @return 错误码
     */
    String getCode();

    /**
     * 获取错误信息
     *
     * @return 错误信息
     */
    String getMessage();
}
