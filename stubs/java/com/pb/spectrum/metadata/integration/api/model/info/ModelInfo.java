// Stand-in for the platform's type.
package com.pb.spectrum.metadata.integration.api.model.info;

public class ModelInfo {
}
