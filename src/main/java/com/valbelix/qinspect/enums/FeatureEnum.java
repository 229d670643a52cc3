/*
 * Named features, each with a display name and an identifier. The identifiers 1, 2, 4 and 16 are
 * distinct powers of two, so any set of them ORs into one int, for example 17 for WHATS_APP plus
 * FEATURE4.
 */
package com.valbelix.qinspect.enums;

public enum FeatureEnum {
    WHATS_APP("WhatsApp",1),
    FEATURE2("Feature2",2),
    FEATURE3("Feature3",4),
    FEATURE4("Feature4",16);
    private final String featureName;
    private final int featureIdentifier;
    FeatureEnum(String featureName, int featureIdentifier) {
        this.featureName = featureName;
        this.featureIdentifier = featureIdentifier;
    }
    public final int getFeatureIdentifier(){
        return featureIdentifier;
    }
    public final String getFeatureName(){
        return featureName;
    }
}
