/*
 * Builds the parts of an ad measurement session: media-event handles, verification resource lists,
 * session contexts and session configurations. Inputs are validated with SdkUtils checks. The
 * context and configuration builders log an IllegalArgumentException and return null instead of
 * propagating it. buildContext feeds the output of buildVerificationResources into its native
 * path. Media events can be created at most once per session, only before the session starts and
 * only when the session is native-owned.
 */
package app.network;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.ads.state.EnumHelper;
import collections.CollectionUtils;
import collections.EmptyList;
import context.AdSessionContext;
import kotlin.NoWhenBranchMatchedException;
import session.AdSessionConfiguration;

public final class AdSessionBuilder {

    /**
     * Preconditions are checked in this order: the owner must be BridgeType.NATIVE, the session
     * must not be started or finished, and the publisher must not already hold media events; any
     * failed check throws. The new handle is stored on the shared publisher, so a second call for
     * the same session throws rather than replacing it.
     */
    private static AdEventsHandle newMediaEvents(AdSessionHandle session) {
        BridgeType owner = (BridgeType)session.config.owner;
        BridgeType nativeOwner = BridgeType.NATIVE;
        if(nativeOwner != owner) {
            throw new IllegalStateException("Cannot create MediaEvents for JavaScript AdSession");
        }
        if(session.started) {
            throw new IllegalStateException("AdSession is started");
        }
        SdkUtils.checkNotFinished(session);
        SessionPublisher publisher = session.publisher;
        if(publisher.mediaEvents != null) {
            throw new IllegalStateException("MediaEvents already exists for AdSession");
        }
        AdEventsHandle mediaEvents = new AdEventsHandle(session);
        publisher.mediaEvents = mediaEvents;
        return mediaEvents;
    }

    /**
     * A type of 2 returns null without checking or touching the session. Any other value creates
     * and registers media events and can throw under the same preconditions.
     */
    public static AdEventsHandle createMediaEvents(int type,  AdSessionHandle session) {
            if(type == 2) {
                return null;

            }
            return AdSessionBuilder.newMediaEvents(session);

    }
    /**
     * Verification resources come first, then every native resource, which is appended whether or
     * not verification is enabled. Verification is all-or-nothing: if any source fails, the whole
     * verification list is replaced by an empty one. For example, with three sources where the
     * second has a malformed URL, none of the three is added and only the native resources are
     * returned.
     */
    public static ArrayList<ResourceRef> buildVerificationResources(List<ResourceRef> nativeResources, List<VerificationSource> verificationResources, boolean verificationEnabled) {
        ArrayList<ResourceRef> resources = new ArrayList<ResourceRef>();
        if(verificationEnabled) {
            Collection verified;
            try {
                ArrayList<ResourceRef> verificationScripts = new ArrayList<ResourceRef>(CollectionUtils.collectionSizeOrDefault(verificationResources, 10));
                for(Object obj : verificationResources) {
                    String url = ((VerificationSource)obj).url;
                    URL verificationUrl = null;
                    try {
                        // A malformed URL is only logged here. verificationUrl stays null and is
                        // left for the null check below.
                        verificationUrl = new URL(url);
                    }
                    catch(Exception e) {
                        SdkUtils.logTrace("buildVerificationResources invalid url", e);
                    }
                    String vendorKey = ((VerificationSource)obj).vendorKey;
                    String verificationParams = ((VerificationSource)obj).parameters;
                    SdkUtils.requireNotEmpty(vendorKey, "VendorKey is null or empty");
                    SdkUtils.checkNotNull(verificationUrl, "ResourceURL is null");
                    SdkUtils.requireNotEmpty(verificationParams, "VerificationParameters is null or empty");
                    verificationScripts.add(new ResourceRef(vendorKey, verificationUrl, verificationParams));
                }
                verified = verificationScripts;
            }
            catch(Exception e) {
                SdkUtils.logTrace("buildVerificationResources error", e);
                verified = EmptyList.INSTANCE;
            }

            resources.addAll(verified);

        }
        resources.addAll(nativeResources );
        return resources;
    }

    /**
     * A resource value of 2 selects an HTML context, which carries the AdPosition but no script or
     * resources. Any other value builds a native context with the script, the merged resource list
     * and a null position.
     */
    public static AdSessionContext buildContext(EventLogger vendorKey, String omSdkScript, List<ResourceRef> nativeResources, boolean verificationEnabled, List<VerificationSource> verificationResources, int resource, AdPosition type) {
        if (resource == 2) {
            try {
                // buildHtmlContext
                SdkUtils.checkNotNull(vendorKey, "Partner is null");
                return new AdSessionContext(vendorKey, type, null, null, ContextType.HTML);


            }
            catch(IllegalArgumentException e) {
                SdkUtils.logTrace("buildHtmlContext error", e);
                return null;
            }
        }
        try {
            // buildNativeContext
            List<ResourceRef> resources1 = AdSessionBuilder.buildVerificationResources(nativeResources, verificationResources, verificationEnabled);
            SdkUtils.checkNotNull(vendorKey, "Partner is null");
            SdkUtils.checkNotNull(omSdkScript, "OM SDK JS script content is null");
            return new AdSessionContext(vendorKey, null, omSdkScript, resources1, ContextType.NATIVE);
        }
        catch(IllegalArgumentException e) {
            SdkUtils.logTrace("buildNativeContext error", e);
            return null;
        }
    }
    // buildAdSessionVideoConfig
    public static AdSessionConfiguration buildAdSessionVideoConfig(int type) {
        try {
            // The int passes through EnumHelper.ordinal and is remapped by AdTypeMappings.mapping.
            // Mapped values 1 and 5 give NATIVE_DISPLAY, 2 gives HTML_DISPLAY, 3 gives VIDEO, 4
            // gives AUDIO, and any other value throws NoWhenBranchMatchedException.
            int creativeType = AdTypeMappings.mapping[EnumHelper.ordinal(type)];
            CreativeType impressionOwnerType = CreativeType.NATIVE_DISPLAY;
            switch(creativeType) {
                case 1:
                case 5: {
                    impressionOwnerType = CreativeType.NATIVE_DISPLAY;
                    break;
                }
                case 2: {
                    impressionOwnerType = CreativeType.HTML_DISPLAY;
                    break;
                }
                case 3: {
                    impressionOwnerType = CreativeType.VIDEO;
                    break;
                }
                case 4: {
                    impressionOwnerType = CreativeType.AUDIO;
                    break;
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
            BridgeType bridgeType = BridgeType.NATIVE;
            // The same mapped value chooses the bridge: 2 gets BridgeType.NONE, and 1, 3, 4 and 5
            // get NATIVE. For example, a mapped value of 3 yields a VIDEO configuration with a
            // NATIVE bridge.
            switch(AdTypeMappings.mapping[EnumHelper.ordinal(type)]) {
                case 1:
                case 3:
                case 4:
                case 5: {
                    bridgeType = BridgeType.NATIVE;
                    break;
                }
                case 2: {
                    bridgeType = BridgeType.NONE;
                    break;
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
            if(impressionOwnerType == CreativeType.DEFINED_BY_JAVASCRIPT) {
                throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
            }
            return new AdSessionConfiguration(impressionOwnerType, bridgeType);
        }
        catch(IllegalArgumentException e) {
            SdkUtils.logTrace("buildAdSessionVideoConfig error", e);
            return null;
        }
    }
}
