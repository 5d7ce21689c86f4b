/*
 * Holds shipment tracking data: the express company, phone and number, the addressee, a text
 * state, a state code and a list of Trajectory stages. Each Trajectory pairs a state text and an
 * int code with its own list of Traces, and each Trace holds a message and a time string. toString
 * walks the whole tree, because string concatenation calls the list's toString, which calls
 * Trajectory.toString on each stage. Traces defines no toString, so its entries print in Object's
 * default form.
 */
package com.norsalin.lxzz.app.http.bean;

import java.util.List;

public class SeelogisticsBean {

    private String expressCompany;
    private String expressPhone;
    private String expressNum;
    private String addressee;
    private String state;
    /**
     * A String at this level but an int in Trajectory, so the same code appears with two types in
     * one object.
     */
    private String stateCode;
    /**
     * Null until set; toString then prints trajectory=null rather than failing, because
     * concatenation renders null as text.
     */
    private List<Trajectory> trajectory;

    public void setExpressCompany(String expressCompany) {
        this.expressCompany = expressCompany;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public void setExpressPhone(String expressPhone) {
        this.expressPhone = expressPhone;
    }

    public String getExpressPhone() {
        return expressPhone;
    }

    public void setExpressNum(String expressNum) {
        this.expressNum = expressNum;
    }

    public String getExpressNum() {
        return expressNum;
    }

    public void setAddressee(String addressee) {
        this.addressee = addressee;
    }

    public String getAddressee() {
        return addressee;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setTrajectory(List<Trajectory> trajectory) {
        this.trajectory = trajectory;
    }

    public List<Trajectory> getTrajectory() {
        return trajectory;
    }

    /**
     * For example, with expressCompany "A" and everything else null, this returns
     * SeelogisticsBean{expressCompany='A', expressPhone='null', expressNum='null',
     * addressee='null', state='null', stateCode='null', trajectory=null}.
     */
    @Override
    public String toString() {
        return "SeelogisticsBean{" +
                "expressCompany='" + expressCompany + '\'' +
                ", expressPhone='" + expressPhone + '\'' +
                ", expressNum='" + expressNum + '\'' +
                ", addressee='" + addressee + '\'' +
                ", state='" + state + '\'' +
                ", stateCode='" + stateCode + '\'' +
                ", trajectory=" + trajectory +
                '}';
    }

    /**
     * Static nested, so it can be created on its own. Its only constructor takes state and
     * stateCode, so traces starts null until setTraces is called.
     */
    public static class Trajectory {

        private String state;
        private int stateCode;
        private List<Traces> traces;

        public void setState(String state) {
            this.state = state;
        }

        public String getState() {
            return state;
        }

        public Trajectory(String state, int stateCode) {
            this.state = state;
            this.stateCode = stateCode;
        }

        public void setStateCode(int stateCode) {
            this.stateCode = stateCode;
        }

        public int getStateCode() {
            return stateCode;
        }

        public void setTraces(List<Traces> traces) {
            this.traces = traces;
        }

        public List<Traces> getTraces() {
            return traces;
        }

        /**
         * stateCode is an int but is printed inside quotes, so code 3 appears as stateCode='3'.
         */
        @Override
        public String toString() {
            return "Trajectory{" +
                    "state='" + state + '\'' +
                    ", stateCode='" + stateCode + '\'' +
                    ", traces=" + traces +
                    '}';
        }

        /**
         * Inner, not static, so each Traces instance is tied to a Trajectory instance and is built
         * as trajectory.new Traces().
         */
        public class Traces {

            private String msg;
            private String time;

            public void setTime(String time) {
                this.time = time;
            }

            public String getTime() {
                return time;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public String getMsg() {
                return msg;
            }
        }
    }
}
