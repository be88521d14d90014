/*
 * Holds one application as returned by the API, plus a local isTop flag. It joins an indexed list
 * through SectionItem and multi-type adapters as view type 1. Entries with isTop set are left out
 * of the index and show no section, and the index key is the application name. Counts are kept as
 * strings, so they must be parsed before any numeric comparison.
 */
package com.syneren.model_explore.ui.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.syneren.librarybase.view.index.model.SectionItem;

public class ServerEntity2 extends SectionItem implements MultiItemEntity {

    /************************* api返回 **********************************/
    //应用编码
    private String applicationCode;
    //应用名称
    private String applicationName;
    //应用类型(服务编码)
    private String serviceType;
    //图标路径
    private String iconPath;
    //是否收藏
    private String isCollect;
    //收藏数
    private String collectAmount;
    //访问数
    private String accessAmount;
    //微应用在线或离线标识类型
    private String onlineAndOfflineTypes;
    //微应用移动端应用标识(表示 微应用 标识)
    private String mobileVisitIdent;
    /************************* 业务使用 **********************************/

    private boolean isTop;

    /**
     * Leaves every field null and isTop false.
     */
    public ServerEntity2() {
    }

    /**
     * Both constructors leave isTop false, which keeps the entry in the index; true would remove
     * it.
     */
    @Override
    public boolean isIndexable() {
        return !isTop;
    }

    /**
     * Entries are indexed and sorted by applicationName.
     */
    @Override
    public String getIndexTarget() {
        return applicationName;
    }

    /**
     * Follows the same rule as isIndexable, so any entry left out of the index also shows no
     * section heading.
     */
    @Override
    public boolean isShowSection() {
        return !isTop;
    }

    public String getAccessAmount() {
        return accessAmount;
    }

    public String getApplicationCode() {
        return applicationCode;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public String getCollectAmount() {
        return collectAmount;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public String getOnlineAndOfflineTypes() {
        return onlineAndOfflineTypes;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getMobileVisitIdent() {
        return mobileVisitIdent;
    }


    /**
     * The only setter, so the favourite state is the one API field that can change after
     * construction.
     */
    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    @Override
    public String toString() {
        return "ServerEntity{" +
                "applicationCode='" + applicationCode + '\'' +
                ", applicationName='" + applicationName + '\'' +
                ", serviceType='" + serviceType + '\'' +
                ", iconPath='" + iconPath + '\'' +
                ", isCollect='" + isCollect + '\'' +
                ", collectAmount='" + collectAmount + '\'' +
                ", accessAmount='" + accessAmount + '\'' +
                ", isTop=" + isTop +
                '}';
    }

    /**
     * Fills every API field; isTop stays false.
     */
    public ServerEntity2(String applicationCode, String applicationName, String serviceType, String iconPath, String isCollect, String collectAmount, String accessAmount, String onlineAndOfflineTypes, String mobileVisitIdent) {
        this.applicationCode = applicationCode;
        this.applicationName = applicationName;
        this.serviceType = serviceType;
        this.iconPath = iconPath;
        this.isCollect = isCollect;
        this.collectAmount = collectAmount;
        this.accessAmount = accessAmount;
        this.onlineAndOfflineTypes = onlineAndOfflineTypes;
        this.mobileVisitIdent = mobileVisitIdent;
    }

    /**
     * Returns 1, the same view type that ServerGroupItem and FiltrateItem use for their rows.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
