package app.launcher;

public final class ValueItem {
    private final String value;

    public ValueItem(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
