/*
 * Pairs an op code, the permission-table position, with its display label; both are fixed at
 * construction.
 */
package cn.dradaria.security.appopssummary;

public class OpItem {
    private int opCode;
    private String opName;

    public OpItem(int opCode, String opName) {
        this.opCode = opCode;
        this.opName = opName;
    }

    public int getOpCode() {
        return opCode;
    }

    public String getOpName() {
        return opName;
    }
}
