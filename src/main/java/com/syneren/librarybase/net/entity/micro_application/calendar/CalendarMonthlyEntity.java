/*
 * Describes a month of calendar data on top of BaseEntity. Content holds the week names and one
 * entry per date, each entry holds its list of actions, and an action may list time periods. Every
 * class here uses Lombok @Data, which writes the getters, setters, equals, hashCode and toString
 * at compile time, so adding a field also adds its accessors.
 */
package com.syneren.librarybase.net.entity.micro_application.calendar;

import com.syneren.librarybase.net.entity.BaseEntity;

import java.util.List;

import lombok.Data;

/**
 * @Description:月日历实体
 */
@Data
public class CalendarMonthlyEntity extends BaseEntity {

    private ContentBean content;

    @Data
    public static class ContentBean {


        private List<DateActionListBean> dateActionList;
        private List<String> weekNames;

        @Data
        public static class DateActionListBean {

            /**
             * actionNameForShow : 23.你点了保存，属于他们的故事未完待续
             * dailyActionList : [{"actionDateTime":"10:15","actionDateTimePeriod":[{"from":"13:25","to":"14:10"}],
             * "actionOrigin":"--","content":"--","dataSource":"--","refCode":"--","title":"--"}]
             * date : 20180923
             */

            private String actionNameForShow;
            /**
             * actionOriginList : ["ORIGIN_CAMPUS_ACT"]
             */

            private List<String> actionOriginList;
            private List<DailyActionListBean> dailyActionList;
            /**
             * Kept as the string received; the sample is eight digits, and nothing here parses or
             * checks it.
             */
            private String date;

            @Data
            public static class DailyActionListBean {

                /**
                 * actionDateTime : 10:15
                 * actionDateTimePeriod : [{"from":"13:25","to":"14:10"}]
                 * actionOrigin : --
                 * content : --
                 * dataSource : --
                 * refCode : --
                 * title : --
                 */

                private String actionDateTime;
                private List<ActionDateTimePeriodBean> actionDateTimePeriod;
                private String actionOrigin;
                private String content;
                private String dataSource;
                private String refCode;
                private String title;

                @Data
                public static class ActionDateTimePeriodBean {

                    /**
                     * from : 13:25
                     * to : 14:10
                     */

                    private String from;
                    private String to;
                }
            }
        }
    }
}
