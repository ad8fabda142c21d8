/*
 * Data holder for a reference quotation response. A status code and message wrap a DataEntity with
 * three independent lists: power plants, ports and shipping routes. Each list element is a small
 * flat record, with doubles for numbers and Strings for labels. Setters store and getters return
 * values unchanged, and nothing here computes, sorts or links entries across the lists.
 */
package com.quarivia.yht.bean;

import java.util.List;

/**
 * 今日参考报价
 */
public class Quotation {

    private int code;
    private String message;

    private DataEntity data;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        /**
         * Each of the three lists is null until its setter runs and is then held by reference, so
         * a caller's later edits to that list show up here.
         */
        private List<PowerPlantListEntity> power_plant_list;

        private List<PortListEntity> port_list;

        private List<ShippingListEntity> shipping_list;

        public void setPower_plant_list(List<PowerPlantListEntity> power_plant_list) {
            this.power_plant_list = power_plant_list;
        }

        public void setPort_list(List<PortListEntity> port_list) {
            this.port_list = port_list;
        }

        public void setShipping_list(List<ShippingListEntity> shipping_list) {
            this.shipping_list = shipping_list;
        }

        public List<PowerPlantListEntity> getPower_plant_list() {
            return power_plant_list;
        }

        public List<PortListEntity> getPort_list() {
            return port_list;
        }

        public List<ShippingListEntity> getShipping_list() {
            return shipping_list;
        }

        public static class PowerPlantListEntity {
            private String name;
            /**
             * stock and daily_consumption are primitive doubles, so an absent value reads 0.0, the
             * same as a real zero.
             */
            private double stock;
            private double daily_consumption;
            /**
             * available_days is a String set on its own. It is not derived here from stock and
             * daily_consumption, so it can disagree with them.
             */
            private String available_days;

            public void setName(String name) {
                this.name = name;
            }

            public void setStock(double stock) {
                this.stock = stock;
            }

            public void setDaily_consumption(double daily_consumption) {
                this.daily_consumption = daily_consumption;
            }

            public void setAvailable_days(String available_days) {
                this.available_days = available_days;
            }

            public String getName() {
                return name;
            }

            public double getStock() {
                return stock;
            }

            public double getDaily_consumption() {
                return daily_consumption;
            }

            public String getAvailable_days() {
                return available_days;
            }
        }

        public static class PortListEntity {
            private String name;
            /**
             * stock is a bare number; its unit lives only in the separate unit field, which
             * setStock does not touch.
             */
            private double stock;
            /**
             * change is a signed double, so a drop can be stored as a negative value; an unset
             * change reads 0.0.
             */
            private double change;
            private String unit;

            public void setName(String name) {
                this.name = name;
            }

            public void setStock(double stock) {
                this.stock = stock;
            }

            public void setChange(double change) {
                this.change = change;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getName() {
                return name;
            }

            public double getStock() {
                return stock;
            }

            public double getChange() {
                return change;
            }

            public String getUnit() {
                return unit;
            }
        }

        /**
         * A route from start_port to end_port for one ship_type; the port names are plain strings
         * with no lookup or validation.
         */
        public static class ShippingListEntity {
            private String start_port;
            private String end_port;
            private String ship_type;
            /**
             * freight and change read 0.0 when never set, and the class does not compute change
             * from any earlier freight.
             */
            private double freight;
            private double change;

            public void setStart_port(String start_port) {
                this.start_port = start_port;
            }

            public void setEnd_port(String end_port) {
                this.end_port = end_port;
            }

            public void setShip_type(String ship_type) {
                this.ship_type = ship_type;
            }

            public void setFreight(double freight) {
                this.freight = freight;
            }

            public void setChange(double change) {
                this.change = change;
            }

            public String getStart_port() {
                return start_port;
            }

            public String getEnd_port() {
                return end_port;
            }

            public String getShip_type() {
                return ship_type;
            }

            public double getFreight() {
                return freight;
            }

            public double getChange() {
                return change;
            }
        }
    }
}
