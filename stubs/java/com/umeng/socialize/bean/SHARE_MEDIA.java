// Stand-in for the Umeng share SDK (not served by any registry): only the members this app calls; no third-party service behind it.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ,
    QZONE,
    WEIXIN,
    WEIXIN_CIRCLE
}
