/*
 * Holds a list of bus routes as plain mutable fields, in three nested levels: the outer list, one
 * bean per route, and under each route a list of stops and a list of departure times. Callers read
 * it from the top down, from getBusRouteInfoList to one route and then to its station or timetable
 * list. No method here reads another, so the calls can come in any order. Every getter returns the
 * stored reference as it is, so a list that was never set comes back null and an unset int reads
 * 0.
 */
package com.syneren.librarybase.net.entity.micro_application.bus;

import java.util.List;

/**
 * @Description:班车列表实体
 */
public class BusListEntity {


    /**
     * Null until setBusRouteInfoList is called; nothing here turns null into an empty list.
     */
    private List<BusRouteInfoListBean> busRouteInfoList;

    public List<BusRouteInfoListBean> getBusRouteInfoList() {
        return busRouteInfoList;
    }

    public void setBusRouteInfoList(List<BusRouteInfoListBean> busRouteInfoList) {
        this.busRouteInfoList = busRouteInfoList;
    }

    /**
     * One route. Its field names are the same as the keys in the sample record inside it, so
     * renaming a field stops them lining up.
     */
    public static class BusRouteInfoListBean {
        /**
         * busRouteStationList : [{"orderId":0,"relaId":0,"routeId":0,"stationName":"string"}]
         * busRouteTimeTableList : [{"departureTime":"string","relaId":0,"routeId":0}]
         * destination : string
         * labelName : string
         * originator : string
         * routeId : 0
         * universityId : 0
         */

        private String destination;
        private String labelName;
        private String originator;
        /**
         * Because this is an int, a route whose id was never set reads the same as one whose id is
         * 0.
         */
        private int routeId;
        private int universityId;
        /**
         * Stops and departure times are kept in two separate lists; nothing here pairs a stop with
         * a time or keeps the two lists the same length.
         */
        private List<BusRouteStationListBean> busRouteStationList;
        private List<BusRouteTimeTableListBean> busRouteTimeTableList;


        public List<BusRouteStationListBean> getBusRouteStationList() {
            return busRouteStationList;
        }

        public List<BusRouteTimeTableListBean> getBusRouteTimeTableList() {
            return busRouteTimeTableList;
        }

        public String getDestination() {
            return destination;
        }

        public String getLabelName() {
            return labelName;
        }

        public String getOriginator() {
            return originator;
        }

        public int getRouteId() {
            return routeId;
        }

        public int getUniversityId() {
            return universityId;
        }

        public void setBusRouteStationList(List<BusRouteStationListBean> busRouteStationList) {
            this.busRouteStationList = busRouteStationList;
        }

        public void setBusRouteTimeTableList(List<BusRouteTimeTableListBean> busRouteTimeTableList) {
            this.busRouteTimeTableList = busRouteTimeTableList;
        }

        public void setDestination(String destination) {
            this.destination = destination;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public void setOriginator(String originator) {
            this.originator = originator;
        }

        public void setRouteId(int routeId) {
            this.routeId = routeId;
        }

        public void setUniversityId(int universityId) {
            this.universityId = universityId;
        }

        /**
         * One stop on a route. Its routeId is a field of its own, and nothing in this class ties
         * it to the routeId of the route bean whose list holds it.
         */
        public static class BusRouteStationListBean {
            /**
             * orderId : 0
             * relaId : 0
             * routeId : 0
             * stationName : string
             */

            private int orderId;
            private int relaId;
            private int routeId;
            private String stationName;

            /**
             * Returns orderId as stored. Nothing here sorts the station list by it, so the list
             * order and orderId can differ.
             */
            public int getOrderId() {
                return orderId;
            }

            public int getRelaId() {
                return relaId;
            }

            public int getRouteId() {
                return routeId;
            }

            public String getStationName() {
                return stationName;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public void setRelaId(int relaId) {
                this.relaId = relaId;
            }

            public void setRouteId(int routeId) {
                this.routeId = routeId;
            }

            public void setStationName(String stationName) {
                this.stationName = stationName;
            }
        }

        /**
         * One departure on a route. departureTime is kept as the text received and is not parsed,
         * so any check of its format is left to the caller.
         */
        public static class BusRouteTimeTableListBean {
            /**
             * departureTime : string
             * relaId : 0
             * routeId : 0
             */

            private String departureTime;
            private int relaId;
            private int routeId;

            public String getDepartureTime() {
                return departureTime;
            }

            public int getRelaId() {
                return relaId;
            }

            public int getRouteId() {
                return routeId;
            }

            public void setDepartureTime(String departureTime) {
                this.departureTime = departureTime;
            }

            public void setRelaId(int relaId) {
                this.relaId = relaId;
            }

            public void setRouteId(int routeId) {
                this.routeId = routeId;
            }
        }
    }
}
