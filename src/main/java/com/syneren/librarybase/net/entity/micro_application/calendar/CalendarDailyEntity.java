/*
 * Extends BaseEntity with its own content object. That object holds the teaching week and the
 * day's actions, each with its origin, texts and date ranges. Equality ignores the inherited code
 * and message.
 */
package com.syneren.librarybase.net.entity.micro_application.calendar;

import com.syneren.librarybase.net.entity.BaseEntity;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Calendar actions of one day from /calendarTeachYear/listTeachYearActionDaily, returned without
 * the SuccessEntity wrapper.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class CalendarDailyEntity extends BaseEntity {

    /**
     * Null when the reply carries no content.
     */
    private ContentBean content;

    @Data
    public static class ContentBean {
        /**
         * Teaching week of the day; may be empty.
         */
        private String week;
        /**
         * The day's actions, one bean per action.
         */
        private List<ListBean> list;

        /**
         * Field order matters: it is the order of the all-args constructor.
         */
        @Data
        @NoArgsConstructor
        @AllArgsConstructor
        public static class ListBean {
            /**
             * First constructor argument. For example, new ListBean(dateTime, content, title,
             * origin, refCode, periods) fills the fields in declaration order, so reordering the
             * fields silently swaps arguments of the same type.
             */
            private String actionDateTime;
            /**
             * Text, typed Object as sent; callers cast it to String.
             */
            private Object content;
            /**
             * Third constructor argument. It is a String, just like actionDateTime and
             * actionOrigin, so a swap among these three still compiles.
             */
            private String title;
            /**
             * ARRANGE, PERSONAL_ACTIVITY, FESTIVAL, CHINA_SOLAR_TERM ...
             */
            private String actionOrigin;
            /**
             * Code of the personal activity; callers cast it to String.
             */
            private Object refCode;
            /**
             * Last constructor argument. It lists the from/to ranges the action covers.
             */
            private List<ActionDateTimePeriodBean> actionDateTimePeriod;

            /**
             * from/to date-times; the first 10 characters are yyyy-MM-dd.
             */
            @Data
            public static class ActionDateTimePeriodBean {
                /**
                 * Taking substring(0, 10) of this value gives the date. That call fails on
                 * anything shorter than 10 characters.
                 */
                private String from;
                private String to;
            }
        }
    }
}
