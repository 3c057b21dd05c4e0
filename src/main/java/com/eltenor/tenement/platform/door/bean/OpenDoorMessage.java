/*
 * Models a door-state message: a command string, an integer type and a nested Data payload with
 * the address, mobile, unit identifiers, sequence number and state. Both classes are Serializable
 * field holders filled through setters.
 */
package com.eltenor.tenement.platform.door.bean;

import java.io.Serializable;

public class OpenDoorMessage implements Serializable {
    /**
     * Command name for this kind of message; the class itself never compares cmd against it.
     */
    public static final String NOTICE_DOOR_STATE = "noticeDoorState";
    private String cmd;
    private Data data;
    private int type;

    public String getCmd() {
        return cmd;
    }

    public Data getData() {
        return data;
    }

    public int getType() {
        return type;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Data is a non-static inner class, so each instance holds a reference to an enclosing
     * OpenDoorMessage and must be created through one; Java serialization of a Data therefore also
     * writes that enclosing message.
     */
    public class Data implements Serializable {
        private String addr;
        private String mobile;
        private long punitId;
        private int seq;
        private int state;
        private String unitKey;
        private String unitName;

        public String getAddr() {
            return addr;
        }

        public String getMobile() {
            return mobile;
        }

        public long getPunitId() {
            return punitId;
        }

        public int getSeq() {
            return seq;
        }

        public int getState() {
            return state;
        }

        public String getUnitKey() {
            return unitKey;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setPunitId(long punitId) {
            this.punitId = punitId;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setUnitKey(String unitKey) {
            this.unitKey = unitKey;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        @Override
        public String toString() {
            // Prints only seq, state and mobile; addr, punitId, unitKey and unitName are left out
            // of the text.
            return "Data{" +
                    "seq=" + seq +
                    ", state=" + state +
                    ", mobile='" + mobile + '\'' +
                    '}';
        }
    }
}
