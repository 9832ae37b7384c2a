/*
 * Immutable holder of four network connection fields: an OpenRTB connection code stored as an int,
 * a detailed connection string that may be null, and two nullable Integer connection types.
 * Equality and hashing cover all four fields. toString prints the OpenRTB code by name.
 */
package app.network;

import app.ads.state.EnumHelper;
import checks.UrlBuilder;
import hashing.UrlJoiner;
import java.util.Objects;

public final class ReachabilityBodyFields {

    public final Integer cellularConnectionType;
    public final Integer connectionTypeFromActiveNetwork;
    public final String detailedConnectionType;
    public final int openRTBConnectionType;

    public ReachabilityBodyFields(int openRTBConnectionType, String detailedConnectionType, Integer cellularConnectionType, Integer connectionTypeFromActiveNetwork) {
        super();

        // The OpenRTB code is passed to UrlBuilder.checkParameter under its field name before any
        // field is assigned. The three nullable fields are stored without checks.
        UrlBuilder.checkParameter(openRTBConnectionType, "openRTBConnectionType");
        this.cellularConnectionType = cellularConnectionType;
        this.connectionTypeFromActiveNetwork = connectionTypeFromActiveNetwork;
        this.detailedConnectionType = detailedConnectionType;
        this.openRTBConnectionType = openRTBConnectionType;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof ReachabilityBodyFields)) {
            return false;
        }
        // The three boxed or string fields may be null and are compared null-safely in equals
        // and hashCode.
        if(!Objects.equals(this.cellularConnectionType, ((ReachabilityBodyFields)o).cellularConnectionType)) {
            return false;
        }
        if(!Objects.equals(this.connectionTypeFromActiveNetwork, ((ReachabilityBodyFields)o).connectionTypeFromActiveNetwork)) {
            return false;
        }
        // The int code is compared only after the string matches, and both must match for
        // equality.
        return Objects.equals(this.detailedConnectionType, ((ReachabilityBodyFields)o).detailedConnectionType) ? this.openRTBConnectionType == ((ReachabilityBodyFields)o).openRTBConnectionType : false;
    }

    @Override
    public final int hashCode() {
        // Fields are combined in a fixed order with multiplier 31. For example, cellular 2 with a
        // null active-network type gives (0 + 2*31)*31 = 1922.
        int hash = (Objects.hashCode(this.connectionTypeFromActiveNetwork) + Objects.hashCode(this.cellularConnectionType) * 0x1F) * 0x1F;
        String s = this.detailedConnectionType;
        // A null string multiplies again by 31, so the example becomes 1922*31 = 59582, and then
        // the ordinal of the OpenRTB code is added. A non-null string goes through UrlJoiner.mix
        // instead.
        return EnumHelper.ordinal(this.openRTBConnectionType) + (s == null ? hash * 0x1F : UrlJoiner.mix(hash, 0x1F, s));
    }

    @Override
    public final String toString() {
        String s;
        StringBuilder sb = new StringBuilder();
        sb.append("ReachabilityBodyFields(cellularConnectionType=");
        sb.append(this.cellularConnectionType);
        sb.append(", connectionTypeFromActiveNetwork=");
        sb.append(this.connectionTypeFromActiveNetwork);
        sb.append(", detailedConnectionType=");
        sb.append(this.detailedConnectionType);
        sb.append(", openRTBConnectionType=");
        // Codes 1 to 8 print as names, for example 3 prints WIFI. Any other code prints the text
        // null, not the number.
        switch(this.openRTBConnectionType) {
            case 1: {
                s = "UNKNOWN";
                break;
            }
            case 2: {
                s = "ETHERNET";
                break;
            }
            case 3: {
                s = "WIFI";
                break;
            }
            case 4: {
                s = "CELLULAR_UNKNOWN";
                break;
            }
            case 5: {
                s = "CELLULAR_2G";
                break;
            }
            case 6: {
                s = "CELLULAR_3G";
                break;
            }
            case 7: {
                s = "CELLULAR_4G";
                break;
            }
            case 8: {
                s = "CELLULAR_5G";
                break;
            }
            default: {
                s = "null";
            }
        }
        sb.append(s);
        sb.append(')');
        return sb.toString();

    }
}
