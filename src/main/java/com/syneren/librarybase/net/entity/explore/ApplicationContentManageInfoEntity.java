/*
 * Holds the details of one business item as plain data: counts, descriptive text, a list of
 * attachments, a list of common questions and a nested grade with per-indicator entries. Lombok's
 * @Data supplies all accessors, so the class has no logic of its own and nothing checks the
 * values. The nested beans each repeat an applicationCode, but no code here links them to the
 * outer applicationCode.
 */
package com.syneren.librarybase.net.entity.explore;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so adding or
 * renaming a field changes equality and the accessor names callers depend on.
 */
@Data
public class ApplicationContentManageInfoEntity {


    /**
     * 总访问次数
     */
    private Integer accessAmount;
    /**
     * appendixName: 附件的名称
     * appendixUrl: 附件的下载地址
     */

    private List<ApplicationAppendixVOSBean> applicationAppendixVOS;
    /**
     * 业务代码（也是业务id）
     */
    private String applicationCode;
    /**
     * 常见问题
     */

    private List<ApplicationCommonProblemVOSBean> applicationCommonProblemVOS;
    /**
     * 业务简介
     */
    private String applicationDesc;
    //业务评分
    private ApplicationGradeBean  applicationGrade;
    /**
     * 申请名称
     */
    private String applicationName;
    /**
     * 申请类型code
     */
    private String applicationType;
    /**
     * arriveSceneNum: 到现场次数
     */
    private String arriveSceneNum;
    /**
     * 收藏的次数
     */
    private Integer collectAmount;

    /**
     * 联系方式
     */
    private String contactInfo;
    /**
     * Materials are one String, not a list, so any splitting into items is left to callers.
     */
    private String handleNeedMaterial;
    /**
     * 办事时限
     */
    private String handlingTerm;
    /**
     * 办理类型
     */
    private String handlingType;
    private String onlineAndOfflineTypes;
    private String pcIcon;
    /**
     * 办事流程
     */
    private String processIntroduction;
    /**
     * responsibleDept: 负责部门名称
     */
    private String responsibleDept;
    /**
     * shelfTime: 上架时间
     */
    private String shelfTime;
    /**
     * 是否支持在线办理
     */
    private String supportOnlineHandle;
    /**
     * visitWay: 经办地点
     */
    private String visitWay;
    /**
     * 访问单位
     */
    private String userType;
    //是否热门
    private String whetherHot;
    //是否新上线
    private String whetherLatest;
    //评分
    private String score;
    //是否已收藏
    private String whetherCollect;
    /**
     * Static nested types can be built without an outer instance, and each one gets its own Lombok
     * accessors.
     */
    @Data
    public static class ApplicationAppendixVOSBean {
        /**
         * appendixName : 附件的名称
         */

        private String appendixName;
        /**
         * appendixUrl : 附件的下载地址
         */

        private String appendixUrl;
        private String applicationAppendixCode;
        private String applicationCode;
        private String submitTime;



    }

    @Data
    public static class ApplicationCommonProblemVOSBean {
        /**
         * commonProblemAnswer: 答案
         * commonProblemTitle: 题目
         */



        private String applicationCode;

        private String applicationCommonProblemCod;

        private String commonProblemAnswer;

        private String commonProblemTitle;

        private String submitTime;


    }

    @Data
    public static class ApplicationGradeBean {

        //业务代码
        private String applicationCode;
        //评分
        private Double score;
        //指标评分列表
        private List<ScoreGradeListBean> scoreGradeList;

        /**
         * Each entry pairs a ratio with an Integer level, and no code here checks that the ratios
         * add up to any total.
         */
        @Data
        public static class ScoreGradeListBean {
            //权重百分比
            private Double  ratio;
            //评分级别
            private Integer scoreType;
        }
    }
}
