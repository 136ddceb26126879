/*
 * Two bridge types, each mapped to a fixed label returned by getLabel.
 */
package app.bridge;

public enum BridgeType {

    NORMAL("native"),

    BRIDGE("bridge");

    private String label;

    BridgeType(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
