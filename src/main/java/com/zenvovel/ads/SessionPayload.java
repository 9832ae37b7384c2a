/*
 * A Gson request body that extends ImpressionTrackerC with app, installed-app, battery, cellular,
 * consent, device, Google, location, mediation, network and user sections. Callers fill it through
 * setters, and app is the only section with a getter. AdApi sends it as the referrer-log body and,
 * through the ConfigRequest subclass, as the config body. collectLocation receives the same object
 * so LocationCollector can add to it.
 */
package com.zenvovel.ads;

import com.google.gson.annotations.SerializedName;
import com.zenvovel.ads.consent.models.ConsentData;

import java.util.List;

public class SessionPayload extends ImpressionTrackerC {

    /**
     * Each JSON key matches its field name except network, whose value is a FactoryContext.
     */
    @SerializedName("app")
    private AppInfo app;

    /**
     * setApps stores the caller's list reference directly, so changes made to that list afterwards
     * appear in the payload.
     */
    @SerializedName("apps")
    private List<UserApp> apps;

    @SerializedName("battery")
    private BatteryData battery;

    @SerializedName("cellular")
    private CellularInfo cellular;

    @SerializedName("consent")
    private ConsentData consent;

    @SerializedName("device")
    private DeviceInfo device;

    @SerializedName("google")
    private GoogleInfo google;

    @SerializedName("location")
    private LocationInfo location;

    /**
     * A value of this type is what MediationProvider.createMediation builds from the registry.
     */
    @SerializedName("mediation")
    private JsonUtils mediation;

    @SerializedName("network")
    private FactoryContext network;

    @SerializedName("user")
    private UserData user;

    /**
     * Fields stay null until their setter runs, so getApp returns null on a fresh payload.
     */
    public final AppInfo getApp() {
        return app;
    }

    public final void setApp(AppInfo app) {
        this.app = app;
    }

    public final void setApps(List<UserApp> list) {
        this.apps = list;
    }

    public final void setBattery(BatteryData battery) {
        this.battery = battery;
    }

    public final void setCellular(CellularInfo cellular) {
        this.cellular = cellular;
    }

    public final void setConsent(ConsentData consentData) {
        this.consent = consentData;
    }

    public final void setDevice(DeviceInfo device) {
        this.device = device;
    }

    public final void setGoogle(GoogleInfo google) {
        this.google = google;
    }

    public final void setLocation(LocationInfo location) {
        this.location = location;
    }

    public final void setMediation(JsonUtils jsonUtils) {
        this.mediation = jsonUtils;
    }

    public final void setNetwork(FactoryContext factoryContext) {
        this.network = factoryContext;
    }

    public final void setUser(UserData userData) {
        this.user = userData;
    }
    
}
