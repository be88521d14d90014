/*
 * Describes the school-year calendar. Content holds a list of teaching years, and each year has a
 * code, a name, start and end dates, and lists of holidays and semesters, with every date kept as
 * a plain string. Readers go from content to teachYearInfoList, then to one year, then to its
 * holidayInfo or semesterInfo list. Each level is a static nested class with hand-written getters
 * and setters and no other logic. Lists and strings that were never set read null, so any step on
 * that path can return null.
 */
package com.syneren.librarybase.net.entity.micro_application.calendar;

import com.syneren.librarybase.net.entity.BaseEntity;

import java.util.List;

/**
 * @Description:当前年开学年放假实体
 */
public class YearInfoEntity extends BaseEntity {


    /**
     * content : {"teachYearInfoList":[{"holidayInfo":[{"endDate":"","holiday":"","startDate":""}],"semesterInfo":[{"endDate":"","semester":"","startDate":""}],"teachYearCode":"","teachYearEndDate":"","teachYearName":"","teachYearStartDate":""}]}
     */

    private ContentBean content;

    /**
     * Null until setContent is called, so callers walking down to the year list must check it
     * first.
     */
    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {
        /**
         * May hold several teaching years. Nothing here orders them or marks one as current, so
         * choosing one is left to the caller.
         */
        private List<TeachYearInfoListBean> teachYearInfoList;

        public List<TeachYearInfoListBean> getTeachYearInfoList() {
            return teachYearInfoList;
        }

        public void setTeachYearInfoList(List<TeachYearInfoListBean> teachYearInfoList) {
            this.teachYearInfoList = teachYearInfoList;
        }

        /**
         * One teaching year. Its dates, and those of its holidays and semesters, are separate
         * strings; nothing here checks that a semester or holiday falls inside the year or that a
         * start comes before its end.
         */
        public static class TeachYearInfoListBean {
            /**
             * holidayInfo : [{"endDate":"","holiday":"","startDate":""}]
             * semesterInfo : [{"endDate":"","semester":"","startDate":""}]
             * teachYearCode :
             * teachYearEndDate :
             * teachYearName :
             * teachYearStartDate :
             */

            private String teachYearCode;
            /**
             * Dates stay as text in the format they arrive in. Comparing them as strings puts them
             * in the right order only if every value uses the same fixed-width format.
             */
            private String teachYearEndDate;
            private String teachYearName;
            private String teachYearStartDate;
            /**
             * holidayInfo and semesterInfo are independent lists; an entry in one has no link to
             * any entry in the other.
             */
            private List<HolidayInfoBean> holidayInfo;
            private List<SemesterInfoBean> semesterInfo;

            public List<HolidayInfoBean> getHolidayInfo() {
                return holidayInfo;
            }

            public List<SemesterInfoBean> getSemesterInfo() {
                return semesterInfo;
            }

            public String getTeachYearCode() {
                return teachYearCode;
            }

            public String getTeachYearEndDate() {
                return teachYearEndDate;
            }

            public String getTeachYearName() {
                return teachYearName;
            }

            public String getTeachYearStartDate() {
                return teachYearStartDate;
            }

            public void setHolidayInfo(List<HolidayInfoBean> holidayInfo) {
                this.holidayInfo = holidayInfo;
            }

            public void setSemesterInfo(List<SemesterInfoBean> semesterInfo) {
                this.semesterInfo = semesterInfo;
            }

            public void setTeachYearCode(String teachYearCode) {
                this.teachYearCode = teachYearCode;
            }

            public void setTeachYearEndDate(String teachYearEndDate) {
                this.teachYearEndDate = teachYearEndDate;
            }

            public void setTeachYearName(String teachYearName) {
                this.teachYearName = teachYearName;
            }

            public void setTeachYearStartDate(String teachYearStartDate) {
                this.teachYearStartDate = teachYearStartDate;
            }

            /**
             * One holiday: its name in holiday plus its own start and end strings, with no check
             * that they are present or in order.
             */
            public static class HolidayInfoBean {
                /**
                 * endDate :
                 * holiday :
                 * startDate :
                 */

                private String endDate;
                private String holiday;
                private String startDate;

                public String getEndDate() {
                    return endDate;
                }

                public String getHoliday() {
                    return holiday;
                }

                public String getStartDate() {
                    return startDate;
                }

                public void setEndDate(String endDate) {
                    this.endDate = endDate;
                }

                public void setHoliday(String holiday) {
                    this.holiday = holiday;
                }

                public void setStartDate(String startDate) {
                    this.startDate = startDate;
                }
            }

            /**
             * One semester, shaped like a holiday bean but with semester in place of holiday. The
             * two classes share no common type, so code that handles both must treat them
             * separately.
             */
            public static class SemesterInfoBean {
                /**
                 * endDate :
                 * semester :
                 * startDate :
                 */

                private String endDate;
                private String semester;
                private String startDate;

                public String getEndDate() {
                    return endDate;
                }

                public String getSemester() {
                    return semester;
                }

                public String getStartDate() {
                    return startDate;
                }

                public void setEndDate(String endDate) {
                    this.endDate = endDate;
                }

                public void setSemester(String semester) {
                    this.semester = semester;
                }

                public void setStartDate(String startDate) {
                    this.startDate = startDate;
                }
            }
        }
    }
}
