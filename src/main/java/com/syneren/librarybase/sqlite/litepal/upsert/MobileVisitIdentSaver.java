/*
 * Upserts one application's visit-identity settings into ApplicationMobileVisitIdentLitePal, keyed
 * by applicationCode. A missing or empty bean is swapped for a new one so the write still happens.
 * Each getter's value is then cast to String and copied column by column, either into a
 * ContentValues update of every matching row or into a new saved model. The service type comes
 * from the caller, not from the bean.
 */
package com.syneren.librarybase.sqlite.litepal.upsert;

import android.content.ContentValues;

import com.syneren.librarybase.net.entity.home.ApplicationListEntity;
import com.syneren.librarybase.sqlite.litepal.home.ApplicationMobileVisitIdentLitePal;
import com.syneren.librarybase.util.ObjectUtils2;

import org.litepal.LitePal;

public class MobileVisitIdentSaver {

    private static final MobileVisitIdentSaver instance = new MobileVisitIdentSaver();

    public static MobileVisitIdentSaver getInstance() {
        return instance;
    }

    private MobileVisitIdentSaver() {
    }

    public void saveMobileVisitIdent(String applicationCode, String serviceType, ApplicationListEntity.ListBeanX.ListBean.MobileVisitIdentBean mobileVisitIdentBean) {

        // Whatever ObjectUtils2 counts as empty is replaced by a fresh bean, so the row is still
        // written, holding the values that a new bean's getters return.
        if (ObjectUtils2.getInstance().isEmpty(mobileVisitIdentBean)) {
            mobileVisitIdentBean = new ApplicationListEntity.ListBeanX.ListBean.MobileVisitIdentBean();
        }

        if (LitePal.where("applicationCode=?", applicationCode).find(ApplicationMobileVisitIdentLitePal.class).size() > 0) {
            ContentValues values = new ContentValues();
            // Rewriting applicationCode with the value it was matched on leaves it unchanged,
            // while serviceType is overwritten with the caller's value.
            values.put("applicationCode", applicationCode);
            values.put("serviceType", serviceType);
            // Each getter result is cast to String, so a non-String value throws
            // ClassCastException before updateAll runs and nothing is saved for this call.
            values.put("h5Url", (String) mobileVisitIdentBean.getH5Url());
            values.put("androidPacketName", (String) mobileVisitIdentBean.getAndroidPacketName());
            values.put("androidDownUrl", (String) mobileVisitIdentBean.getAndroidDownUrl());
            // The bean's className goes into the myClassName column, the same name the model's
            // setter uses on the insert path.
            values.put("myClassName", (String) mobileVisitIdentBean.getClassName());
            values.put("wxAppId", (String) mobileVisitIdentBean.getWxAppId());
            values.put("userName", (String) mobileVisitIdentBean.getUserName());
            values.put("path", (String) mobileVisitIdentBean.getPath());
            values.put("environment", (String) mobileVisitIdentBean.getEnvironment());
            values.put("h5UrlOpenWay", (String) mobileVisitIdentBean.getH5UrlOpenWay());
            values.put("androidThelf", (String) mobileVisitIdentBean.getAndroidThelf());
            values.put("startPage", (String) mobileVisitIdentBean.getStartPage());
            // The spaces around = make no difference to SQLite, so this matches the same rows as
            // the existence check above.
            LitePal.updateAll(ApplicationMobileVisitIdentLitePal.class, values, "applicationCode = ?", applicationCode);
        } else {
            ApplicationMobileVisitIdentLitePal mobileVisitIdentLitePal = new ApplicationMobileVisitIdentLitePal();
            mobileVisitIdentLitePal.setApplicationCode(applicationCode);
            mobileVisitIdentLitePal.setServiceType(serviceType);
            mobileVisitIdentLitePal.setH5Url((String) mobileVisitIdentBean.getH5Url());
            mobileVisitIdentLitePal.setAndroidPacketName((String) mobileVisitIdentBean.getAndroidPacketName());
            mobileVisitIdentLitePal.setAndroidDownUrl((String) mobileVisitIdentBean.getAndroidDownUrl());
            mobileVisitIdentLitePal.setMyClassName((String) mobileVisitIdentBean.getClassName());
            mobileVisitIdentLitePal.setWxAppId((String) mobileVisitIdentBean.getWxAppId());
            mobileVisitIdentLitePal.setUserName((String) mobileVisitIdentBean.getUserName());
            mobileVisitIdentLitePal.setPath((String) mobileVisitIdentBean.getPath());
            mobileVisitIdentLitePal.setEnvironment((String) mobileVisitIdentBean.getEnvironment());
            mobileVisitIdentLitePal.setH5UrlOpenWay((String) mobileVisitIdentBean.getH5UrlOpenWay());
            mobileVisitIdentLitePal.setAndroidThelf((String) mobileVisitIdentBean.getAndroidThelf());
            mobileVisitIdentLitePal.setStartPage((String) mobileVisitIdentBean.getStartPage());
            mobileVisitIdentLitePal.save();
        }

    }

}
