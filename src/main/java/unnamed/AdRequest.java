/*
 * An AdRequest takes one of two forms. A unit request holds its loader, unit id, notifier and
 * callback. A client-info request instead holds a cloned Builder in info. The Builder is filled
 * through setters, and the three default methods read the build, the runtime and the locale. build
 * then takes a snapshot, so setter calls made after it do not change a request already built.
 */
package unnamed;

/** A request for one ad unit, loaded by loader and reported to notifier and callback. */
public final class AdRequest {
    public final AdRequestLoader loader;
    public final String adUnitId;
    public final RequestNotifier notifier;
    public final AdRequestCallback callback;
    /** The captured ad this request belongs to, once there is one. */
    public volatile AdCaptureContext captureContext;
    /**
     * A new clock is created for every request, whatever the constructor arguments.
     */
    public final RequestClock clock = new RequestClock();

    public AdRequest(AdRequestLoader loader, String adUnitId, RequestNotifier notifier, AdRequestCallback callback) {
        this.loader = loader;
        this.adUnitId = adUnitId;
        this.notifier = notifier;
        this.callback = callback;
    }

    /** As a client-info message: what its builder set; null for an ad unit request. */
    public Builder info;

    /**
     * Each call returns a new, empty Builder, whose strings are null and numbers 0 until they are
     * set.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /** Fills the device, app and mediation fields of a client-info request. */
    public static final class Builder implements Cloneable {
        public ByteString configurationInfo;
        public String manufacturer;
        public String model;
        public String osVersion;
        public String deviceIdentification;
        public String brand;
        public String device;
        public int apiLevel;
        public int processors;
        public long maxMemory;
        public String applicationId;
        public String language;
        public String timeZone;
        /**
         * Private, unlike the other fields, so it is read only through getMediationProvider.
         */
        private MediationProvider mediationProvider;
        public String customMediationName;
        public String mediationVersion;

        public void setConfigurationInfo(ByteString info) {
            configurationInfo = info;
        }

        public void setManufacturer(String value) {
            manufacturer = value;
        }

        public void setModel(String value) {
            model = value;
        }

        public void setOsVersion(String value) {
            osVersion = value;
        }

        public void setDeviceIdentification(String value) {
            deviceIdentification = value;
        }

        /** The build's brand, device and API level. */
        public void setBuildDefaults() {
            brand = android.os.Build.BRAND;
            device = android.os.Build.DEVICE;
            // SDK_INT is the device's API level at run time, for example 33 on Android 13.
            apiLevel = android.os.Build.VERSION.SDK_INT;
        }

        /** The processors and memory the runtime has. */
        public void setRuntimeDefaults() {
            // Records the processor count at the moment of the call, since the number available
            // can change while the process runs.
            processors = Runtime.getRuntime().availableProcessors();
            // maxMemory is the heap limit in bytes, or Long.MAX_VALUE when the runtime sets none.
            maxMemory = Runtime.getRuntime().maxMemory();
        }

        public void setApplicationId(String value) {
            applicationId = value;
        }

        /** The default locale and time zone. */
        public void setEnvironmentDefaults() {
            // Locale.toString gives forms such as en_US, and the time zone comes as an ID such as
            // UTC.
            language = java.util.Locale.getDefault().toString();
            timeZone = java.util.TimeZone.getDefault().getID();
        }

        public void setMediationProvider(MediationProvider provider) {
            mediationProvider = provider;
        }

        public MediationProvider getMediationProvider() {
            return mediationProvider;
        }

        public void setCustomMediationName(String value) {
            customMediationName = value;
        }

        public void setMediationVersion(String value) {
            mediationVersion = value;
        }

        /** A request holding a copy of what is set now. */
        public AdRequest build() {
            // The unit-request fields are all null here; only info is filled.
            AdRequest request = new AdRequest(null, null, null, null);
            try {
                // clone is shallow: references such as configurationInfo and the mediation
                // provider are shared rather than copied, but reassigning a builder field later
                // leaves the copy unchanged.
                request.info = (Builder) clone();
            } catch (CloneNotSupportedException e) {
                // Builder implements Cloneable, so this branch should not run; the checked
                // exception becomes an error.
                throw new AssertionError(e);
            }
            return request;
        }
    }
}
