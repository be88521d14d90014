/*
 * Extends BaseEntity directly and declares its own content list. Gson fills code and message into
 * the inherited fields. Because of @EqualsAndHashCode(callSuper = false), two instances that
 * differ only in code or message still compare equal.
 */
package com.syneren.librarybase.net.entity.home;

import com.google.gson.annotations.SerializedName;
import com.syneren.librarybase.net.entity.BaseEntity;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * News categories from /news/contentList, returned without the SuccessEntity wrapper.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ContentListEntity extends BaseEntity {

    /**
     * One entry per news category, in server order.
     */
    private List<ContentBean> content;

    @Data
    public static class ContentBean {
        /**
         * Display name of the tab.
         */
        private String name;
        /**
         * The category's "code"; named codeX so it is not confused with the response code.
         */
        @SerializedName("code")
        private String codeX;
        /**
         * Local tab state, not sent by the server.
         */
        private boolean select;
    }
}
