/*
 * Parcelable link record with a non-empty id and name, a fixed host, and a SafeParcelWriter layout
 * for writing itself to a Parcel.
 */
package social.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SocialLink extends SocialLinkBase {

    public static final Parcelable.Creator<SocialLink> CREATOR = new SocialLinkCreator(0);
    public final String id;
    public final String name;

    public SocialLink(String str, String str2) {
        // checkNotEmpty throws for null or empty strings, so both fields always hold text.
        this.id = Preconditions.checkNotEmpty(str);
        this.name = Preconditions.checkNotEmpty(str2);
    }

    @Override // social.SocialLinkBase
    public final String getHost() {
        return "twitter.com";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields are written as ids 1 and 2 inside an object header whose length
        // finishObjectHeader fills in. A reader must use the same ids.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.id, false);
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
