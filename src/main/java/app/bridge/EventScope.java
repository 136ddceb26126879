/*
 * Four event scopes, each holding a fixed label string that getLabel returns unchanged.
 */
package app.bridge;

public enum EventScope {

    SERVICE("service"),

    SESSION("session"),

    PAGE("page"),

    EMPTY("");

    private String label;

    EventScope(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
