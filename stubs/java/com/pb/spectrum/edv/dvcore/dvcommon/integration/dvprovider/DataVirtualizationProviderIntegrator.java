// Stand-in for the platform's type.
package com.pb.spectrum.edv.dvcore.dvcommon.integration.dvprovider;

public interface DataVirtualizationProviderIntegrator extends DataVirtualizationProvider {
}
