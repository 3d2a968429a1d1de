package de.jalnora.aidu.offers;

import de.jalnora.aidu.commons.ArrivalMode;
import de.jalnora.aidu.webservice.OffersProxy;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Groups per arrival mode an OffersProxy and a share URL in two separate maps. The getters return
 * the live maps, so callers add entries directly. equals and hashCode compare both maps by
 * content.
 */
public class VacancyData {
    /**
     * LinkedHashMap keeps proxies in insertion order, so iterating modes follows the order they
     * were added.
     */
    Map<ArrivalMode, OffersProxy> proxiesByMode = new LinkedHashMap<>();
    HashMap<ArrivalMode, String> shareUrlsByMode = new HashMap<>();

    public VacancyData() {
    }

    public Map<ArrivalMode, OffersProxy> getProxiesByMode() {
        return this.proxiesByMode;
    }

    public HashMap<ArrivalMode, String> getShareUrlsByMode() {
        return this.shareUrlsByMode;
    }

    public String toString() {
        return "VacancyData(proxiesByMode=" + this.getProxiesByMode() + ", shareUrlsByMode=" + this.getShareUrlsByMode() + ")";
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof VacancyData)) return false;
        final VacancyData other = (VacancyData) o;
        // canEqual lets a subclass refuse equality with a plain VacancyData, keeping equals
        // symmetric.
        if (!other.canEqual((Object) this)) return false;
        if (!Objects.equals(this.getProxiesByMode(), other.getProxiesByMode())) return false;
        if (!Objects.equals(this.getShareUrlsByMode(), other.getShareUrlsByMode())) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof VacancyData;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $proxiesByMode = this.getProxiesByMode();
        // With both maps empty, each map hash is 0, so the result is (1*59+0)*59+0 = 3481; 43 only
        // matters if a map field is null.
        result = result * PRIME + ($proxiesByMode == null ? 43 : $proxiesByMode.hashCode());
        final Object $shareUrlsByMode = this.getShareUrlsByMode();
        result = result * PRIME + ($shareUrlsByMode == null ? 43 : $shareUrlsByMode.hashCode());
        return result;
    }
}
