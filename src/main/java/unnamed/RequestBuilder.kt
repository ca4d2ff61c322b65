/*
 * Fills an AdRequest builder from the data source, the device info provider, Android Build fields
 * and the mediation info provider, then builds it.
 */
package unnamed

import android.os.Build

class RequestBuilder(
    private val requestContext: AdCacheHolder,
    private val dataSource: AdDataSource,
    private val mediationInfo: MediationInfoProvider,
) {
    suspend fun buildRequest(): AdRequest =
        AdRequest.newBuilder().apply {
            setConfigurationInfo(dataSource.configurationInfo.get())
            requestContext.deviceInfoProvider.let {
                // orEmpty keeps a null Build field from reaching the setter.
                setManufacturer(Build.MANUFACTURER.orEmpty())
                setModel(Build.MODEL.orEmpty())
                setOsVersion(Build.VERSION.RELEASE.orEmpty())
                setDeviceIdentification(it.queryDeviceIdentification())
            }

            setBuildDefaults()
            setRuntimeDefaults()
            // The application id is set only when the data source returns one, so otherwise the
            // field keeps its builder default.
            dataSource.obtainApplicationId()?.let { setApplicationId(it) }
            setEnvironmentDefaults()
            mediationInfo.let {
                val provider = it.providerResolver.resolve(it.mediationName())
                setMediationProvider(provider)

                // The custom name is only sent for custom mediation providers.
                val customName = it.mediationName()
                // This tests the provider set just above, so whether the name is sent depends on
                // what the resolver returned.
                if (customName != null && mediationProvider == MediationProvider.MEDIATION_PROVIDER_CUSTOM) setCustomMediationName(customName)

                // The mediation version is left unset when null.
                it.mediationVersion()?.let { setMediationVersion(it) }
            }
        }.build()
}
