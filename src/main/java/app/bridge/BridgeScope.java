/*
 * Three bridge scopes, each carrying a fixed label string set in its constructor.
 */
package app.bridge;

public enum BridgeScope {

    APP("App"),

    EMPTY(""),

    PAGE("Page");

    private String label;

    BridgeScope(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
