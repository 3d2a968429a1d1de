package de.jalnora.aidu.offers.model.availabilitycheck;

/**
 * The currencies prices come in: the label is shown, the code (ISO 4217) is what the backend sends.
 */
public enum Currency {
    Euro("€", "EUR");

    private final String label;
    private final String code;

    Currency(String label, String code) {
        this.label = label;
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public String getCode() {
        return code;
    }

    /**
     * The currency with this code or label, ignoring case, e.g. "EUR" or "€". Euro is the only
     * currency, so anything else (also null) gives Euro.
     */
    public static Currency fromString(String currency) {
        for (Currency value : values()) {
            if (value.code.equalsIgnoreCase(currency) || value.label.equals(currency)) {
                return value;
            }
        }
        return Euro;
    }
}
