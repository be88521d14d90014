/*
 * Holds only the application name shown when confirming the scan login.
 */
package com.syneren.librarybase.net.entity.home;

import lombok.Data;

/**
 * Application asking for a scan login, from /user/front/appInfo/{ticket}.
 */
@Data
public class AppInfoEntity {

    private String appName;
}
