package com.jalmenia.ecisdk.access.models;

/**
 * Contains possible type of person treatments
 */
public enum Treatment {
    NATURAL("NATURAL"),
    LEGAL("LEGAL");

    private String treatment;

    /**
     * Constructor of the enum
     *
     * @param name
     */
    Treatment(String name) {
        treatment = name;
    }

    /**
     * Method that compares the input and return the respective type
     *
     * @param treatment
     * @return Treatment type
     */
    public static Treatment getTreatment(String treatment) {
        // Exact, case-sensitive match. Anything else, including null, lowercase text or an unknown
        // value, maps to LEGAL.
        if ("NATURAL".equals(treatment)) {
            return NATURAL;
        } else {
            return LEGAL;
        }
    }

    /**
     * Treatment's value
     *
     * @return Treatment's value
     */
    public String getTreatment() {
        return treatment;
    }
}
