// Stand-in for the platform's type.
package com.pb.spectrum.edv.dvcore.dvcommon.integration.model;

import com.pb.spectrum.metadata.integration.api.model.ModelIntegrator;

public interface ModelProvider extends ModelIntegrator {
}
