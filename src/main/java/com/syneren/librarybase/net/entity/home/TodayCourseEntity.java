/*
 * Carries a day's course schedule with a week range and a list of course rows; Lombok's @Data
 * generates the accessors, equals, hashCode and toString.
 */
package com.syneren.librarybase.net.entity.home;

import java.util.List;

import lombok.Data;

@Data
public class TodayCourseEntity {
    private String currentDay;
    private String currentWeek;
    private String endDay;
    private List<ListBean> list;
    /**
     * Week and day values are Strings, so comparing them orders text, not numbers.
     */
    private String maxWeek;
    private String startDay;

    @Data
    public static class ListBean {
        private String className;
        private String classroomName;
        private String courseName;
        private String endTime;
        private String id;
        private String isCustom;
        private String startTime;
        private String teacherName;
        private String week;
        private String weekDay;
    }
}
