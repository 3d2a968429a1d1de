/*
 * Response model holding the step name and the parameter string of a universal deeplink; Jackson
 * ignores unknown JSON properties when reading it. Equality and hashing cover both fields.
 */
package de.jalnora.aidu.commons.deeplinking.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
public class UniversalDeeplinkParametersResult {
    private String step;
    private String params;

    public String getStep() {
        return step;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UniversalDeeplinkParametersResult)) {
            return false;
        }
        UniversalDeeplinkParametersResult other = (UniversalDeeplinkParametersResult) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // Objects.equals treats two null steps as equal.
        if (!Objects.equals(getStep(), other.getStep())) {
            return false;
        }
        return Objects.equals(getParams(), other.getParams());
    }

    protected boolean canEqual(Object o) {
        return o instanceof UniversalDeeplinkParametersResult;
    }

    @Override
    public int hashCode() {
        String step = getStep();
        // A null step contributes 43 instead of a string hash, e.g. (43 + 59) * 59 = 6018 before
        // the params hash is added.
        int result = (step == null ? 43 : step.hashCode()) + 59;
        return result * 59 + getParams().hashCode();
    }

    @Override
    public String toString() {
        return "UniversalDeeplinkParametersResult(step=" + getStep() + ", params=" + getParams() + ")";
    }
}
