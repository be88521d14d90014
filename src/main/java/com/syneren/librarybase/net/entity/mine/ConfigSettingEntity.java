/*
 * Two comment switches with Lombok accessors. A missing key leaves the field null.
 */
package com.syneren.librarybase.net.entity.mine;

import lombok.Data;

/**
 * Switches from /configSetting/all. Keys arrive upper case and the field names keep them; "ON"
 * means enabled.
 */
@Data
public class ConfigSettingEntity {

    private String APPLICATION_COMMENT;
    private String SERVICE_COMMENT;
}
