/*
 * Empty subclass of the JPush SDK's JCommonService; all behavior is inherited.
 */
package com.syneren.libraryjpush;

import cn.jpush.android.service.JCommonService;

public class MyJpushServer extends JCommonService {
}
