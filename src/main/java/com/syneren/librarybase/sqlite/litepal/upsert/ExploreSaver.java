/*
 * Upserts the explore page's data through LitePal: the server (application) list keyed by
 * applicationCode, label contents keyed by labelCode, label group headers keyed by labelGroupCode,
 * and recently used applications keyed by applicationCode together with the logged-in user's
 * openId. Each method queries for a match, then either rewrites the matching rows with updateAll
 * or builds and saves a new model. saveRecentlyUse takes the openId from LoginSession, hands its
 * update path to updateRecentlyUse with the current time, and afterwards reports the access to
 * AppLauncher. The singleton instance holds no state.
 */
package com.syneren.librarybase.sqlite.litepal.upsert;

import android.content.ContentValues;

import com.syneren.librarybase.net.entity.explore.ServerEntity;
import com.syneren.librarybase.sqlite.litepal.explore.ExploreServerListLitePal;
import com.syneren.librarybase.sqlite.litepal.explore.LabelContentListLitePal;
import com.syneren.librarybase.sqlite.litepal.explore.LabelHeaderListLitePal;
import com.syneren.librarybase.sqlite.litepal.explore.RecentlyUseLitePal;
import com.syneren.librarybase.util.AppLauncher;
import com.syneren.librarybase.util.IndexLetterHelper;

import org.litepal.LitePal;
import org.litepal.LitePalApplication;

public class ExploreSaver {

    private static final ExploreSaver instance = new ExploreSaver();

    public static ExploreSaver getInstance() {
        return instance;
    }

    private ExploreSaver() {
    }

    public void saveServerList(ServerEntity.ListBean listBean) {
        // Every matching row is updated. applicationCode itself is written only on insert, because
        // it is the match key.
        if (LitePal.where("applicationCode=?", listBean.getApplicationCode()).find(ExploreServerListLitePal.class).size() > 0) {
            ContentValues values = new ContentValues();
            values.put("applicationName", listBean.getApplicationName());
            values.put("serviceType", listBean.getServiceType());
            // The result of getIconPath is cast to String, so it has to be a String or null; any
            // other type throws ClassCastException here and on the insert path.
            values.put("iconPath", (String) listBean.getIconPath());
            values.put("isCollect", listBean.getIsCollect());
            values.put("collectAmount", listBean.getCollectAmount());
            values.put("accessAmount", listBean.getAccessAmount());
            // The index letter is recomputed from the name on both paths, so a renamed application
            // is filed under its new letter.
            values.put("initial", IndexLetterHelper.getInstance().getIndexLetter(listBean.getApplicationName()));
            values.put("listType", listBean.getListType());
            values.put("visitWay", listBean.getVisitWay());
            LitePal.updateAll(ExploreServerListLitePal.class, values, "applicationCode=?", listBean.getApplicationCode());
        } else {
            ExploreServerListLitePal exploreServerListLitePal = new ExploreServerListLitePal();
            exploreServerListLitePal.setAccessAmount(listBean.getAccessAmount());
            exploreServerListLitePal.setApplicationCode(listBean.getApplicationCode());
            exploreServerListLitePal.setApplicationName(listBean.getApplicationName());
            exploreServerListLitePal.setCollectAmount(listBean.getCollectAmount());
            exploreServerListLitePal.setIconPath((String) listBean.getIconPath());
            exploreServerListLitePal.setInitial(IndexLetterHelper.getInstance().getIndexLetter(listBean.getApplicationName()));
            exploreServerListLitePal.setIsCollect(listBean.getIsCollect());
            exploreServerListLitePal.setListType(listBean.getListType());
            exploreServerListLitePal.setServiceType(listBean.getServiceType());
            exploreServerListLitePal.setVisitWay(listBean.getVisitWay());
            exploreServerListLitePal.save();
        }
    }

    public void saveLabelContent(String labelGroupCode, String labelName, String labelCode, String isSelect) {
        // An update can change the label's group, which moves an existing labelCode under another
        // header.
        if (LitePal.where("labelCode=?", labelCode).find(LabelContentListLitePal.class).size() > 0) {
            ContentValues values = new ContentValues();
            values.put("labelName", labelName);
            values.put("labelGroupCode", labelGroupCode);
            values.put("isSelect", isSelect);
            LitePal.updateAll(LabelContentListLitePal.class, values, "labelCode=?", labelCode);
        } else {
            LabelContentListLitePal labelContentListLitePal = new LabelContentListLitePal();
            labelContentListLitePal.setLabelGroupCode(labelGroupCode);
            labelContentListLitePal.setIsSelect(isSelect);
            labelContentListLitePal.setLabelCode(labelCode);
            labelContentListLitePal.setLabelName(labelName);
            labelContentListLitePal.save();
        }
    }

    public void saveLabelHeader(String labelGroupCode, String labelGroupName) {
        // Only the display name is rewritten, since the group code is the key.
        if (LitePal.where("labelGroupCode=?", labelGroupCode).find(LabelHeaderListLitePal.class).size() > 0) {
            ContentValues values = new ContentValues();
            values.put("labelGroupName", labelGroupName);
            LitePal.updateAll(LabelHeaderListLitePal.class, values, "labelGroupCode=?", labelGroupCode);
        } else {
            LabelHeaderListLitePal labelHeaderListLitePal = new LabelHeaderListLitePal();
            labelHeaderListLitePal.setLabelGroupCode(labelGroupCode);
            labelHeaderListLitePal.setLabelGroupName(labelGroupName);
            labelHeaderListLitePal.save();
        }
    }

    public void saveRecentlyUse(String applicationCode, String applicationName, String serviceType, String iconPath, String listType, String visitWay) {
        // getAuthentication returns the first Authentication row; with none stored nothing is
        // recorded.
        if (LoginSession.getInstance().getAuthentication() == null) {
            return;
        }
        // Matching on openId as well as applicationCode keeps each user's recent list separate, so
        // the same application used by two users gets two rows.
        if (LitePal.where("applicationCode=? and openId=?", applicationCode, LoginSession.getInstance().getAuthentication().getOpenId()).find(RecentlyUseLitePal.class).size() > 0) {
            // The current time is always above zero, so passing it makes the update refresh the
            // stored time.
            updateRecentlyUse(applicationCode, applicationName, serviceType, iconPath, listType, visitWay,System.currentTimeMillis());
        } else {
            RecentlyUseLitePal recentlyUseLitePal = new RecentlyUseLitePal();
            recentlyUseLitePal.setApplicationCode(applicationCode);
            recentlyUseLitePal.setApplicationName(applicationName);
            recentlyUseLitePal.setIconPath(iconPath);
            recentlyUseLitePal.setListType(listType);
            recentlyUseLitePal.setOpenId(LoginSession.getInstance().getAuthentication().getOpenId());
            recentlyUseLitePal.setVisitWay(visitWay);
            recentlyUseLitePal.setServiceType(serviceType);
            // The time is kept as the millisecond count in decimal text, the same form
            // updateRecentlyUse writes.
            recentlyUseLitePal.setTime("" + System.currentTimeMillis());
            recentlyUseLitePal.save();
        }

        // This runs after either the insert or the update, but not when the early return above
        // fires.
        AppLauncher.getInstance().recordApplicationAccess(LitePalApplication.getContext(), serviceType, applicationCode, applicationName);
    }

    /**
     * A time of zero or less leaves the stored time untouched: with time 0, only name, service
     * type, icon, list type and visit way change.
     */
    public void updateRecentlyUse(String applicationCode, String applicationName, String serviceType, String iconPath, String listType, String visitWay,long time) {
        ContentValues values = new ContentValues();
        values.put("applicationName", applicationName);
        values.put("serviceType", serviceType);
        values.put("iconPath", iconPath);
        if(time>0){
            values.put("time", time + "");
        }
        values.put("listType", listType);
        values.put("visitWay", visitWay);
        // This needs a stored Authentication row, because getOpenId is called directly on the
        // result of getAuthentication. It matches the same applicationCode and openId pair as
        // saveRecentlyUse.
        LitePal.updateAll(RecentlyUseLitePal.class, values, "applicationCode=? and openId=?", applicationCode, LoginSession.getInstance().getAuthentication().getOpenId());
    }

}
