/*
 * The user's rating and comment for one application.
 */
package com.syneren.librarybase.net.entity.mine;

import lombok.Data;

/**
 * The user's earlier rating of one application, from /officeHallPageHome/applicationGradeByUser.
 */
@Data
public class EvaluateDetailEntity {

    /**
     * Comment text. It is null when not rated yet.
     */
    private String comment;
    /**
     * 1 to 5 stars; null when not rated yet.
     */
    private Integer score;
}
