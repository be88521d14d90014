/*
 * Lombok-backed holder for one page of comments, each with text, date, operator name and score.
 */
package com.syneren.librarybase.net.entity.explore;

import java.util.List;

import lombok.Data;

@Data
public class GradeCommentEntity {

    private List<ListBean> list;
    private Integer pageNum;
    private Integer pageSize;
    private Integer total;

    @Data
    public static class ListBean {

        private String comment;
        private String commentDate;
        private String operatorName;
        /**
         * Boxed Integer, so a score can be null, unlike int.
         */
        private Integer score;

    }
}
