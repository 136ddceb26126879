// Stand-in for the AMap search SDK's DriveStep: one leg of a driving path, its instruction and turn.
package com.amap.api.services.route;

public class DriveStep {
    private final String instruction;
    private final String action;

    public DriveStep(String instruction, String action) {
        this.instruction = instruction;
        this.action = action;
    }

    public String getInstruction() {
        return instruction;
    }

    public String getAction() {
        return action;
    }
}
